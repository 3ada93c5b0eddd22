/*
 * Resolves a picked key to its option's label and passes both on. It scans options for the first
 * ConnectionPair whose first equals the key, then calls onSelect's g with the key and that label.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

// A device picker's onSelect (kinds 0 USB, 1 Bluetooth): hands the picked key and its label to the form.
public final class OptionSelectHandler implements Function1<Object, Object> {
    public final byte kind;
    public final yk0 onSelect;
    public final List options;

    public OptionSelectHandler(yk0 onSelect, List options, byte kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.options = options;
    }

    @Override
    public final Object invoke(Object key) {
        // Starts as the key, so a key that matches no option is passed as its own label: with
        // options [("a","USB A")], key "b" gives label "b".
        Object label = key;
        for (Object element : this.options) {
            ConnectionPair option = (ConnectionPair) element;
            if (java.util.Objects.equals(option.getFirst(), key)) {
                label = option.getSecond();
                break;
            }
        }
        // A null key or label is turned into "", so g never receives null.
        this.onSelect.g(key == null ? "" : key, label == null ? "" : label);
        return kotlin.Unit.INSTANCE;
    }
}
