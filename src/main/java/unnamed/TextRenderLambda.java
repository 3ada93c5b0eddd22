/*
 * Composable content for a Snippet, written as a Function2 of composer and changed flags, that
 * renders one MenuItem2. Mode 0 shows the snippet's name. Any other mode shows its text in a copy
 * of the settings body style.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextRenderLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final Snippet content;

    public TextRenderLambda(Snippet content, byte mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode)
        {
            case 0: {
                Composer composer1 = (Composer) composer;
                int changed1 = ((Integer) changed).intValue();
                // If shouldRender returns false, the group is skipped and nothing is drawn. A
                // changed value of 2 passes 0 and false.
                if (composer1.shouldRender(changed1 & 1, (changed1 & 3) != 2)) {
                    String title = this.content.name;
                    // An empty name falls back to the literal "Snippet", so the item never shows
                    // an empty title.
                    if (title.length() == 0) {
                        title = "Snippet";
                    }

                    String text = title;
                    MenuItem2.render(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                } else {
                    composer1.skipGroup();
                }

                return Unit.instance;
            }
            default: {
                Composer composer1 = (Composer) composer;
                int changed1 = ((Integer) changed).intValue();
                if (composer1.shouldRender(changed1 & 1, (changed1 & 3) != 2)) {
                    // The style is copied from the bodyStyle of the SettingsState read from the
                    // composer under SettingsKey.local, with FontFamilies.secondary passed into
                    // the copy.
                    MenuItem2.render(this.content.text, null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 2, 0, TextStyles.copy(((SettingsState) composer1.read(SettingsKey.local)).bodyStyle, 0L, 0L, null, FontFamilies.secondary, 0L, 0L, null, 16777183), composer1, 0, 24960, 110590);
                } else {
                    composer1.skipGroup();
                }

                return Unit.instance;
            }
        }
    }
}
