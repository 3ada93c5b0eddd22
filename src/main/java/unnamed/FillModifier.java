package unnamed;

// The app's name for foundation-layout's FillElement (fillMaxWidth()/fillMaxSize()); ud0 implements it.
public interface FillModifier extends androidx.compose.ui.Modifier {
}
