package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Variables in snippet commands, written as in a shell: ${name} or ${name:-default}. ${host} and
 * ${user} are filled in from the session's connection; every other name is asked for before the
 * snippet runs, starting from its default.
 */
public final class ShellRef {
    public static final xu1 PATTERN = new xu1("\\$\\{([A-Za-z_][A-Za-z0-9_]*)(?::-([^}]*))?\\}");

    private ShellRef() {
    }

    /** The variables to ask for, in order of first use, each with its default ("" when none). */
    public static List parseVariables(String command) {
        final LinkedHashMap<String, String> found = new LinkedHashMap<>();
        final Matcher matcher = PATTERN.pattern.matcher(command);
        while (matcher.find()) {
            final String name = matcher.group(1);
            if (!name.equals("host") && !name.equals("user") && !found.containsKey(name)) {
                found.put(name, matcher.group(2) == null ? "" : matcher.group(2));
            }
        }
        final ArrayList variables = new ArrayList();
        for (Map.Entry<String, String> entry : found.entrySet()) {
            variables.add(new SchemaField(entry.getKey(), entry.getValue()));
        }
        return variables;
    }

    /** command with ${host}, ${user} and the given values put in; unknown names take their default. */
    public static String expand(String command, String host, String user, Map values) {
        final Matcher matcher = PATTERN.pattern.matcher(command);
        final StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            final String name = matcher.group(1);
            Object value;
            if (name.equals("host")) {
                value = host;
            } else if (name.equals("user")) {
                value = user;
            } else {
                value = values == null ? null : values.get(name);
                if (value == null) {
                    value = matcher.group(2) == null ? "" : matcher.group(2);
                }
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(String.valueOf(value)));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
