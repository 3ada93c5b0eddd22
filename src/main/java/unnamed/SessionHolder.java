package unnamed;

// Thin hand-on to androidx.compose.ui.platform.SoftwareKeyboardController under an invented name: refreshIfOpen() is show().
public interface SessionHolder {
    void refreshIfOpen();

    static SessionHolder of(androidx.compose.ui.platform.SoftwareKeyboardController controller) {
        return controller::show;
    }
}
