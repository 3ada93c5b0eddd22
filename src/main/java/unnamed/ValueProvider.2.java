package unnamed;

public interface ValueProvider extends ValueSource, Block {
    /**
     * Supplies the current value on demand, alongside the ValueSource and Block contracts.
     */
    Object get();
}
