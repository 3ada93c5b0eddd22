package unnamed;

// kotlin.jvm.functions.Function0 under the name SocketFactory.
public interface SocketFactory extends kotlin.jvm.functions.Function0<Object> {
    // Implementers override one of invoke/run/execute/create (the app named it differently per class); each
    // default hands on to the next, so a call under any name reaches the one that is implemented.
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return execute();
    }

    default Object execute() {
        return create();
    }

    default Object create() {
        return invoke();
    }
}
