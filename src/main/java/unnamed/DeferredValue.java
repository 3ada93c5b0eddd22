/*
 * Carries mutable text and resolves every context to itself.
 */
package unnamed;

public final class DeferredValue extends LinkedNodeBase implements Resolver {

    public String text;

    @Override
    public Object resolve(Object context) { return this; }
}
