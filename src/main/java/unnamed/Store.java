/*
 * Wraps a MutableStateFlow so that every read, write, compare-and-set, emit and collect goes
 * through the single field real, and the wrapper can be passed anywhere a MutableStateFlow is
 * expected. Instances come from the public constructor or create, which build a new flow holding
 * the initial value, or from of, which wraps an existing flow. Writes take one of two paths: a
 * plain setValue, or replace, whose null expect means an unconditional write. compareAndSet and g
 * always compare.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's state holder: a kotlinx.coroutines.flow.MutableStateFlow (made by StateFlowKt.MutableStateFlow)
 * under the member names the app uses. It is itself a MutableStateFlow, so it can be handed to real code
 * (collectAsState, collect) as it is.
 */
public class Store implements MutableStateFlow<Object>, n92, AtomicState, df0 {
    public final MutableStateFlow<Object> real;

    public Store(Object initial) {
        this.real = StateFlowKt.MutableStateFlow(initial);
    }

    /**
     * The boolean only tells this overload apart from the public constructor, which would
     * otherwise build a fresh flow instead of adopting the given one.
     */
    private Store(MutableStateFlow<Object> real, boolean wrap) {
        this.real = real;
    }

    // Wraps a real MutableStateFlow (returns it as is if it is already a Store).
    @SuppressWarnings("unchecked")
    public static Store of(MutableStateFlow<?> flow) {
        // A null flow gives back null, and an existing Store is returned as it is, so wrapping
        // never nests one Store inside another.
        if (flow == null || flow instanceof Store)
            return (Store) flow;
        return new Store((MutableStateFlow<Object>) flow, true);
    }

    public static Store create(Object initial) {
        return new Store(initial);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    public void set(Object value) {
        real.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return real.compareAndSet(expect, update);
    }

    @Override
    public boolean g(Object expect, Object update) {
        return real.compareAndSet(expect, update);
    }

    // StateFlowImpl.updateState: a null expect sets the value unconditionally, otherwise compareAndSet.
    public boolean replace(Object expect, Object update) {
        // A null expect skips the comparison. For example, replace(null, 5) on a flow holding 3
        // stores 5 and returns true, whereas compareAndSet(null, 5) would leave 3 in place and
        // return false.
        if (expect == null) {
            real.setValue(update);
            return true;
        }
        return real.compareAndSet(expect, update);
    }

    @Override
    public boolean i(Object expect, Object update) {
        return replace(expect, update);
    }

    @Override
    public boolean set(Object expect, Object update) {
        return replace(expect, update);
    }

    @Override
    public boolean update(Object expect, Object update) {
        return replace(expect, update);
    }

    // setValue (R8 name)
    @Override
    public void h(Object value) {
        real.setValue(value);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return real.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return real.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return real.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        real.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return real.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return real.collect(collector, continuation);
    }

    @Override
    public String toString() {
        // Reads the value at the moment of the call, so two calls can print different contents.
        return "Store(" + real.getValue() + ")";
    }
}
