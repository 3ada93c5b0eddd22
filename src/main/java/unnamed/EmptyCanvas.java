/*
 * A drawing surface on which every clip, transform, state and draw call throws
 * `UnsupportedOperationException`, shared through one static instance. Any code that draws through
 * it fails at its first call, so it only suits callers that hold a canvas reference but never
 * issue drawing commands.
 */
package unnamed;

public final class EmptyCanvas implements DrawCanvas
{
    /**
     * Created once in the static initializer. The class is final and declares no constructor, so
     * the implicit public constructor could still make other instances.
     */
    public static final EmptyCanvas INSTANCE;

    /**
     * Clipping fails like drawing does, so even setting up a clip before drawing is not possible
     * on this surface.
     */
    @Override
    public final void clipPath(final ClipShape clipShape, final PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(final RectShape rectShape) {
        throw new UnsupportedOperationException();
    }

    /**
     * Matrix concatenation throws too, so callers cannot use this surface to accumulate
     * transforms.
     */
    @Override
    public final void concat(final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArcShape(final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(final float n, final long n2, final PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(final ClipShape clipShape, final long n, final long n2, final long n3, final PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(final long n, final long n2, final PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(final float n, final float n2, final float n3, final float n4, final PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPoints(final Bounds pointMode, final PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unlike the other shape calls, this one takes an int in place of a paint argument. It still
     * throws before reading anything.
     */
    @Override
    public final void drawRect(final float n, final float n2, final float n3, final float n4, final int n5) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(final RectShape rectShape, final PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * `flush` and `reset` throw as well, so a caller's clean-up path also fails if it reaches this
     * surface.
     */
    @Override
    public final void flush() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(final float n) {
        throw new UnsupportedOperationException();
    }

    /**
     * `save` throws, so no save and restore pairing ever has to be balanced on this surface.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(final float n, final float n2) {
        throw new UnsupportedOperationException();
    }

    /**
     * The array is never read or kept, since the method throws first.
     */
    @Override
    public final void setMatrix(final float[] array) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(final float n, final float n2) {
        throw new UnsupportedOperationException();
    }

    static {
        // Built eagerly at class load, so `INSTANCE` is never null once the class is in use.
        INSTANCE = new EmptyCanvas();
    }
}
