package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

// Thin hand-on to kotlinx.coroutines.flow.MutableStateFlow under its R8 names; Store is the one implementation.
public interface n92 extends MutableStateFlow<Object> {
    // compareAndSet(expect, update)
    boolean g(Object expect, Object update);

    // updateState(expect, update): with a null expect the value is set unconditionally
    boolean i(Object expect, Object update);

    // setValue
    void h(Object value);

    // updateState under the other names the app uses
    boolean set(Object expect, Object update);

    boolean update(Object expect, Object update);

    // Flow.collect and SharedFlow.collect meet here (Java sees two generic signatures with one erasure)
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
