package unnamed;

// TextInputServiceAndroid.TextInputCommand: the text-input commands, processed by ordinal.
public enum IndicationUpdater {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
