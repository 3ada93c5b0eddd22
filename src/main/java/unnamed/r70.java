package unnamed;

import java.util.UUID;

// R8-merged static holder; E() is the app's new-id helper (a random UUID string, as IdGenerator.newId).
public final class r70 {
    private r70() {
    }

    public static String E() {
        return UUID.randomUUID().toString();
    }
}
