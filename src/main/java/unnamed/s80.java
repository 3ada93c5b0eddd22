package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The connection form's onXxxChange setters: most kinds write the new value into their holder;
 * kinds 16..18 write the proxy's type, host and port into a new ProxySettings.
 */
public final class s80 implements Function1<Object, Object> {
    public final byte kind;
    public final dd1 delegate;

    public s80(dd1 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 16: {
                ProxySettings proxy = (ProxySettings) this.delegate.getValue();
                this.delegate.setValue(new ProxySettings((ProxyType) value, proxy.host, proxy.port, proxy.username, proxy.password));
                break;
            }
            case 17: {
                ProxySettings proxy = (ProxySettings) this.delegate.getValue();
                this.delegate.setValue(new ProxySettings(proxy.type, (String) value, proxy.port, proxy.username, proxy.password));
                break;
            }
            case 18: {
                // A port that is not a number from 0 to 65535 leaves the previous one.
                ProxySettings proxy = (ProxySettings) this.delegate.getValue();
                int port = ConnectionScreens.parsePort(proxy.port, (String) value);
                this.delegate.setValue(new ProxySettings(proxy.type, proxy.host, port, proxy.username, proxy.password));
                break;
            }
            default:
                this.delegate.setValue(value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
