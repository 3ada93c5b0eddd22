/*
 * Builds corner shapes whose four corners share one size: a ready-made default with fixed size 50,
 * and a factory giving a new shape for any size.
 */
package unnamed;

public abstract class CornerShapes {

    /**
     * Shape with all four corners set to a corner size of 50.
     */
    public static final CornerShape defaultCornerShape;
    static {
        FixedCornerSize minimumAnimationCornerSize = new FixedCornerSize(50f);
        defaultCornerShape = new CornerShape(
            minimumAnimationCornerSize,
            minimumAnimationCornerSize,
            minimumAnimationCornerSize,
            minimumAnimationCornerSize
        );
    }

    public static CornerShape createCornerShape(float cornerSize) {
        // One size object is shared by all four corners.
        FixedCornerSizeValue size = new FixedCornerSizeValue(cornerSize);
        return new CornerShape(size, size, size, size);
    }
}
