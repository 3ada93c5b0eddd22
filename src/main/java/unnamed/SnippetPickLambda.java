package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A pick in the session's snippet list (kind 7): the list closes; a snippet without variables is
 * typed at once, one with variables first opens the dialog that asks for them.
 */
public final class SnippetPickLambda implements Function1<Object, Object> {
    public final Iterable snippets;
    public final SessionRecord session;
    public final androidx.compose.runtime.MutableState showSnippets;
    public final androidx.compose.runtime.MutableState pendingSnippet;
    public final byte kind;

    public SnippetPickLambda(Iterable snippets, SessionRecord session, Object showSnippets, Object pendingSnippet, byte kind) {
        this.snippets = snippets;
        this.session = session;
        this.showSnippets = (androidx.compose.runtime.MutableState) showSnippets;
        this.pendingSnippet = (androidx.compose.runtime.MutableState) pendingSnippet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        final Snippet snippet = (Snippet) kotlin.collections.CollectionsKt.elementAt(this.snippets, (Integer) index);
        this.showSnippets.setValue(Boolean.FALSE);
        if (ShellRef.parseVariables(snippet.text).isEmpty()) {
            SessionPanelKt.shareLink(this.session, snippet, Collections.emptyMap());
        } else {
            this.pendingSnippet.setValue(snippet);
        }
        return kotlin.Unit.INSTANCE;
    }
}
