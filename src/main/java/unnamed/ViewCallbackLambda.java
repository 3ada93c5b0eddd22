package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * Kind 5 sends one extra key to the terminal view with the armed or locked Ctrl/Alt of the
 * extra-keys row, then spends the armed ones. Kind 6 is the screen's DisposableEffect on the
 * compose view: the screen stays on while the session screen shows, when the settings ask for it.
 */
public final class ViewCallbackLambda implements Function1<Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ViewCallbackLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 5) {
            final TerminalView view = (TerminalView) ((androidx.compose.runtime.State) this.first).getValue();
            final SelectionState sel = (SelectionState) this.second;
            if (view != null) {
                sendKey(view, (KeyInfo) arg, sel.isFirstActive(), sel.isSecondActive());
            }
            sel.consume();
            return kotlin.Unit.INSTANCE;
        }
        final View view = (View) this.second;
        view.setKeepScreenOn(((AppSettings) SettingsStore.settings.getValue()).keepScreenOn);
        return (androidx.compose.runtime.DisposableEffectResult) () -> view.setKeepScreenOn(false);
    }

    static void sendKey(TerminalView view, KeyInfo key, boolean ctrl, boolean alt) {
        if (key instanceof KeyDef) {
            int meta = 0;
            if (ctrl) {
                meta |= KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON;
            }
            if (alt) {
                meta |= KeyEvent.META_ALT_ON | KeyEvent.META_ALT_LEFT_ON;
            }
            final int keyCode = ((KeyDef) key).keyCode;
            view.onKeyDown(keyCode, new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, keyCode, 0, meta));
            return;
        }
        if (key instanceof ParsedKey) {
            String text = ((ParsedKey) key).text;
            if (ctrl && text.length() == 1) {
                final char c = Character.toLowerCase(text.charAt(0));
                if (c >= 'a' && c <= 'z') {
                    text = String.valueOf((char) (c - 'a' + 1));
                }
            }
            view.sendText(alt ? "\033" + text : text);
        }
    }
}
