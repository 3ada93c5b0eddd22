package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

// Alias of kotlinx.coroutines.flow.MutableStateFlow used by DispatchTask; Store is the one implementation.
public interface AtomicState extends MutableStateFlow<Object> {

    // Flow.collect and SharedFlow.collect meet here (Java sees two generic signatures with one erasure)
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
