package unnamed;

// The receiver scope that ContentLambda hands back to ContentRenderer.render (compose-runtime's factory type).
public interface ValueFactory {
}
