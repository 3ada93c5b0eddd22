/*
 * Forwards to t42.C, returning the lambda kept across recompositions for this key.
 */
package unnamed;

// rememberComposableLambda (t42.C) under KeyEditorContent's name.
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ot composableLambda(int key, Object block, Object composer) {
        return t42.C(key, block, composer);
    }
}
