/*
 * Draws the body of a session-screen dialog. kind picks the layout, and the five fields are read
 * with the meaning given by the constructor that filled them. For port forwards it reads two State
 * maps keyed by forward id, one of latest messages and one of running forwards, and each checkbox
 * calls back into the session record. For snippet variables it writes each edit straight into the
 * shared values map, keyed by variable name.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Text of two session-screen dialogs. Kind 0 (port forwards): each forward of the session's
 * connection as a checkbox that starts or stops it, with its last message. The five-value form
 * (snippet variables): the command, then one field per variable holding the value to put in.
 */
public final class DialogContentLambda implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final byte kind;

    /**
     * Port-forward form: the caller passes the kind. forwards is a List, record is a
     * SessionRecord, and the next two are State objects holding maps keyed by forward id.
     */
    public DialogContentLambda(Object forwards, Object record, Object forwardEvents, Object forwardState, Object state, byte kind) {
        this.first = forwards;
        this.second = record;
        this.third = forwardEvents;
        this.fourth = forwardState;
        this.fifth = state;
        this.kind = kind;
    }

    /**
     * Snippet-variable form: kind is always 1, so invoke takes the variable branch.
     */
    public DialogContentLambda(Object variables, Object values, Object session, Object snippet, Object pendingSnippet) {
        this.first = variables;
        this.second = values;
        this.third = session;
        this.fourth = snippet;
        this.fifth = pendingSnippet;
        this.kind = 1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        final int changed = (Integer) changedArg;
        // When Compose reports nothing changed and the force bit is clear, the body is skipped and
        // the last output stays.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 0) {
            final List forwards = (List) this.first;
            final SessionRecord record = (SessionRecord) this.second;
            // Both maps are read here, while the dialog is composed, so each row shows the values
            // current at the last draw.
            final Map events = (Map) ((androidx.compose.runtime.State) this.third).getValue();
            final Map running = (Map) ((androidx.compose.runtime.State) this.fourth).getValue();
            // An empty list shows one line of text instead of an empty scrolling column.
            if (forwards.isEmpty()) {
                AppHelpers.text("No port forwards for this connection.", composer);
                return kotlin.Unit.INSTANCE;
            }
            AppHelpers.column(AppHelpers.verticalScroll(composer), c -> {
                for (Object item : forwards) {
                    final PortForward forward = (PortForward) item;
                    // A forward counts as on when the running map has its id. The click handler
                    // uses this captured value, so a tap stops a running forward or starts a
                    // stopped one.
                    final boolean on = running.containsKey(forward.id);
                    AppHelpers.checkboxRow(describe(forward), on, () -> {
                        if (on) {
                            record.removeForward(forward);
                        } else {
                            record.startForward(forward);
                        }
                        return kotlin.Unit.INSTANCE;
                    }, c);
                    // Only forwards with a recorded message get a second line, which shows the
                    // message's string form.
                    final Object event = events.get(forward.id);
                    if (event != null) {
                        AppHelpers.text(String.valueOf(event), c);
                    }
                }
            }, composer);
            return kotlin.Unit.INSTANCE;
        }
        final List variables = (List) this.first;
        final Map values = (Map) this.second;
        final Snippet snippet = (Snippet) this.fourth;
        AppHelpers.column(AppHelpers.verticalScroll(composer), c -> {
            AppHelpers.text(snippet.text, c);
            for (Object item : variables) {
                final SchemaField variable = (SchemaField) item;
                // A variable with no entry yet shows an empty field. onChange stores each edit
                // under the variable's name, so the map holds the latest text for each variable.
                final Object value = values.get(variable.name);
                final Function1<Object, Object> onChange = text -> values.put(variable.name, text);
                q6.f(variable.name, value == null ? "" : (String) value, onChange, null, false, false, false, 0, false, null, null, false, c, 0, 4088);
            }
        }, composer);
        return kotlin.Unit.INSTANCE;
    }

    /** "Web (L 8080 -> db:5432)", or without a name "L 8080 -> db:5432". */
    static String describe(PortForward forward) {
        // Only the first letter of the kind's enum name is kept, followed by a space. A null kind
        // leaves only the bind port, so the route reads "8080".
        final String kind = forward.kind == null ? "" : forward.kind.name().substring(0, 1) + " ";
        String route = kind + forward.bindPort;
        // Without a destination host the route ends at the bind port, for example "L 8080".
        if (forward.destHost != null) {
            route += " \u2192 " + forward.destHost + ":" + forward.destPort;
        }
        // A null or empty name returns the bare route. Otherwise the route goes in parentheses
        // after the name.
        return forward.name == null || forward.name.isEmpty() ? route : forward.name + " (" + route + ")";
    }
}
