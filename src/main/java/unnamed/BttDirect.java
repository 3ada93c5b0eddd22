/*
 * Composes one text line naming a session. The label is its title, else its name, else "Session "
 * plus its id. A "• " prefix marks the session that is current, and " (closed)" is appended when
 * closed is set.
 */
package unnamed;

// A session switcher entry's text: the session's title, "(closed)" after a closed one, "•" before the one on screen.
public final class BttDirect implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SessionRecord session;
    public final boolean closed;
    public final SessionRecord current;

    public BttDirect(SessionRecord session, boolean closed, SessionRecord current) {
        this.session = session;
        this.closed = closed;
        this.current = current;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        // When the low two bits of changed equal 2 and the composer declines to run, the group is
        // skipped and nothing is redrawn.
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        String title = this.session.title != null ? this.session.title : this.session.name;
        if (title == null) {
            title = "Session " + this.session.id;
        }
        // This is a reference comparison, so an equal but distinct record gets no bullet.
        if (this.session == this.current) {
            title = "• " + title;
        }
        AppContent.text(this.closed ? title + " (closed)" : title, composer);
        return kotlin.Unit.INSTANCE;
    }
}
