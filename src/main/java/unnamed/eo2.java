package unnamed;

// kotlinx.serialization.UnknownFieldException (R8 name); see UnknownFieldException.
public class eo2 extends UnknownFieldException {
    public eo2(int index) {
        super(index);
    }
}
