package unnamed;

// Navigation route of one session's terminal screen, pushed on LayoutSource.backStack by id.
public final class SessionRoute {
    public final int id;

    public SessionRoute(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SessionRoute && ((SessionRoute) other).id == this.id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final String toString() {
        return "SessionRoute(id=" + this.id + ")";
    }
}
