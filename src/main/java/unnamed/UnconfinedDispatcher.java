/*
 * One shared instance of a DispatcherBase subclass that adds no members.
 */
package unnamed;

public final class UnconfinedDispatcher extends DispatcherBase {
    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();
}
