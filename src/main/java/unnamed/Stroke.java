package unnamed;

// Thin hand-on to a material3 toggle button's border (androidx.compose.foundation.BorderStroke, a final class) under an
// invented name: values are proxies from of(realBorder); ka1.unwrap(stroke) gives the real BorderStroke back.
public interface Stroke {
    static Stroke of(Object realBorder) {
        return ka1.proxy(realBorder, Stroke.class);
    }
}
