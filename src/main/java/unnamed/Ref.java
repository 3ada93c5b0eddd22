package unnamed;

import java.util.regex.Pattern;

import kotlin.text.Regex;

/**
 * R8 merged two small classes under one name: kotlin.text.Regex (the String constructor; pattern is its
 * java.util.regex.Pattern) and kotlin.jvm.internal.Ref.ObjectRef (the no-argument constructor; value is
 * the captured variable).
 */
public class Ref {
    public final Regex regex;
    public final Pattern pattern;
    public Object value;

    public Ref() {
        this.regex = null;
        this.pattern = null;
    }

    public Ref(String pattern) {
        this.regex = new Regex(pattern);
        this.pattern = this.regex.toPattern();
    }

    public Ref(String pattern, kotlin.text.RegexOption option) {
        this.regex = new Regex(pattern, option);
        this.pattern = this.regex.toPattern();
    }

    // ObjectRef.element (Kotlin code reads and writes it as the property `element`): the same slot as value
    public final Object getElement() {
        return value;
    }

    public final void setElement(Object element) {
        this.value = element;
    }

    public final String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public final boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public final boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    @Override
    public String toString() {
        return regex != null ? regex.toString() : String.valueOf(value);
    }
}
