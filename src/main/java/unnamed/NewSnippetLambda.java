package unnamed;

// "New snippet" in the session's snippet list (kind 1): closes the list and opens the snippet editor.
public final class NewSnippetLambda implements jk0 {
    public final LayoutSource uiController;
    public final androidx.compose.runtime.MutableState showSnippets;
    public final byte kind;

    public NewSnippetLambda(LayoutSource uiController, Object showSnippets, byte kind) {
        this.uiController = uiController;
        this.showSnippets = (androidx.compose.runtime.MutableState) showSnippets;
        this.kind = kind;
    }

    @Override
    public Object a() {
        this.showSnippets.setValue(Boolean.FALSE);
        this.uiController.navigate(Route.snippetEditor(null));
        return kotlin.Unit.INSTANCE;
    }
}
