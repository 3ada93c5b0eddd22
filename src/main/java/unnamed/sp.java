package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Label functions of the connection form's choices (18 type, 19 encoding, 20 Backspace, 21
 * colours, 22 proxy) and the key of the file list's rows (25).
 */
public final class sp implements Function1<Object, Object> {
    public final byte kind;

    public sp(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 18:
                return ((Protocol) value).label;
            case 20:
                return ((BackspaceMode) value).label;
            case 21:
                return value == null ? "Same as the app" : value;
            case 22:
                return ((ProxyType) value).label;
            default:
                return String.valueOf(value);
        }
    }
}
