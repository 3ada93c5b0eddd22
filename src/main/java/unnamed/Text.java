package unnamed;

// Small helpers R8 merged under this name: a clickable modifier (NetworkScreensKt.composeWithCallbacks) and setting a Boolean state.
public final class Text {
    private Text() {
    }

    public static ka1 composeWithCallbacks(ka1 base, jk0 onClick, jk0 onLongClick) {
        return NetworkScreensKt.composeWithCallbacks(base, onClick, onLongClick);
    }

    public static ka1 composeWithCallbacks(ka1 base, SocketFactory onClick, jk0 onLongClick) {
        return pu0.m(base, onLongClick, onClick);
    }

    public static void setFlag(Source state, boolean value) {
        state.setValue(value);
    }
}
