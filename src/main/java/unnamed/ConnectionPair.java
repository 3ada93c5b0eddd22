package unnamed;

import java.util.Objects;

/**
 * kotlin.Pair as the app uses it (a value class of two fields). ConnectionSession names the fields closeable/streams,
 * the others first/second. toReal() gives the real kotlin.Pair for library calls (mapOf, bundleOf ...).
 */
public class ConnectionPair implements java.io.Serializable {
    public final Object first;
    public final Object second;
    public final Object closeable;
    public final Object streams;

    public ConnectionPair(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.closeable = first;
        this.streams = second;
    }

    public final Object getFirst() {
        return first;
    }

    public final Object getSecond() {
        return second;
    }

    public final Object component1() {
        return first;
    }

    public final Object component2() {
        return second;
    }

    public final kotlin.Pair<Object, Object> toReal() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ConnectionPair))
            return false;
        ConnectionPair pair = (ConnectionPair) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
