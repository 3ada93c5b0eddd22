package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Setters of the line settings: each makes a new SerialConfig with one value changed and hands it
 * to onChange (kinds 0 flow control, 1 Enter sends, 2 local echo, 3 baud rate text, 4 data bits,
 * 5 parity, 6 stop bits).
 */
public final class SerialSettingUpdater implements Function1<Object, Object> {
    public final byte kind;
    public final Function1<Object, Object> onChange;
    public final SerialConfig settings;

    public SerialSettingUpdater(Function1<Object, Object> onChange, SerialConfig settings, byte kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.settings = settings;
    }

    /** A copy of s with field number `field` (1 baud, 2 data bits, 4 parity, 8 stop bits, 16 flow, 32 Enter, 64 echo) set to value. */
    public static SerialConfig with(SerialConfig s, int field, Object value) {
        return new SerialConfig(127,
                field == 1 ? (Integer) value : s.baudRate,
                field == 2 ? (Integer) value : s.dataBits,
                field == 4 ? (Parity) value : s.parity,
                field == 8 ? (DensityScale) value : s.stopBits,
                field == 16 ? (FlowControl) value : s.flowControl,
                field == 32 ? (NewlineMode) value : s.newlineMode,
                field == 64 ? (Boolean) value : s.localEcho);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.onChange.invoke(with(this.settings, 16, value));
                break;
            case 1:
                this.onChange.invoke(with(this.settings, 32, value));
                break;
            case 2:
                this.onChange.invoke(with(this.settings, 64, value));
                break;
            case 3: {
                // Typed baud rates: only whole positive numbers are kept.
                try {
                    int baud = Integer.parseInt(((String) value).trim());
                    if (baud > 0) {
                        this.onChange.invoke(with(this.settings, 1, baud));
                    }
                } catch (NumberFormatException e) {
                    // Left as it was.
                }
                break;
            }
            case 4:
                this.onChange.invoke(with(this.settings, 2, value));
                break;
            case 5:
                this.onChange.invoke(with(this.settings, 4, value));
                break;
            default:
                this.onChange.invoke(with(this.settings, 8, value));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
