package unnamed;

// Thin hand-on to androidx.compose.ui.layout.MeasurePolicy under R8's name (BoxMeasurePolicy). Values are proxies made by
// of(), which implement the real interface and every app alias (bs, MeasurePolicy, Box, BoxPolicy, RowPolicy, LayoutPolicy, ConstraintsHolder).
public interface p81 extends androidx.compose.ui.layout.MeasurePolicy {
    static p81 of(Object realPolicy) {
        return ka1.proxy(realPolicy, p81.class, bs.class, MeasurePolicy.class, Box.class, BoxPolicy.class, RowPolicy.class, LayoutPolicy.class, ConstraintsHolder.class);
    }
}
