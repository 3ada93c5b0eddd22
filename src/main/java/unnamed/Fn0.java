package unnamed;

/**
 * One kotlin.jvm.functions.Function0 under every app name (jk0, ButtonConfig, SocketFactory, NoArgFunction, Thunk): a
 * lambda class whose values are cast to several of these names implements Fn0 and its invoke().
 */
public interface Fn0 extends jk0, ButtonConfig, SocketFactory, NoArgFunction, Thunk {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }

    @Override
    default Object run() {
        return invoke();
    }

    @Override
    default Object execute() {
        return invoke();
    }

    @Override
    default Object create() {
        return invoke();
    }

    @Override
    default Object call() {
        return invoke();
    }
}
