package unnamed;

import kotlin.text.MatchResult;

// Thin hand-on to kotlin.text.MatchResult: getMatches() is its groupValues.
public final class MatchSequence {
    public final MatchResult real;

    public MatchSequence(MatchResult real) {
        this.real = real;
    }

    // null when there was no match
    public static MatchSequence of(MatchResult result) {
        return result == null ? null : new MatchSequence(result);
    }

    // kotlin.text.RegexKt.findNext(matcher, from, input): the first match at or after from, or null.
    public static MatchSequence find(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return of(new kotlin.text.Regex(matcher.pattern()).find(input, from));
    }

    public final MatchGroups getMatches() {
        return new MatchGroups(real.getGroupValues());
    }

    public final MatchSequence next() {
        return of(real.next());
    }

    public final String getValue() {
        return real.getValue();
    }
}
