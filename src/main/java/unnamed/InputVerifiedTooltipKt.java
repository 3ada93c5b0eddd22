package unnamed;

// Static helper R8 merged under a library file name: sets a Boolean state (ClickAction mode 0 clears the flag).
public final class InputVerifiedTooltipKt {
    private InputVerifiedTooltipKt() {
    }

    public static void setFlag(Source state, boolean value) {
        state.setValue(value);
    }
}
