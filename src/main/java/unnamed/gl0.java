package unnamed;

// kotlin.Function (R8 name): the function a FunctionAdapter stands for.
public interface gl0 extends kotlin.Function<Object> {
}
