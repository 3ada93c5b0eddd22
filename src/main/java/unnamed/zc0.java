/*
 * Composable content called with an item scope, a composer and changed flags. It shows the title
 * through NetworkScreensKt.showTitle. Unless the title is exactly "/", it also shows a list item
 * built by z60.l, whose modifier receives this object through pu0.m; a() calls actions.up().
 */
package unnamed;

/**
 * Header of the remote file list: the folder's path, and ".." to go up a folder (not at the root).
 */
public final class zc0 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>, jk0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final dd1 nameState;
    public final dd1 titleState;
    public final dd1 ownerState;
    public final dd1 emailState;
    public final dd1 passwordState;
    public final dd1 settingsState;
    public final kv1 actions;
    public final String title;

    public zc0(kotlinx.coroutines.CoroutineScope scope, dd1 nameState, dd1 titleState, dd1 ownerState, dd1 emailState, dd1 passwordState,
               dd1 settingsState, kv1 actions, String title) {
        this.scope = scope;
        this.nameState = nameState;
        this.titleState = titleState;
        this.ownerState = ownerState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.settingsState = settingsState;
        this.actions = actions;
        this.title = title;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        // With changed 16 the test 16 != 16 is false and bit 0 is clear, so the composer may skip
        // the group; with changed 17 the test 17 != 16 is true and the body runs.
        if (!composer.real.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        NetworkScreensKt.showTitle(this.title, composer, 0);
        if (!"/".equals(this.title)) {
            // Defaults 508 sets bits 2 to 8 and clears bits 0 and 1, so only the headline and
            // modifier are taken as given; the nulls passed for the other parameters stand for
            // their defaults.
            z60.l(t42.C(-1838853664, new ActionRowContent((byte) 6), composer), pu0.m(androidx.compose.ui.Modifier.Companion, null, this), null,
                    null, null, null, composer, 0, 508);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        this.actions.up();
        return kotlin.Unit.INSTANCE;
    }
}
