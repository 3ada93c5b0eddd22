// Replaces the Termux library (terminal-emulator): KeyHandler, the escape sequences that keys send (xterm style),
// honouring application cursor and keypad modes and the Shift/Alt/Ctrl modifiers.
package com.termux.terminal;

import android.view.KeyEvent;

public final class KeyHandler {
    public static final int KEYMOD_ALT = 0x80000000;
    public static final int KEYMOD_CTRL = 0x40000000;
    public static final int KEYMOD_SHIFT = 0x20000000;
    public static final int KEYMOD_NUM_LOCK = 0x10000000;

    private KeyHandler() {
    }

    /** The xterm modifier parameter (1 + shift + 2*alt + 4*ctrl), 1 for none. */
    private static int modifierParam(int keyMode) {
        int m = 0;
        if ((keyMode & KEYMOD_SHIFT) != 0) m |= 1;
        if ((keyMode & KEYMOD_ALT) != 0) m |= 2;
        if ((keyMode & KEYMOD_CTRL) != 0) m |= 4;
        return m + 1;
    }

    private static String cursor(char c, int keyMode, boolean cursorApp) {
        int mod = modifierParam(keyMode);
        if (mod > 1) return "\033[1;" + mod + c;
        return (cursorApp ? "\033O" : "\033[") + c;
    }

    private static String tilde(int n, int keyMode) {
        int mod = modifierParam(keyMode);
        return mod > 1 ? "\033[" + n + ";" + mod + "~" : "\033[" + n + "~";
    }

    private static String function(char c, int keyMode) {
        int mod = modifierParam(keyMode);
        return mod > 1 ? "\033[1;" + mod + c : "\033O" + c;
    }

    /** The sequence for an Android key code, or null when the key produces a character instead. */
    public static String getCode(int keyCode, int keyMode, boolean cursorApp, boolean keypadApplication) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
                return "\r";
            case KeyEvent.KEYCODE_DPAD_UP:
                return cursor('A', keyMode, cursorApp);
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return cursor('B', keyMode, cursorApp);
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return cursor('C', keyMode, cursorApp);
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return cursor('D', keyMode, cursorApp);
            case KeyEvent.KEYCODE_MOVE_HOME:
                return cursor('H', keyMode, cursorApp);
            case KeyEvent.KEYCODE_MOVE_END:
                return cursor('F', keyMode, cursorApp);
            case KeyEvent.KEYCODE_F1:
                return function('P', keyMode);
            case KeyEvent.KEYCODE_F2:
                return function('Q', keyMode);
            case KeyEvent.KEYCODE_F3:
                return function('R', keyMode);
            case KeyEvent.KEYCODE_F4:
                return function('S', keyMode);
            case KeyEvent.KEYCODE_F5:
                return tilde(15, keyMode);
            case KeyEvent.KEYCODE_F6:
                return tilde(17, keyMode);
            case KeyEvent.KEYCODE_F7:
                return tilde(18, keyMode);
            case KeyEvent.KEYCODE_F8:
                return tilde(19, keyMode);
            case KeyEvent.KEYCODE_F9:
                return tilde(20, keyMode);
            case KeyEvent.KEYCODE_F10:
                return tilde(21, keyMode);
            case KeyEvent.KEYCODE_F11:
                return tilde(23, keyMode);
            case KeyEvent.KEYCODE_F12:
                return tilde(24, keyMode);
            case KeyEvent.KEYCODE_SYSRQ:
                return "\033[32~";
            case KeyEvent.KEYCODE_BREAK:
                return "\033[34~";
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_BACK:
                return "\033";
            case KeyEvent.KEYCODE_INSERT:
                return tilde(2, keyMode);
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return tilde(3, keyMode);
            case KeyEvent.KEYCODE_PAGE_UP:
                return tilde(5, keyMode);
            case KeyEvent.KEYCODE_PAGE_DOWN:
                return tilde(6, keyMode);
            case KeyEvent.KEYCODE_DEL:
                String prefix = (keyMode & KEYMOD_ALT) == 0 ? "" : "\033";
                return prefix + (((keyMode & KEYMOD_CTRL) == 0) ? "\u007F" : "\u0008");
            case KeyEvent.KEYCODE_TAB:
                return (keyMode & KEYMOD_SHIFT) == 0 ? "\t" : "\033[Z";
            case KeyEvent.KEYCODE_ENTER:
                return ((keyMode & KEYMOD_ALT) == 0) ? "\r" : "\033\r";
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return keypadApplication ? "\033OM" : "\r";
            case KeyEvent.KEYCODE_NUMPAD_MULTIPLY:
                return keypadApplication ? "\033Oj" : "*";
            case KeyEvent.KEYCODE_NUMPAD_ADD:
                return keypadApplication ? "\033Ok" : "+";
            case KeyEvent.KEYCODE_NUMPAD_SUBTRACT:
                return keypadApplication ? "\033Om" : "-";
            case KeyEvent.KEYCODE_NUMPAD_DIVIDE:
                return keypadApplication ? "\033Oo" : "/";
            default:
                return null;
        }
    }
}
