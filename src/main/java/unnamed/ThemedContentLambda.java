/*
 * Composable content lambda that builds a themed container. It wraps innerSlot and innerContent
 * into a keyed composable, looks up one colour from the current scheme, and passes both to p4.a
 * with the stored slots, shape and four colours. All state is fixed at construction, and only the
 * composer and an int flag arrive on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2<Object, Object, Object> {
    public final Function2<Object, Object, Object> firstSlot;
    public final Function2<Object, Object, Object> secondSlot;
    public final b52 shape;
    public final long firstColour;
    public final long secondColour;
    public final long thirdColour;
    public final long fourthColour;
    public final Function2<Object, Object, Object> innerSlot;
    public final ComposableFunction innerContent;

    public ThemedContentLambda(Function2<Object, Object, Object> firstSlot, Function2<Object, Object, Object> secondSlot, b52 shape, long firstColour, long secondColour, long thirdColour, long fourthColour, Function2<Object, Object, Object> innerSlot, ComposableFunction innerContent) {
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.shape = shape;
        this.firstColour = firstColour;
        this.secondColour = secondColour;
        this.thirdColour = thirdColour;
        this.fourthColour = fourthColour;
        this.innerSlot = innerSlot;
        this.innerContent = innerContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ql0 composer = (ql0) obj;
        int number = ((Number) obj2).intValue();
        // R receives bit 0 and whether the low two bits differ from 2: number 2 gives (0, false)
        // and number 3 gives (1, true). When R returns false, only U runs and nothing is built.
        if (composer.R(number & 1, (number & 3) != 2)) {
            ComposableFunction composer1 = BaseSession.composableLambda(1367541877, new ComposableSlot(this.innerSlot, this.innerContent, (byte) 1), composer);
            // The scheme colour is read during composition and placed between firstColour and
            // secondColour in the call below.
            long d = SettingsKeys.colourFor(Schemes.colourToken, composer);
            long j = this.fourthColour;
            p4.a(composer1, null, this.firstSlot, this.secondSlot, this.shape, this.firstColour, d, this.secondColour, this.thirdColour, j, composer, 6);
        } else {
            composer.U();
        }
        return co2.a;
    }
}
