package unnamed;

// The editors' "Delete X?" dialog: the same dialog as the home lists' (NetworkScreensKt.showLabel).
public final class DeleteConfirmation {
    private DeleteConfirmation() {
    }

    public static void dialog(String label, jk0 onDismiss, jk0 onConfirm, ql0 composer, int flags) {
        NetworkScreensKt.showLabel(label, onDismiss, onConfirm, composer, flags);
    }
}
