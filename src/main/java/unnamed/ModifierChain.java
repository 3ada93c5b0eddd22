package unnamed;

// Thin hand-on to androidx.compose.ui.Modifier under an invented name; every value is a ka1 (see ka1).
public interface ModifierChain extends androidx.compose.ui.Modifier {
    ka1 c(androidx.compose.ui.Modifier other);

    @Override
    ka1 then(androidx.compose.ui.Modifier other);
}
