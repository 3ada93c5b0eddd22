/*
 * Composable slots of one open-session row, picked by kind. Kind 0 shows the session's title, and
 * kind 1 shows its connection type in small label type.
 */
package unnamed;

// Slots of an open-session row on the home screen (NetworkScreensKt.showDetails): kind 0 its title, kind 1 its connection's type.
public final class SessionSlot implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final SessionRecord session;

    public SessionSlot(SessionRecord session, byte kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        // Same skip check as other composable bodies: when shouldExecute declines, the group jumps
        // to its end.
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 0) {
            // Falls back from title to name, then to "Session " plus the id, e.g. id 3 with both
            // null shows "Session 3".
            String title = this.session.title != null ? this.session.title : this.session.name;
            AppContent.text(title == null ? "Session " + this.session.id : title, composer);
        } else {
            ConnectionParams connection = this.session.connection;
            // A null connection shows "local". Locale.ROOT lowercases the type's enum name the
            // same way on every device, so locale case rules such as the Turkish dotless i never
            // change it.
            AppContent.text(connection == null ? "local" : connection.type.name().toLowerCase(java.util.Locale.ROOT), null, 0L,
                    AppContent.typography(composer).getLabelSmall(), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
