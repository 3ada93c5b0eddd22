/*
 * Supplies two composable bodies selected by kind, both driven by the changed flag. Kind 0 writes
 * "Host key changed" or "New host" as text. Any other kind draws an 8-unit-high box filled with
 * the palette's warning or primary colour, using the small shape. Each body calls U instead when R
 * returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final boolean changed;

    public ComposeLambda(byte b, boolean z) {
        this.kind = b;
        this.changed = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        co2 unit = co2.a;
        boolean fallback = false;
        boolean changed = this.changed;
        switch (b) {
            case 0: {
                ql0 composer = (ql0) obj;
                int intValue = (Integer) obj2;
                // fallback is always false, so the second argument reduces to (intValue & 3) != 2:
                // a value of 2 gives false, while 0, 1 and 3 give true, the same test as the other
                // branch.
                if (composer.R(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    Texts.text(changed ? "Host key changed" : "New host", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                ql0 composer = (ql0) obj;
                int intValue = (Integer) obj2;
                if (composer.R(1 & intValue, (intValue & 3) != 2)) {
                    ModifierChain modifier = Sizes.height(BaseModifier.INSTANCE, 8.0F);
                    long color;
                    if (changed) {
                        composer.Z(-1453065080);
                        color = ((ColourPalette) composer.j(PaletteLocals.CURRENT)).warning;
                    } else {
                        composer.Z(-1453063832);
                        color = ((ColourPalette) composer.j(PaletteLocals.CURRENT)).primary;
                    }
                    composer.p(false);
                    BoxComposable.content(StringUtils.background(modifier, color, ((ShapeSet) composer.j(ShapeLocals.CURRENT)).small), composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
