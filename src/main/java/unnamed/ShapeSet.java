package unnamed;

// The app's name for material3 Shapes where it reads small and buttonShape (the small corner shape of its compact
// buttons); f52 (the Shapes view of the shape locals) extends it.
public abstract class ShapeSet {
    public final ix1 small;
    public final ix1 buttonShape;

    ShapeSet(ix1 small) {
        this.small = small;
        this.buttonShape = small;
    }
}
