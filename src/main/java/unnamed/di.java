package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 7: the form's onTypeChange (first = port text, second = type); a port still at the old
 * type's default follows the new type's default. Kind 3: onHostChange (first = host, second =
 * the note shown after the host, cleared on each edit).
 */
public final class di implements Function1<Object, Object> {
    public final byte kind;
    public final dd1 first;
    public final dd1 second;

    public di(dd1 first, dd1 second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 7) {
            Protocol old = (Protocol) this.second.getValue();
            Protocol type = (Protocol) value;
            String port = (String) this.first.getValue();
            if (port == null || port.isEmpty() || port.equals(String.valueOf(old.defaultPort))) {
                this.first.setValue(String.valueOf(type.defaultPort));
            }
            this.second.setValue(type);
        } else {
            this.first.setValue(value);
            this.second.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
