/*
 * Immutable value naming one screen: an integer kind from the constants below plus two optional
 * strings, built by the static factories. Equality and hashing use all three fields, so two routes
 * for the same screen and entry are equal wherever routes are compared or hashed.
 */
package unnamed;

import java.util.Objects;

// Navigation routes of the app's editor and settings screens, pushed on LayoutSource.backStack.
public class Route {
    public static final int CONNECTION_EDITOR = 0;
    public static final int IDENTITY_EDITOR = 1;
    public static final int GROUP_EDITOR = 2;
    public static final int SNIPPET_EDITOR = 3;
    public static final int FORWARD_EDITOR = 4;
    public static final int SETTINGS = 5;
    public static final int KNOWN_HOSTS = 6;
    public static final int EXTRA_KEYS = 7;
    public static final int BACKUP = 8;
    public static final int FILES = 9;

    /**
     * The constructor accepts any int; only the factories tie it to a named kind.
     */
    public final int kind;
    /** The edited entry's id (null for a new one), or the connection id of the file browser. */
    public final String id;
    /** The connection a new port forward starts on. */
    public final String connectionId;

    public Route(int kind, String id, String connectionId) {
        this.kind = kind;
        this.id = id;
        this.connectionId = connectionId;
    }

    public static Route connectionEditor(String id) {
        return new Route(CONNECTION_EDITOR, id, null);
    }

    public static Route identityEditor(String id) {
        return new Route(IDENTITY_EDITOR, id, null);
    }

    public static Route groupEditor(String id) {
        return new Route(GROUP_EDITOR, id, null);
    }

    public static Route snippetEditor(String id) {
        return new Route(SNIPPET_EDITOR, id, null);
    }

    /**
     * The only factory that fills connectionId; a forward editor for the same id on two
     * connections gives two different routes.
     */
    public static Route forwardEditor(String id, String connectionId) {
        return new Route(FORWARD_EDITOR, id, connectionId);
    }

    public static Route settings() {
        return new Route(SETTINGS, null, null);
    }

    public static Route knownHosts() {
        return new Route(KNOWN_HOSTS, null, null);
    }

    public static Route extraKeys() {
        return new Route(EXTRA_KEYS, null, null);
    }

    public static Route backup() {
        return new Route(BACKUP, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Route)) {
            return false;
        }
        Route route = (Route) other;
        // Objects.equals lets null ids match: connectionEditor(null) equals
        // connectionEditor(null), but not identityEditor(null), whose kind differs.
        return route.kind == this.kind && Objects.equals(route.id, this.id) && Objects.equals(route.connectionId, this.connectionId);
    }

    @Override
    public final int hashCode() {
        // Built from the same fields as equals, so equal routes hash alike.
        return Objects.hash(this.kind, this.id, this.connectionId);
    }
}
