/*
 * Wraps one regex match over its input. Its groups are available through an f81 that is built on
 * first request and then cached, and b() steps to the following match.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class g81 {
    public f81 c;
    public final CharSequence b;
    public final Matcher a;

    public g81(Matcher matcher, CharSequence charSequence) {
        this.a = matcher;
        this.b = charSequence;
    }

    /**
     * Builds the f81 on the first call and returns that same object on every later call.
     */
    public final List a() {
        f81 cached = this.c;
        if (cached != null) {
            return cached;
        }
        f81 created = new f81(this);
        this.c = created;
        return created;
    }

    public final g81 b() {
        // An empty match advances by one so the search cannot stall
        int end = this.a.end() + (this.a.end() != this.a.start() ? 0 : 1);
        CharSequence charSequence = this.b;
        // Returns null once the next search start lies beyond the input. For example, an empty
        // match at the end of a 3-character input gives a start of 4, and 4 > 3.
        if (end <= charSequence.length()) {
            return r70.p(this.a.pattern().matcher(charSequence), end, charSequence);
        }
        return null;
    }
}
