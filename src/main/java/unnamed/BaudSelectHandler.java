/*
 * Handles a pick from the baud-rate list: the value -1 sets customBaud to true, and any other rate
 * sets it to false and hands onChange the settings value built by SerialSettingUpdater.with from
 * settings and that rate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// The Baud choice (kind 7): "Custom" (-1) opens the baud rate field; a listed rate is kept at once.
public final class BaudSelectHandler implements Function1<Object, Object> {
    public final byte kind;
    public final Function1<Object, Object> onChange;
    public final SerialConfig settings;
    public final k92 customBaud;

    public BaudSelectHandler(Function1<Object, Object> onChange, SerialConfig settings, k92 customBaud, byte kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.settings = settings;
        this.customBaud = customBaud;
    }

    @Override
    public final Object invoke(Object value) {
        int baud = (Integer) value;
        // On -1 onChange is never called, so the stored settings keep their previous rate.
        if (baud == -1) {
            this.customBaud.setValue(Boolean.TRUE);
        } else {
            this.customBaud.setValue(Boolean.FALSE);
            this.onChange.invoke(SerialSettingUpdater.with(this.settings, 1, baud));
        }
        return kotlin.Unit.INSTANCE;
    }
}
