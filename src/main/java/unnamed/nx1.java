package unnamed;

// Thin hand-on to androidx.compose.foundation.layout.RowMeasurePolicy under R8's name: values are proxies of the real
// policy (ka1.proxy), so they are real MeasurePolicy objects and also p81 / bs for the app's other names.
public interface nx1 extends p81 {
    static nx1 of(androidx.compose.ui.layout.MeasurePolicy real) {
        return ka1.proxy(real, nx1.class, bs.class, MeasurePolicy.class, Box.class, BoxPolicy.class, RowPolicy.class,
                LayoutPolicy.class, ConstraintsHolder.class);
    }
}
