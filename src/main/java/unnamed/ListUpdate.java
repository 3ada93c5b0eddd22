package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Settings update that replaces one row of extra keys (kind 0). The row index counts as in
 * AppHelpers.getListForState: without two rows every index means the single key list.
 */
public final class ListUpdate implements Function1<Object, Object> {
    public final byte kind;
    public final List keys;
    public final int row;

    public ListUpdate(List keys, int row, byte kind) {
        this.kind = kind;
        this.keys = keys;
        this.row = row;
    }

    @Override
    public Object invoke(Object value) {
        final AppSettings settings = (AppSettings) value;
        if (!settings.twoRowKeys) {
            return settings.with("extraKeyList", this.keys);
        }
        return settings.with(this.row == 0 ? "extraKeyTop" : this.row == 1 ? "extraKeyBottom" : this.row == 2 ? "extraKeyTop2" : "extraKeyBottom2", this.keys);
    }
}
