/*
 * Normalizes text in fixed steps. It removes invisible format characters, turns Unicode space
 * variants into plain spaces and every line break form into \n, and drops control characters other
 * than \n and \t. It can then map typographic punctuation to ASCII, and finally trims blank edges.
 * Each step works on the previous step's output, so order matters: line breaks become \n before
 * the control filter, which would otherwise drop \r.
 */
package unnamed;

public abstract class TextSanitizer {
    public static final Ref invisibleCharsPattern = new Ref("[\u200b\u200c\u200d\u2060\ufeff\u00ad\u200e\u200f\u202a-\u202e\u2066-\u2069]");
    public static final Ref spaceCharsPattern = new Ref("[\u00a0\u2000-\u200a\u202f\u205f\u3000]");
    public static final Ref lineBreakPattern = new Ref("\r\n?|[\u2028\u2029\u0085]");

    public static String sanitize(String text, boolean disentangle) {
        // Replace or remove declared invisible code points.

        String withoutInvisible = invisibleCharsPattern.replace(text, "");
        String normalizedSpaces = spaceCharsPattern.replace(withoutInvisible, " ");
        // "a\r\nb" and "a\rb" both become "a\nb". The \r\n pair is matched as one alternative, so
        // it yields one newline, not two.
        String text2 = lineBreakPattern.replace(normalizedSpaces, "\n");
        StringBuilder text3 = new StringBuilder();
        int length = text2.length();
        for (int i = 0; i < length; i++) {
            char char_ = text2.charAt(i);
            // Keeps \n, \t and any character that ValueChecks.compare places at or above 32,
            // except 127.
            if ((char_ == '\n') || (char_ == '\t') || ((ValueChecks.compare(char_, 32) >= 0) && (char_ != 127))) {
                text3.append(char_);
            }
        }
        String filtered = text3.toString();
        if (disentangle) {
            // Map typographic quotes, primes, dashes and the ellipsis to plain ASCII.
            String text4 = filtered;
            String leftSingle = text4.replace('\u2018', '\'');
            String rightSingle = leftSingle.replace('\u2019', '\'');
            String lowSingle = rightSingle.replace('\u201a', '\'');
            String prime = lowSingle.replace('\u2032', '\'');
            String leftDouble = prime.replace('\u201c', '"');
            String rightDouble = leftDouble.replace('\u201d', '"');
            String lowDouble = rightDouble.replace('\u201e', '"');
            String doublePrime = lowDouble.replace('\u2033', '"');
            String enDash = doublePrime.replace('\u2013', '-');
            String emDash = enDash.replace('\u2014', '-');
            String minus = emDash.replace('\u2212', '-');
            String hyphen = minus.replace('\u2010', '-');
            String replacement = hyphen.replace('\u2011', '-');
            String withDots = replacement.replace("\u2026", "...");
            // For example, curly-quoted hi followed by an ellipsis and a trailing space ends as
            // "hi" in straight quotes followed by three dots.
            String result = trimBlank(withDots);
            return result;
        }
        String result = trimBlank(filtered);
        return result;
    }

    /** s without leading and trailing newlines, spaces and tabs. */
    private static String trimBlank(String s) {
        int start = 0;
        // Only \n, space and \t are trimmed. A leading no-break space has already become a space
        // and is removed, so " \tHi\n" gives "Hi".
        int end = s.length();
        while (start < end && (s.charAt(start) == '\n' || s.charAt(start) == ' ' || s.charAt(start) == '\t')) start++;
        while (end > start && (s.charAt(end - 1) == '\n' || s.charAt(end - 1) == ' ' || s.charAt(end - 1) == '\t')) end--;
        return s.substring(start, end);
    }
}
