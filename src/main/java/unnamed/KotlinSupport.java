// Thin hand-on to kotlin.ResultKt (R8 gathered its helpers under this name).
package unnamed;

public final class KotlinSupport {
    private KotlinSupport() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
