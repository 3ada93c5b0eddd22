/*
 * One class serves as several callbacks, told apart by kind; with() makes copies that share the
 * same expanded holder and differ only in kind. As a two-argument function it draws a Box whose
 * content is a kind 2 copy. With kind 2, the three-argument invoke passes a kind 10 copy to i81.d
 * and shows a DropdownMenu while expanded holds TRUE; that menu is dismissed by a kind 11 copy and
 * filled by a kind 3 copy. Any other kind draws HostScreenContent with a kind 14 copy as its
 * delete action. a() sets expanded for kinds 10, 11 and 14 and does nothing for the rest.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The "More" menu at the end of a connection row (kind 1): HostScreenContent's entries (Edit, Pin,
 * Connect, Files, Copy my key, Add port forward, Delete; Delete runs the row's onDelete).
 * The other kinds are the menu's content and its actions.
 */
public final class ConnectionMenuSlot implements jk0, SocketFactory, kotlin.jvm.functions.Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final dd1 expanded;
    public final LayoutSource params;
    public final ConnectionParams connection;
    public final Vault repo;
    public final jk0 onDelete;

    public ConnectionMenuSlot(dd1 expanded, LayoutSource params, ConnectionParams connection, Vault repo, jk0 onDelete, byte kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.params = params;
        this.connection = connection;
        this.repo = repo;
        this.onDelete = onDelete;
    }

    /**
     * The copies share the same expanded holder and callbacks, so opening, closing and deleting
     * all act on one menu state.
     */
    private ConnectionMenuSlot with(int kind) {
        return new ConnectionMenuSlot(this.expanded, this.params, this.connection, this.repo, this.onDelete, (byte) kind);
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        androidx.compose.runtime.Composer real = composer.real;
        // When bits 0 and 1 of changed equal 2, Compose may skip this group.
        if (!real.shouldExecute((changed & 3) != 2, changed & 1)) {
            real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        androidx.compose.foundation.layout.BoxKt.Box(null, null, false, (Function3) ComposableFunction.remember(-1153032316, with(2), composer).real, real, 0, 7);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        androidx.compose.runtime.Composer real = composer.real;
        if (!real.shouldExecute((changed & 17) != 16, changed & 1)) {
            real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 2) {
            i81.d(with(10), null, true, null, null, new ActionRowContent((byte) 1), composer, 0, 30);
            AppContent.call(androidx.compose.material3.AndroidMenu_androidKt.class, "DropdownMenu-4kj-_NE",
                    Boolean.TRUE.equals(this.expanded.getValue()), with(11), null, 0L, null, null,
                    ComposableFunction.remember(1508466937, with(3), composer).real, real, 0, 60);
        } else {
            // The content receives expanded as a Source and the scope proxied as a RecomposeScope.
            // Its delete entry is the kind 14 copy, so deleting goes through a().
            new HostScreenContent(this.params, this.connection, this.repo, (SocketFactory) with(14), (Source) this.expanded)
                    .invoke(ka1.proxy(scope, RecomposeScope.class), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 10:
                this.expanded.setValue(Boolean.TRUE);
                break;
            case 11:
                this.expanded.setValue(Boolean.FALSE);
                break;
            // Closes the menu before the row's onDelete runs, so the menu is already hidden when
            // the row goes away.
            case 14:
                this.expanded.setValue(Boolean.FALSE);
                this.onDelete.a();
                break;
            // Any kind other than 10, 11 and 14 has no action and just returns Unit.
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
