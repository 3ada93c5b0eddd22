/*
 * Adapts the app's scaffold call to EditorComponents.editorScaffold: each nullable NoArgFunction
 * callback becomes a jk0, and the composer is cast to ql0.
 */
package unnamed;

// The app's name TitledScaffold for its editor/settings page scaffold (EditorComponents.editorScaffold).
public final class ComposeUi {
    private ComposeUi() {
    }

    public static void TitledScaffold(String title, NoArgFunction onBack, NoArgFunction onSave, NoArgFunction onDelete, Object content, Object composer, int changed, int defaults) {
        EditorComponents.editorScaffold(title, action(onBack), action(onSave), action(onDelete), content, (ql0) composer, changed, defaults);
    }

    private static jk0 action(NoArgFunction function) {
        // A null callback stays null instead of becoming a lambda.
        return function == null ? null : () -> function.invoke();
    }
}
