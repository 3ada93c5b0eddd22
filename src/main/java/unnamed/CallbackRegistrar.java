/*
 * A Registrable that can also be handed a CallbackListener.
 */
package unnamed;

public interface CallbackRegistrar extends Registrable {
    void setCallback(CallbackListener callbackListener);
}
