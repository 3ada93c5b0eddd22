/*
 * One class plays three roles chosen by kind. As a composable lambda it draws the editor body (any
 * kind but 2) or the chips inside the FlowRow (kind 2). As a click handler (kind 3) it writes
 * target into the color state. The body creates a kind-2 instance for the FlowRow, and the chip
 * loop creates one kind-3 instance per palette colour. All of these share the same name and color
 * states.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;

import java.util.List;

/**
 * The group editor's column (kind 1): Name, and the colour row (ConnectionScreens.COLOR_PALETTE,
 * the first entry meaning no colour); the chosen colour's chip is selected.
 */
public final class GroupEditorContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>, jk0 {
    public final byte kind;
    public final dd1 name;
    public final dd1 color;
    public final Object target;

    public GroupEditorContent(dd1 name, dd1 color, byte kind) {
        this(name, color, kind, null);
    }

    private GroupEditorContent(dd1 name, dd1 color, byte kind, Object target) {
        this.kind = kind;
        this.name = name;
        this.color = color;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        androidx.compose.runtime.Composer real = composer.real;
        // When changed & 17 equals 16 and the composer allows skipping, skipToGroupEnd keeps the
        // previous output instead of recomposing.
        if (!real.shouldExecute((changed & 17) != 16, changed & 1)) {
            real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 2) {
            // The colour chips (FlowRow content).
            long chosen = (Long) this.color.getValue();
            List palette = ConnectionScreens.COLOR_PALETTE;
            for (int i = 0; i < palette.size(); i++) {
                long colour = (Long) palette.get(i);
                // Zero reads "None". Any other colour shows its low 24 bits in hex, so alpha is
                // dropped: 0xFF3366CC becomes "#3366CC".
                String label = colour == 0L ? "None" : String.format("#%06X", colour & 0xFFFFFF);
                // A chip is selected only when its palette value equals the stored colour exactly,
                // so a stored colour outside the palette selects no chip.
                androidx.compose.material3.ChipKt.FilterChip(colour == chosen,
                        (kotlin.jvm.functions.Function0) new GroupEditorContent(this.name, this.color, (byte) 3, colour),
                        AppContent.label(label), null, false, null, null, null, null, null, null, null, real, 0, 0, 4088);
            }
            return kotlin.Unit.INSTANCE;
        }
        FormFields.textField("Name", (String) this.name.getValue(), new s80(this.name, (byte) 14), null, false, false, false, 0, false,
                null, null, false, composer, 0, 0);
        FormFields.sectionHeader("Colour", composer, 6);
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(null, null, null, null, 0, 0,
                (kotlin.jvm.functions.Function3) new GroupEditorContent(this.name, this.color, (byte) 2), real, 0, 63);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        // target is the boxed Long palette value this chip instance was created with.
        this.color.setValue(this.target);
        return kotlin.Unit.INSTANCE;
    }
}
