/*
 * Builds the connections list and also renders and handles each of its rows, all in one class. The
 * kind byte selects an instance's role, and with() makes copies that differ only in kind and
 * target. Kind 0 adds items to the LazyListScope in a fixed order, and each item gets a copy of
 * kind 1 to 5 as its content. Those rows pass copies of kind 20, 21, 23, 24 or 25 to their clicks
 * and text changes. Every copy shares the same state holders, so a row action such as clearing the
 * query changes what the next pass of kind 0 reads.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

/**
 * The connections tab's list (LazyColumn content of NetworkScreensKt.showHostList): the open
 * sessions, the search box, the group chips, the local shell, the recent connections and the
 * rest, or the empty text. Kind 0 is the list; the other kinds are its rows and their actions.
 */
public final class HostListContent implements Function1<Object, Object>, jk0, Function3<Object, Object, Object, Object> {
    /**
     * The role of this instance: 0 is the list, 1 to 5 are row contents, and 20, 21, 23, 24 and 25
     * are actions.
     */
    public final byte kind;
    public final Vault repository;
    public final boolean showRecent;
    public final List recent;
    public final List sorted;
    public final List all;
    public final dd1 activeSessions;
    public final LayoutSource params;
    public final dd1 query;
    public final dd1 groupFilter;
    public final Context context;
    public final dd1 selected;
    public final bm1 falseState;
    /**
     * The row's payload: a session record for kinds 1 and 20, an Endpoint for 3 and 25, the title
     * text for 4, and a ConnectionParams for 5, 23 and 24; it is null for the list and the search
     * box.
     */
    public final Object target;

    public HostListContent(Vault repository, boolean showRecent, List recent, List sorted, List all, dd1 activeSessions,
                           LayoutSource params, dd1 query, dd1 groupFilter, Context context, dd1 selected, bm1 falseState) {
        // The public constructor always builds the list, with kind 0 and no target.
        this(0, repository, showRecent, recent, sorted, all, activeSessions, params, query, groupFilter, context, selected, falseState, null);
    }

    private HostListContent(int kind, Vault repository, boolean showRecent, List recent, List sorted, List all, dd1 activeSessions,
                            LayoutSource params, dd1 query, dd1 groupFilter, Context context, dd1 selected, bm1 falseState, Object target) {
        this.kind = (byte) kind;
        this.repository = repository;
        this.showRecent = showRecent;
        this.recent = recent;
        this.sorted = sorted;
        this.all = all;
        this.activeSessions = activeSessions;
        this.params = params;
        this.query = query;
        this.groupFilter = groupFilter;
        this.context = context;
        this.selected = selected;
        this.falseState = falseState;
        this.target = target;
    }

    private HostListContent with(int kind, Object target) {
        // Each copy reuses the same lists and holders, so a row reads and writes the same query,
        // group filter and selection as the list that made it.
        return new HostListContent(kind, repository, showRecent, recent, sorted, all, activeSessions, params, query, groupFilter,
                context, selected, falseState, target);
    }

    /** Kind 0: fills the LazyColumn. */
    @Override
    public final Object invoke(Object scopeObject) {
        // Kind 21 is the only kind handled by this one-argument entry as a callback; every other
        // kind falls through and builds the list.
        if (this.kind == 21) {
            // The search box's onValueChange.
            this.query.setValue(scopeObject);
            return kotlin.Unit.INSTANCE;
        }
        // p70.h (the LazyColumn shim) hands its content the p11 wrapper of the real scope.
        p11 listScope = scopeObject instanceof p11 ? (p11) scopeObject : new p11((LazyListScope) scopeObject);
        LazyListScope scope = listScope.real;
        List sessions = (List) this.activeSessions.getValue();
        for (Object element : sessions) {
            // Open sessions come first, one item each, keyed through KindDispatcher kind 9 and
            // drawn by a kind 1 copy holding that session.
            scope.item(new KindDispatcher((byte) 9).invoke(element), null, (Function3) with(1, element));
        }
        // The search box always follows the sessions, under the fixed key search.
        scope.item("search", null, (Function3) with(2, null));
        // A search that reads as user@host[:port] offers to connect there.
        java.util.regex.Matcher typed = NetworkScreensKt.hostPattern.pattern.matcher(StringOps.trim((String) this.query.getValue()));
        // The whole text must match. A port group that parsePort does not turn into a number above
        // zero drops the connect row instead of falling back to a default port.
        if (typed.matches() && (typed.group(3) == null || ConnectionScreens.parsePort(-1, typed.group(3)) > 0)) {
            // Square brackets are stripped from the host, so a group 2 of [::1] gives host ::1.
            // With no group 3 the port is 22, and group 1 becomes the user.
            Endpoint endpoint = new Endpoint(typed.group(2).replace("[", "").replace("]", ""),
                    typed.group(3) == null ? 22 : ConnectionScreens.parsePort(-1, typed.group(3)), typed.group(1));
            scope.item("connect", null, (Function3) with(3, endpoint));
        }
        // Group chips appear only when the vault returns a non-null, non-empty list of groups.
        List groups = this.repository.groups();
        if (groups != null && !groups.isEmpty()) {
            scope.item("groups", null, AppContent.content3(new SettingsContentLambda(groups, this.params, (Source) this.groupFilter)));
        }
        // The local shell row needs w0 to hold for the query text and no group to be chosen in
        // groupFilter.
        if (la2.w0((String) this.query.getValue()) && this.groupFilter.getValue() == null) {
            // The local shell sits above the saved connections while nothing filters the list.
            scope.item("local", null, AppContent.content3(new SettingsContentLambda(this.repository, this.params, this.context, (byte) 7)));
        }
        // The Recent section needs showRecent and at least one recent entry. The All title is
        // added only when sorted also has rows, so no heading stands over an empty section.
        if (this.showRecent && !this.recent.isEmpty()) {
            NetworkScreensKt.showTabTitle(listScope, "Recent");
            for (Object connection : this.recent) {
                // Recent rows take their keys from KindDispatcher kind 10 and the rows below from
                // kind 11, while both kinds are drawn by a kind 5 copy.
                scope.item(new KindDispatcher((byte) 10).invoke(connection), null, (Function3) with(5, connection));
            }
            if (!this.sorted.isEmpty()) {
                NetworkScreensKt.showTabTitle(listScope, "All");
            }
        }
        // The sorted list is always drawn: under the All title when Recent is shown, and with no
        // title otherwise.
        for (Object connection : this.sorted) {
            scope.item(new KindDispatcher((byte) 11).invoke(connection), null, (Function3) with(5, connection));
        }
        // Both empty texts use the key empty, but at most one is added. An empty vault list gets
        // MenuActionFunction kind 2. For example, all holding three connections, sorted filtered
        // down to none and showRecent false gives No matches.
        if (this.all.isEmpty()) {
            scope.item("empty", null, AppContent.content3(new MenuActionFunction((byte) 2)));
        } else if (this.sorted.isEmpty() && (!this.showRecent || this.recent.isEmpty())) {
            scope.item("empty", null, (Function3) with(4, "No matches."));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The row contents (LazyItemScope, composer, changed). */
    @Override
    public final Object invoke(Object itemScope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        // When shouldExecute allows this pass to be skipped, the row's whole group is skipped and
        // no kind-specific content runs.
        if (!composer.real.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 1:
                // A session row opens its session screen on click through a kind 20 copy.
                NetworkScreensKt.showDetails((SessionRecord) this.target, with(20, this.target), composer, 0);
                break;
            case 2: {
                androidx.compose.ui.Modifier modifier = AppContent.padding(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f), 16f);
                // ActionRowContent 23 is the label, 24 the search icon before the text, 25 the Clear icon after a typed text
                // ($default bits as AppContent.textField's, less 256 and 512).
                kotlin.jvm.functions.Function2 clear = ((String) this.query.getValue()).isEmpty() ? null : (kotlin.jvm.functions.Function2) (c, ch) -> {
                    i81.d((kotlin.jvm.functions.Function0) () -> {
                        this.query.setValue("");
                        return kotlin.Unit.INSTANCE;
                    }, null, true, null, null, new ActionRowContent((byte) 25), c, 0, 30);
                    return kotlin.Unit.INSTANCE;
                };
                // The field shows the current query and sends each change to a kind 21 copy, which
                // writes the new text back into query.
                androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField((String) this.query.getValue(), (kotlin.jvm.functions.Function1) with(21, null), modifier, false, false,
                        null, AppContent.content2(new ActionRowContent((byte) 23)), null, AppContent.content2(new ActionRowContent((byte) 24)), clear,
                        null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer.real, 0, 0, 0, 0x7DFCB8);
                break;
            }
            case 3:
                // The connect row's click goes to a kind 25 copy holding the same Endpoint.
                z60.l(t42.C(-1611354741, new LambdaDispatch(this.target, (byte) 14), composer),
                        pu0.m(androidx.compose.ui.Modifier.Companion, null, with(25, this.target)),
                        t42.C(-1611354742, new ActionRowContent((byte) 29), composer), null, null, null, composer, 0, 500);
                break;
            case 4:
                // Kind 4 only renders its text; the list uses it for No matches.
                NetworkScreensKt.showTitle((String) this.target, composer, 0);
                break;
            case 5: {
                ConnectionParams connection = (ConnectionParams) this.target;
                // The saved row's two callbacks are kind 23 and kind 24 copies of this connection.
                NetworkScreensKt.showConnection(connection, this.repository, this.params, with(23, connection), with(24, connection), composer, 0);
                break;
            }
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return a();
    }

    /** Click actions of the rows. */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 20:
                // Navigates by the session's id.
                this.params.navigate(new SessionRoute(((SessionRecord) this.target).id));
                break;
            case 23:
                NetworkScreensKt.addShortcut(this.params, this.context, (ConnectionParams) this.target);
                break;
            case 25: {
                // The typed endpoint is saved as an SSH connection (a typed user as an identity of its own) and opened.
                Endpoint endpoint = (Endpoint) this.target;
                // An empty typed user means no identity is made, and the connection then carries a
                // null identity id.
                Identity identity = endpoint.user.isEmpty() ? null : new Identity(IdGenerator.newId(), "", endpoint.user, null, null,
                        null, null, null, false, null, false, System.currentTimeMillis(), false);
                ConnectionParams connection = new ConnectionParams("", Protocol.SSH, endpoint.host, endpoint.port,
                        identity == null ? null : identity.id, null, 0, false, null, 34370);
                // The connection and, when one was made, its identity are appended in the same
                // update function, so both land in one new vault value.
                VaultStore.update(value -> {
                    Vault vault = ((Vault) value).with(0, dr.k0(((Vault) value).connections, connection));
                    return identity == null ? vault : vault.with(1, dr.k0(vault.identities, identity));
                });
                // Clearing the query drops the typed text, and with it the connect row on the next
                // list pass.
                this.query.setValue("");
                NetworkScreensKt.addShortcut(this.params, this.context, connection);
                break;
            }
            case 24:
                // The row menu's Delete: the list's confirm dialog asks about this connection.
                this.selected.setValue(this.target);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
