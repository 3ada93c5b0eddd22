package unnamed;

import java.util.ArrayList;
import java.util.List;

// Buttons of one key on the extra-keys screen: kind 0 moves it up, kind 1 down, kind 2 removes it from its row.
public final class ExtraKeyMove implements ButtonConfig {
    public final byte kind;
    public final int keyIndex;
    public final int row;
    public final List keys;

    public ExtraKeyMove(int keyIndex, int row, List keys) {
        this((byte) 0, keyIndex, row, keys);
    }

    public ExtraKeyMove(byte kind, int first, int second, List keys) {
        this.kind = kind;
        // Kind 2 is built with the row before the key position.
        this.keyIndex = kind == 2 ? second : first;
        this.row = kind == 2 ? first : second;
        this.keys = keys;
    }

    @Override
    public Object invoke() {
        final ArrayList updated = new ArrayList(this.keys);
        if (this.kind == 2) {
            updated.remove(this.keyIndex);
        } else {
            final int other = this.kind == 0 ? this.keyIndex - 1 : this.keyIndex + 1;
            if (other < 0 || other >= updated.size()) {
                return kotlin.Unit.INSTANCE;
            }
            java.util.Collections.swap(updated, this.keyIndex, other);
        }
        AppHelpers.postListUpdate(this.row, updated);
        return kotlin.Unit.INSTANCE;
    }
}
