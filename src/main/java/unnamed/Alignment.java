package unnamed;

// Thin hand-on to androidx.compose.ui.Alignment (and its Horizontal / Vertical kinds) under an invented name. Values are
// proxies made by of(): a real 2-D alignment also becomes an sj, a Vertical one an rj, a Horizontal one an r4.
public interface Alignment {
    static <T extends Alignment> T of(Object real) {
        if (real instanceof androidx.compose.ui.Alignment) {
            return ka1.proxy(real, Alignment.class, sj.class);
        }
        if (real instanceof androidx.compose.ui.Alignment.Vertical) {
            return ka1.proxy(real, Alignment.class, rj.class);
        }
        return ka1.proxy(real, Alignment.class, r4.class);
    }
}
