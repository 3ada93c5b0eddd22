package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

// Label of a device picker's option (kinds 1 USB adapters, 2 Bluetooth devices): the option pair's label for a key.
public final class OptionLabelLookup implements Function1<Object, Object> {
    public final byte kind;
    public final List options;

    public OptionLabelLookup(List options, byte kind) {
        this.kind = kind;
        this.options = options;
    }

    @Override
    public final Object invoke(Object key) {
        for (Object element : this.options) {
            ConnectionPair option = (ConnectionPair) element;
            if (java.util.Objects.equals(option.getFirst(), key)) {
                return option.getSecond();
            }
        }
        // nothing picked yet (the Bluetooth picker's null), in the app's words for an unset picker
        return key == null ? "Pick one" : key;
    }
}
