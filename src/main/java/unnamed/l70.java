package unnamed;

// R8-merged static holder: kotlin.TuplesKt.to (Q) and kotlinx.serialization's throwMissingFieldException (P).
public class l70 {
    public l70() {
    }

    // a to b
    public static pl1 Q(Object first, Object second) {
        return new pl1(first, second);
    }

    // MissingFieldException for the required elements (goldenMask bits) missing from seenMask
    public static void P(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
