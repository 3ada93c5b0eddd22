package unnamed;

// One of the invented names of Compose's Composer; only unnamed.ql0 (the wrapper of the real composer) extends it.
public abstract class ComposeContext extends ComposeRecorder {
    ComposeContext(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
