package unnamed;

// kotlin.jvm.functions.Function0 under the name ButtonConfig (also usable where a jk0 is expected).
public interface ButtonConfig extends jk0 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
