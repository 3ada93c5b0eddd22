package unnamed;

// R8's ComposableLambdaImpl as the app sees it: one value serves ComposableFunction, ComposableContent and ComposableBlock.
public final class ot extends ComposableBlock {
    public ot(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    ot(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }
}
