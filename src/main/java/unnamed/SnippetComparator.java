package unnamed;

import java.util.Comparator;

// Order of the session screen's snippet list (kind 24): by name, ignoring case; unnamed snippets by their command.
public final class SnippetComparator implements Comparator {
    public final byte kind;

    public SnippetComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return String.CASE_INSENSITIVE_ORDER.compare(label((Snippet) a), label((Snippet) b));
    }

    private static String label(Snippet snippet) {
        return snippet.name.isEmpty() ? snippet.text : snippet.name;
    }
}
