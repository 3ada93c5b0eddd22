// Kotlin's error()/require() as R8 named them here: each throws with the message (the session prints it as [message]).
package unnamed;

public final class Log2 {
    private Log2() {
    }

    public static void info(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin's error(message): throws IllegalStateException. */
    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }
}
