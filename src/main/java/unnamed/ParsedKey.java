package unnamed;

import java.util.Objects;

/** An extra key that sends text (escapes such as \e and ^C already turned into characters). */
public final class ParsedKey extends KeyInfo {
    public final String text;

    public ParsedKey(String label, String text) {
        super(label);
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ParsedKey && ((ParsedKey) o).label.equals(label) && Objects.equals(((ParsedKey) o).text, text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, text);
    }

    @Override
    public String toString() {
        return "ParsedKey(label=" + label + ", text=" + text + ")";
    }
}
