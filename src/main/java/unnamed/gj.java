package unnamed;

// The type R8 gave the first argument of runtime's ComposableLambdaImpl restart lambda for three-argument content
// (ArgBoundFunction kind 1: content.invoke(p1, p2, p3, composer, updateChangedFlags(changed) | 1)); values only pass through.
public interface gj {
}
