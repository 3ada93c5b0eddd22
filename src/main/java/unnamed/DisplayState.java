/*
 * Holds a queue of DisplayCallback entries, the last timestamp seen and two observable flags.
 * Content keeps a ContinuationWorker effect launched while either isVisible or isRefreshing is
 * true. A remembered surface state persists across recompositions, and the restart block reruns
 * Content with the same flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DisplayState {
    public final KeyQueue callbacks = new KeyQueue(new DisplayCallback[16]);
    public long lastTimestamp = Long.MIN_VALUE;
    public final bm1 isRefreshing = StateFactory.mutableStateOf(Boolean.FALSE);
    public final bm1 isVisible = StateFactory.mutableStateOf(Boolean.TRUE);

    public final void Content(int i, ql0 composer) {
        composer.a0(-318043801);
        // Value 4 marks this as changed and 2 as unchanged, merged with the caller's flags in i.
        int changed = (composer.h(this) ? 4 : 2) | i;
        if (com.rm.whelk.R(changed & 1, (changed & 3) != 2)) {
            Object rememberedValue = composer.O();
            SlotMarker empty = ConstantsHolder.KEY;
            // The sentinel KEY means nothing was remembered yet, so the surface state is created
            // once and stored.
            if (rememberedValue == empty) {
                rememberedValue = StateFactory.mutableStateOf(null);
                composer.i0(rememberedValue);
            }
            dd1 surface = (dd1) rememberedValue;
            if (((Boolean) this.isVisible.getValue()).booleanValue() || ((Boolean) this.isRefreshing.getValue()).booleanValue()) {
                composer.Z(-144841960);
                boolean changedThis = composer.h(this);
                Object rememberedValue2 = composer.O();
                // The worker is rebuilt when this changes, so the remembered worker refers to the
                // current instance.
                if (changedThis || rememberedValue2 == empty) {
                    rememberedValue2 = new ContinuationWorker(surface, this, null);
                    composer.i0(rememberedValue2);
                }
                Checks.launchedEffect((Function2<Object, Object, Object>) rememberedValue2, composer, this);
                composer.p(false);
            } else {
                composer.Z(-143455237);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        ScopeUpdate endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LambdaDispatch(this, i, (byte) 15);
        }
    }
}
