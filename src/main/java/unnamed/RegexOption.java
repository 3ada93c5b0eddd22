package unnamed;

// Thin hand-on to kotlin.text.RegexOption under the app's name (the options CompiledRegex takes).
public final class RegexOption {
    public static final kotlin.text.RegexOption IGNORE_CASE = kotlin.text.RegexOption.IGNORE_CASE;

    private RegexOption() {
    }
}
