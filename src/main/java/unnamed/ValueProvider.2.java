package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends ValueSource, Function0<Object> {
    /**
     * Supplies the current value on demand, alongside the ValueSource and Function0 contracts.
     */
    Object get();
}
