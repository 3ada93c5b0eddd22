package unnamed;

// androidx.compose.ui.Modifier under the name ItemListContent gives the clickable modifier it builds; every value is a ka1 (see ka1).
public interface Flow extends androidx.compose.ui.Modifier {
    ka1 c(androidx.compose.ui.Modifier other);

    @Override
    ka1 then(androidx.compose.ui.Modifier other);
}
