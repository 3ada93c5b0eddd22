package unnamed;

/** The model's id helper under the name some serializers use; the same ids as IdGenerator. */
public final class IdUtils {
    private IdUtils() {
    }

    public static String newId() {
        return IdGenerator.newId();
    }
}
