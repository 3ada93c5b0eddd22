package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

// Thin hand-on to kotlin.sequences.SequencesKt (R8 member names).
public final class v32 {
    private v32() {
    }

    // generateSequence(seed, nextFunction)
    @SuppressWarnings("unchecked")
    public static Sequence W(Object seed, Object nextFunction) {
        return kotlin.sequences.SequencesKt.generateSequence(seed, (Function1) nextFunction);
    }
}
