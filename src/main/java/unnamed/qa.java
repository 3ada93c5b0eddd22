/*
 * Writes a value into a dd1 holder, with the effect picked by kind. Kinds 6 and 7 replace the held
 * ProxySettings with a copy whose username or password is the new value, and any other kind stores
 * the value itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// More setters of the connection form: kinds 6 and 7 the proxy's username and password, the others write their holder.
public final class qa implements Function1<Object, Object> {
    public final byte kind;
    public final dd1 delegate;

    public qa(dd1 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 6: {
                ProxySettings proxy = (ProxySettings) this.delegate.getValue();
                // Type, host, port and the other credential are copied over, so each call changes
                // only one field.
                this.delegate.setValue(new ProxySettings(proxy.type, proxy.host, proxy.port, (String) value, proxy.password));
                break;
            }
            case 7: {
                ProxySettings proxy = (ProxySettings) this.delegate.getValue();
                this.delegate.setValue(new ProxySettings(proxy.type, proxy.host, proxy.port, proxy.username, (String) value));
                break;
            }
            default:
                this.delegate.setValue(value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
