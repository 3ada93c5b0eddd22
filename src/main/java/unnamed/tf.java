package unnamed;

// Thin hand-on to androidx.compose.foundation.layout.Arrangement.Horizontal under R8's name: values are proxies of the real
// arrangement (ka1.proxy), so spacing and arrange() reach the real one.
public interface tf extends androidx.compose.foundation.layout.Arrangement.Horizontal {
    static tf of(androidx.compose.foundation.layout.Arrangement.Horizontal real) {
        return ka1.proxy(real, tf.class, ArrangementKey.class);
    }
}
