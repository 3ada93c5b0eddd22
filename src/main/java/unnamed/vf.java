package unnamed;

// Thin hand-on to androidx.compose.foundation.layout.Arrangement.Vertical under R8's name: values are proxies of the real
// arrangement (ka1.proxy).
public interface vf extends androidx.compose.foundation.layout.Arrangement.Vertical {
    static vf of(androidx.compose.foundation.layout.Arrangement.Vertical real) {
        return ka1.proxy(real, vf.class);
    }
}
