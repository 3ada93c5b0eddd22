/*
 * Wraps a call to one of three ConnectionScreens composables so that Compose can run it again as a
 * restart lambda. The three public constructors differ only in their argument types. Each passes
 * its arguments to the private constructor, which stores them untyped in first, second and third
 * alongside the kind byte. invoke casts the fields back according to kind and calls the matching
 * composable with the composer and the updated changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Restarts of ConnectionScreens' forms: kind 7 usbAdapterPicker, kind 8 lineSettingsEditor, kind 9 portForwardEditor.
public final class FormRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public FormRestart(String pendingDevice, String pendingLabel, yk0 onSelect, int changed, byte kind) {
        this(kind, pendingDevice, pendingLabel, onSelect, changed);
    }

    public FormRestart(Protocol type, SerialConfig settings, Function1<Object, Object> onChange, int changed, byte kind) {
        this(kind, type, settings, onChange, changed);
    }

    public FormRestart(LayoutSource navigator, String id, String connectionId, int changed, byte kind) {
        this(kind, navigator, id, connectionId, changed);
    }

    private FormRestart(byte kind, Object first, Object second, Object third, int changed) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object ignored) {
        ql0 composer = AppContent.composer(composerObject);
        // Bit 0 of changed is set before updateChangedFlags, so the restarted call is flagged as
        // forced and runs even when its arguments are unchanged.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 7:
                ConnectionScreens.usbAdapterPicker((String) this.first, (String) this.second, (yk0) this.third, composer, flags);
                break;
            case 8:
                ConnectionScreens.lineSettingsEditor((Protocol) this.first, (SerialConfig) this.second, (Function1<Object, Object>) this.third, composer, flags);
                break;
            // Any kind other than 7 or 8 ends up here, not only 9, so the fields must then hold a
            // LayoutSource and two Strings or the casts throw ClassCastException.
            default:
                ConnectionScreens.portForwardEditor((LayoutSource) this.first, (String) this.second, (String) this.third, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
