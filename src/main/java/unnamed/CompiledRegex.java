package unnamed;

// kotlin.text.Regex under the name CompiledRegex; see Ref.
public class CompiledRegex extends Ref {
    public CompiledRegex(String pattern) {
        super(pattern);
    }

    public CompiledRegex(String pattern, kotlin.text.RegexOption option) {
        super(pattern, option);
    }
}
