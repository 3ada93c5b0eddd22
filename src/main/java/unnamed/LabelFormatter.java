package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Labels of the line settings' choices (11 baud, with -1 for "Custom"; 12 Enter sends; 13 data
 * bits; 14 parity; 15 stop bits; 16 flow control) and kind 17, an environment entry as NAME=value.
 */
public final class LabelFormatter implements Function1<Object, Object> {
    public final byte kind;

    public LabelFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 11:
                return ((Integer) value) == -1 ? "Custom" : String.valueOf(value);
            case 12:
                return ((NewlineMode) value).label;
            case 14:
                return ((Parity) value).label;
            case 15:
                return ((DensityScale) value).value;
            case 16:
                return ((FlowControl) value).label;
            case 18:
                return ((ForwardType) value).label;
            case 17: {
                Map.Entry entry = (Map.Entry) value;
                return entry.getKey() + "=" + entry.getValue();
            }
            default:
                return String.valueOf(value);
        }
    }
}
