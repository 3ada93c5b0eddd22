package unnamed;

/**
 * R8-merged small lambdas told apart by kind. Kind 14 is the transform of a wildcard pattern's literal parts:
 * each part is quoted (kotlin.text.Regex.escape) before they are joined with ".*".
 */
public final class KeyPredicate implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;

    public KeyPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 14:
                return kotlin.text.Regex.Companion.escape((String) value);
            default:
                throw new IllegalStateException("KeyPredicate kind " + kind);
        }
    }
}
