package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

/**
 * The app's throw helpers (R8 outlines of Kotlin's error()/require()/throw). Each static never returns.
 * Instances (new InternalErrors(kind)) are merged singletons of small library lambdas held by PrefsKeyStore.
 */
public final class InternalErrors {
    public final byte kind;

    public InternalErrors(byte kind) {
        this.kind = kind;
    }

    // error(message): IllegalStateException
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwError(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    // Iterator past its end.
    public static void fail() {
        throw new NoSuchElementException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }

    // The stream ended: IOException("Closed") from the telnet reader.
    public static void z(String message) throws IOException {
        throw new IOException(message);
    }
}
