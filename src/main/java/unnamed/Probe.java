package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

/**
 * LazyColumn contents of two home tabs: kind 3 the identities (each row an ItemListContent, which
 * shows how many connections use it), kind 16 the snippets (tap to edit).
 * FileWatcher also holds one as its change listener (kind 23, invoke(file)).
 */
public final class Probe implements Function1<Object, Object>, jk0, Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final List items;
    public final Vault repository;
    public final LayoutSource params;
    public final dd1 selectedItem;
    public final Object target;

    public Probe(List items, Vault repository, LayoutSource params, dd1 selectedItem, byte kind) {
        this(kind, items, repository, params, selectedItem, null);
    }

    private Probe(byte kind, List items, Vault repository, LayoutSource params, dd1 selectedItem, Object target) {
        this.kind = kind;
        this.items = items;
        this.repository = repository;
        this.params = params;
        this.selectedItem = selectedItem;
        this.target = target;
    }

    /** Kind 23: a FileWatcher's listener; target is {FileBrowser, FileRef}, and a changed copy is sent back. */
    public Probe(Object target, byte kind) {
        this(kind, null, null, null, null, target);
    }

    @Override
    public final Object invoke(Object scopeObject) {
        if (this.kind == 23) {
            Object[] edit = (Object[]) this.target;
            ((FileBrowser) edit[0]).upload((java.io.File) scopeObject, (FileRef) edit[1], false);
            return kotlin.Unit.INSTANCE;
        }
        // p70.h (the LazyColumn shim) hands its content the p11 wrapper of the real scope.
        LazyListScope scope = scopeObject instanceof p11 ? ((p11) scopeObject).real : (LazyListScope) scopeObject;
        if (this.kind == 3) {
            if (this.items.isEmpty()) {
                scope.item("empty", null, (Function3) new Probe((byte) 20, items, repository, params, selectedItem,
                        "Usernames, passwords and keys, shared by connections. Add one with the + button."));
            }
            scope.items(this.items.size(), new e9(new KindDispatcher((byte) 7), this.items, (byte) 4), index -> null, MaterialShims.scoped4(new ItemListContent(this.items, this.repository, this.params, (Source) this.selectedItem),
                    MaterialShims.ITEM_SCOPES));
        } else {
            scope.item("title", null, AppContent.content3(new MenuActionFunction((byte) 0)));
            for (Object element : this.items) {
                Snippet snippet = (Snippet) element;
                scope.item(new KindDispatcher((byte) 8).invoke(snippet), null, (Function3) new Probe((byte) 21, items, repository, params, selectedItem, snippet));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Rows: kind 20 a line of text, kind 21 a snippet (its name or "Snippet", and two lines of its command). */
    @Override
    public final Object invoke(Object itemScope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        if (!composer.real.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 20) {
            NetworkScreensKt.showTitle((String) this.target, composer, 0);
        } else if (this.kind == 21) {
            Snippet snippet = (Snippet) this.target;
            z60.l(t42.C(-1611354743, new TextRenderLambda(snippet, (byte) 0), composer),
                    pu0.m(androidx.compose.ui.Modifier.Companion, null, new Probe((byte) 22, items, repository, params, selectedItem, snippet)),
                    t42.C(-1611354744, new TextRenderLambda(snippet, (byte) 1), composer), null, null, null, composer, 0, 500);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        if (this.kind == 22) {
            this.params.navigate(Route.snippetEditor(((Snippet) this.target).id));
        }
        return kotlin.Unit.INSTANCE;
    }
}
