/*
 * ControllerBase subclass carrying a public, reassignable Controller field, delegate.
 */
package unnamed;

public final class DelegatingController extends ControllerBase {
    public Controller delegate;
}
