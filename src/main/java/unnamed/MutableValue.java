package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Thin wrapper of a real androidx.compose.runtime.State / MutableState (snapshot state), under every name the app
// gives it (dd1, Source, StateHolder, k92, ...). Reads and writes go to the real state, so snapshots observe them.
public final class MutableValue implements Source<Object>, StateCell, ObservableState, ObservableFlag, MutableStateHolder, ClickTarget {
    public final androidx.compose.runtime.State<Object> real;

    @SuppressWarnings("unchecked")
    private MutableValue(androidx.compose.runtime.State<?> real) {
        this.real = (androidx.compose.runtime.State<Object>) real;
    }

    /** Wraps a real State (returns it as is if it is already a MutableValue; null stays null). */
    public static MutableValue of(Object state) {
        if (state == null || state instanceof MutableValue) {
            return (MutableValue) state;
        }
        return new MutableValue((androidx.compose.runtime.State<?>) state);
    }

    /** mutableStateOf(value, structuralEqualityPolicy()) */
    public static MutableValue create(Object value) {
        return new MutableValue(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        ((androidx.compose.runtime.MutableState<Object>) real).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableValue && ((MutableValue) o).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }

    @Override
    public String toString() {
        return "MutableValue(" + real + ")";
    }
}
