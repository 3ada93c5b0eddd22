package unnamed;

// Thin hand-on to androidx.compose.foundation.layout.FillElement (fillMaxWidth()/fillMaxSize() of SizeKt): the app
// holds the shared whole-fill modifiers under this name.
public final class ud0 extends ka1 implements FillModifier {
    ud0(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
