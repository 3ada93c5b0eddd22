package unnamed;

// An invented name of androidx.compose.runtime.internal.ComposableLambda; see ComposableFunction.
public class ComposableContent extends ComposableFunction {
    public ComposableContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    ComposableContent(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }
}

// KeyEditorContent's name of the real ComposableLambda; ComposableBlock.java is a library copy kept out of the build, so
// the name is declared here (package-private) between ComposableContent and ot.
class ComposableBlock extends ComposableContent {
    ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    ComposableBlock(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }
}
