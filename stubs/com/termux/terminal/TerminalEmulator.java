// Replaces the Termux library (terminal-emulator): TerminalEmulator, a VT100/xterm parser that renders the
// session's output into a TerminalBuffer (main screen with scrollback, plus the alternate screen) and answers
// terminal queries through the session. Whelk's fork resizes it in place: TerminalSession.updateSize sets
// rows/columns/tabStops/margins and then calls updateLayout().
package com.termux.terminal;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import unnamed.TerminalSession;

public class TerminalEmulator {
    public static final int MOUSE_LEFT_BUTTON = 0;
    public static final int MOUSE_LEFT_BUTTON_MOVED = 32;
    public static final int MOUSE_WHEELUP_BUTTON = 64;
    public static final int MOUSE_WHEELDOWN_BUTTON = 65;

    public static final int CURSOR_STYLE_BLOCK = 0;
    public static final int CURSOR_STYLE_UNDERLINE = 1;
    public static final int CURSOR_STYLE_BAR = 2;

    static final int DECSET_BIT_APPLICATION_CURSOR_KEYS = 1;
    static final int DECSET_BIT_REVERSE_VIDEO = 1 << 1;
    static final int DECSET_BIT_ORIGIN_MODE = 1 << 2;
    static final int DECSET_BIT_AUTOWRAP = 1 << 3;
    static final int DECSET_BIT_CURSOR_ENABLED = 1 << 4;
    static final int DECSET_BIT_APPLICATION_KEYPAD = 1 << 5;
    static final int DECSET_BIT_MOUSE_TRACKING_PRESS_RELEASE = 1 << 6;
    static final int DECSET_BIT_MOUSE_TRACKING_BUTTON_EVENT = 1 << 7;
    static final int DECSET_BIT_SEND_FOCUS_EVENTS = 1 << 8;
    static final int DECSET_BIT_MOUSE_PROTOCOL_SGR = 1 << 9;
    /** 1024: bracketed paste (DECSET 2004). */
    static final int DECSET_BIT_BRACKETED_PASTE_MODE = 1 << 10;
    static final int DECSET_BIT_LEFTRIGHT_MARGIN_MODE = 1 << 11;
    static final int DECSET_BIT_RECTANGULAR_CHANGEATTRIBUTE = 1 << 12;

    private static final int ESC_NONE = 0, ESC = 1, ESC_POUND = 2, ESC_SELECT_G0 = 3, ESC_SELECT_G1 = 4,
            ESC_CSI = 5, ESC_CSI_QUESTIONMARK = 6, ESC_CSI_DOLLAR = 7, ESC_PERCENT = 8, ESC_OSC = 9,
            ESC_OSC_ESC = 10, ESC_CSI_BIGGERTHAN = 11, ESC_P = 12, ESC_CSI_QUESTIONMARK_ARG_DOLLAR = 13,
            ESC_CSI_ARGS_SPACE = 14, ESC_CSI_ARGS_ASTERIX = 15, ESC_CSI_DOUBLE_QUOTE = 16,
            ESC_CSI_SINGLE_QUOTE = 17, ESC_CSI_EXCLAMATION = 18, ESC_APC = 19, ESC_APC_ESC = 20;
    private static final int MAX_ESCAPE_PARAMETERS = 16;
    private static final int MAX_OSC_STRING_LENGTH = 8192;

    public final TerminalSession session;
    public final Object client;
    /** Screen size in cells; set by TerminalSession.updateSize before updateLayout(). */
    public int rows;
    public int columns;
    public int pixelWidth;
    public int pixelHeight;
    /** Scroll region: rows [scrollTop, scrollBottom). */
    public int scrollTop;
    public int scrollBottom;
    /** Right margin (exclusive); the left margin is 0. */
    public int columnLimit;
    public int leftMargin;
    public boolean[] tabStops;
    public int cursorColumn;
    public int cursorRow;
    public String title;
    public int cursorStyle = CURSOR_STYLE_BLOCK;
    public final TerminalColors colors = new TerminalColors();

    private final int transcriptRows;
    private final TerminalBuffer mainBuffer;
    private final TerminalBuffer altBuffer;
    private TerminalBuffer screen;
    private int layoutColumns;
    private int layoutRows;

    private int escapeState;
    private final int[] args = new int[MAX_ESCAPE_PARAMETERS];
    private int argIndex;
    private boolean continueSequence;
    private final StringBuilder oscOrDeviceControlArgs = new StringBuilder();
    private int currentDecSetFlags;
    private int savedDecSetFlags;
    private boolean insertMode;
    private boolean aboutToAutoWrap;
    private boolean useLineDrawingG0, useLineDrawingG1, useLineDrawingUsesG0 = true;
    private int foreColor, backColor, effect;
    private int underlineColor;
    private int lastEmittedCodePoint = -1;
    private final SavedState savedMain = new SavedState();
    private final SavedState savedAlt = new SavedState();

    private final byte[] utf8InputBuffer = new byte[4];
    private int utf8Index;
    private byte utf8ToFollow;
    private int scrollCounter;

    private static final class SavedState {
        int cursorRow, cursorCol, effect, foreColor, backColor, decFlags;
        boolean useLineDrawingG0, useLineDrawingG1, useLineDrawingUsesG0 = true;
    }

    public TerminalEmulator(TerminalSession session, int columns, int rows, int cellWidthPixels, int cellHeightPixels,
                            Integer transcriptRows, Object client) {
        this.session = session;
        this.client = client;
        this.columns = columns;
        this.rows = rows;
        this.pixelWidth = cellWidthPixels;
        this.pixelHeight = cellHeightPixels;
        // Values above 50000 are clamped to 50000 here. The Termux library instead falls back to
        // the 2000-row default for any value outside 100 to 50000.
        this.transcriptRows = transcriptRows == null || transcriptRows < 100 ? 2000
                : Math.min(transcriptRows, 50000);
        this.mainBuffer = new TerminalBuffer(columns, this.transcriptRows + rows, rows);
        this.altBuffer = new TerminalBuffer(columns, rows, rows);
        this.screen = mainBuffer;
        this.layoutColumns = columns;
        this.layoutRows = rows;
        this.tabStops = new boolean[columns];
        reset();
    }

    public TerminalBuffer getScreen() {
        return screen;
    }

    public boolean isAlternateBufferActive() {
        return screen == altBuffer;
    }

    public int getCursorRow() {
        return cursorRow;
    }

    public int getCursorCol() {
        return cursorColumn;
    }

    public String getTitle() {
        return title;
    }

    public int getScrollCounter() {
        return scrollCounter;
    }

    public void clearScrollCounter() {
        scrollCounter = 0;
    }

    public boolean isDecsetInternalBitSet(int bit) {
        return (currentDecSetFlags & bit) != 0;
    }

    private void setDecsetinternalBit(int internalBit, boolean set) {
        if (set) {
            if (internalBit == DECSET_BIT_MOUSE_TRACKING_PRESS_RELEASE) {
                setDecsetinternalBit(DECSET_BIT_MOUSE_TRACKING_BUTTON_EVENT, false);
            } else if (internalBit == DECSET_BIT_MOUSE_TRACKING_BUTTON_EVENT) {
                setDecsetinternalBit(DECSET_BIT_MOUSE_TRACKING_PRESS_RELEASE, false);
            }
            currentDecSetFlags |= internalBit;
        } else {
            currentDecSetFlags &= ~internalBit;
        }
    }

    public boolean isCursorKeysApplicationMode() {
        return isDecsetInternalBitSet(DECSET_BIT_APPLICATION_CURSOR_KEYS);
    }

    public boolean isKeypadApplicationMode() {
        return isDecsetInternalBitSet(DECSET_BIT_APPLICATION_KEYPAD);
    }

    public boolean isMouseTrackingActive() {
        return isDecsetInternalBitSet(DECSET_BIT_MOUSE_TRACKING_PRESS_RELEASE)
                || isDecsetInternalBitSet(DECSET_BIT_MOUSE_TRACKING_BUTTON_EVENT);
    }

    public boolean isReverseVideo() {
        return isDecsetInternalBitSet(DECSET_BIT_REVERSE_VIDEO);
    }

    /**
     * Only the DECSET 25 bit counts here. In the Termux library a blinking cursor is also reported
     * invisible during its off phase.
     */
    public boolean shouldCursorBeVisible() {
        return isDecsetInternalBitSet(DECSET_BIT_CURSOR_ENABLED);
    }

    /** Resizes the buffers to the rows/columns that TerminalSession.updateSize has just set. */
    public void updateLayout() {
        if (columns == layoutColumns && rows == layoutRows) return;
        if (tabStops == null || tabStops.length != columns) {
            boolean[] old = tabStops;
            tabStops = new boolean[columns];
            for (int i = 0; i < columns; i++) tabStops[i] = (i & 7) == 0 && i != 0;
            if (old != null) System.arraycopy(old, 0, tabStops, 0, Math.min(old.length, columns));
        }
        long style = getStyle();
        if (screen == mainBuffer) {
            int[] cursor = {cursorRow, cursorColumn};
            mainBuffer.resize(columns, rows, transcriptRows + rows, cursor, style);
            cursorRow = cursor[0];
            cursorColumn = cursor[1];
            int[] other = {0, 0};
            altBuffer.resize(columns, rows, rows, other, style);
        } else {
            int[] cursor = {cursorRow, cursorColumn};
            altBuffer.resize(columns, rows, rows, cursor, style);
            cursorRow = cursor[0];
            cursorColumn = cursor[1];
            int[] saved = {Math.min(savedMain.cursorRow, layoutRows - 1), savedMain.cursorCol};
            mainBuffer.resize(columns, rows, transcriptRows + rows, saved, style);
            savedMain.cursorRow = saved[0];
            savedMain.cursorCol = saved[1];
        }
        layoutColumns = columns;
        layoutRows = rows;
        scrollTop = 0;
        scrollBottom = rows;
        leftMargin = 0;
        columnLimit = columns;
        cursorRow = Math.max(0, Math.min(cursorRow, rows - 1));
        cursorColumn = Math.max(0, Math.min(cursorColumn, columns - 1));
        aboutToAutoWrap = false;
    }

    public void reset() {
        escapeState = ESC_NONE;
        insertMode = false;
        scrollTop = leftMargin = 0;
        scrollBottom = rows;
        columnLimit = columns;
        aboutToAutoWrap = false;
        foreColor = savedMain.foreColor = savedAlt.foreColor = TextStyle.COLOR_INDEX_FOREGROUND;
        backColor = savedMain.backColor = savedAlt.backColor = TextStyle.COLOR_INDEX_BACKGROUND;
        effect = 0;
        useLineDrawingG0 = useLineDrawingG1 = false;
        useLineDrawingUsesG0 = true;
        // The saved DEC flags become 0 here and savedDecSetFlags keeps its old value. The Termux
        // library copies the fresh flags (autowrap and cursor on) into both saved states and
        // savedDecSetFlags, and zeroes the saved cursor. So there a DECRC right after a reset
        // keeps autowrap, while here it turns autowrap off.
        savedMain.decFlags = savedAlt.decFlags = 0;
        currentDecSetFlags = 0;
        setDecsetinternalBit(DECSET_BIT_AUTOWRAP, true);
        setDecsetinternalBit(DECSET_BIT_CURSOR_ENABLED, true);
        Arrays.fill(tabStops, false);
        for (int i = 8; i < columns; i += 8) tabStops[i] = true;
        utf8Index = utf8ToFollow = 0;
        colors.reset();
    }

    /** Feeds one byte of process output, decoding UTF-8. */
    public void feed(byte b) {
        processByte(b);
    }

    public void append(byte[] buffer, int length) {
        for (int i = 0; i < length; i++) processByte(buffer[i]);
    }

    private void processByte(byte byteToProcess) {
        if (utf8ToFollow > 0) {
            if ((byteToProcess & 0b11000000) == 0b10000000) {
                utf8InputBuffer[utf8Index++] = byteToProcess;
                if (--utf8ToFollow == 0) {
                    byte firstByteMask = (byte) (utf8Index == 2 ? 0b00011111 : (utf8Index == 3 ? 0b00001111 : 0b00000111));
                    int codePoint = (utf8InputBuffer[0] & firstByteMask);
                    for (int i = 1; i < utf8Index; i++) {
                        codePoint = ((codePoint << 6) | (utf8InputBuffer[i] & 0b00111111));
                    }
                    if (((codePoint <= 0b1111111) && utf8Index > 1) || (codePoint < 0b11111111111 && utf8Index > 2)
                            || (codePoint < 0b1111111111111111 && utf8Index > 3)) {
                        codePoint = 0xFFFD;
                    }
                    utf8Index = utf8ToFollow = 0;
                    if (codePoint >= 0x80 && codePoint <= 0x9F) {
                        // C1 control characters are not interpreted.
                    } else {
                        if (Character.getType(codePoint) == Character.UNASSIGNED || Character.getType(codePoint) == Character.SURROGATE) {
                            codePoint = 0xFFFD;
                        }
                        processCodePoint(codePoint);
                    }
                }
            } else {
                utf8Index = utf8ToFollow = 0;
                emitCodePoint(0xFFFD);
                processByte(byteToProcess);
            }
        } else {
            if ((byteToProcess & 0b10000000) == 0) {
                processCodePoint(byteToProcess);
                return;
            } else if ((byteToProcess & 0b11100000) == 0b11000000) {
                utf8ToFollow = 1;
            } else if ((byteToProcess & 0b11110000) == 0b11100000) {
                utf8ToFollow = 2;
            } else if ((byteToProcess & 0b11111000) == 0b11110000) {
                utf8ToFollow = 3;
            } else {
                processCodePoint(0xFFFD);
                return;
            }
            utf8InputBuffer[utf8Index++] = byteToProcess;
        }
    }

    private void processCodePoint(int b) {
        switch (b) {
            case 0:
                break;
            case 7: // BEL
                if (escapeState == ESC_OSC) doOsc(b);
                else onBell();
                break;
            case 8: // BS
                // At the left margin, backspace does nothing here. The Termux library moves to the
                // last column of the row above when that row was auto-wrapped, and clears its wrap
                // flag.
                if (cursorColumn > leftMargin) {
                    cursorColumn--;
                    aboutToAutoWrap = false;
                }
                break;
            case 9: // HT
                cursorColumn = nextTabStop(1);
                break;
            case 10:
            case 11:
            case 12:
                doLinefeed();
                break;
            case 13:
                cursorColumn = leftMargin;
                aboutToAutoWrap = false;
                break;
            case 14: // SO
                useLineDrawingUsesG0 = false;
                break;
            case 15: // SI
                useLineDrawingUsesG0 = true;
                break;
            case 24:
            case 26:
                if (escapeState != ESC_NONE) {
                    escapeState = ESC_NONE;
                    emitCodePoint(127);
                }
                break;
            case 27: // ESC
                if (escapeState == ESC_P) {
                    return;
                } else if (escapeState != ESC_OSC) {
                    startEscapeSequence();
                } else {
                    doOsc(b);
                }
                break;
            default:
                continueSequence = false;
                switch (escapeState) {
                    case ESC_NONE:
                        if (b >= 32) emitCodePoint(b);
                        break;
                    case ESC:
                        doEsc(b);
                        break;
                    case ESC_POUND:
                        doEscPound(b);
                        break;
                    case ESC_SELECT_G0:
                        useLineDrawingG0 = (b == '0');
                        break;
                    case ESC_SELECT_G1:
                        useLineDrawingG1 = (b == '0');
                        break;
                    case ESC_CSI:
                        doCsi(b);
                        break;
                    case ESC_CSI_EXCLAMATION:
                        if (b == 'p') reset(); // DECSTR
                        break;
                    case ESC_CSI_QUESTIONMARK:
                        doCsiQuestionMark(b);
                        break;
                    case ESC_CSI_BIGGERTHAN:
                        doCsiBiggerThan(b);
                        break;
                    // These states swallow their final byte. So DECCRA, DECFRA, DECERA and DECCARA
                    // ($), DECRQM (?$), DECSCA ("), DECIC and DECDC (') and DECSACE (*) have no
                    // effect. The Termux library carries them out or answers them.
                    case ESC_CSI_DOLLAR:
                    case ESC_CSI_QUESTIONMARK_ARG_DOLLAR:
                    case ESC_CSI_DOUBLE_QUOTE:
                    case ESC_CSI_SINGLE_QUOTE:
                    case ESC_CSI_ARGS_ASTERIX:
                        break;
                    case ESC_CSI_ARGS_SPACE:
                        if (b == 'q') {
                            int arg = getArg0(0);
                            if (arg == 0 || arg == 1 || arg == 2) cursorStyle = CURSOR_STYLE_BLOCK;
                            else if (arg == 3 || arg == 4) cursorStyle = CURSOR_STYLE_UNDERLINE;
                            else if (arg == 5 || arg == 6) cursorStyle = CURSOR_STYLE_BAR;
                        }
                        break;
                    case ESC_PERCENT:
                        break;
                    case ESC_OSC:
                        doOsc(b);
                        break;
                    case ESC_OSC_ESC:
                        doOscEsc(b);
                        break;
                    case ESC_P:
                        doDeviceControl(b);
                        break;
                    case ESC_APC:
                        break;
                    case ESC_APC_ESC:
                        escapeState = b == '\\' ? ESC_NONE : ESC_APC;
                        continueSequence = escapeState == ESC_APC;
                        break;
                    default:
                        break;
                }
                if (!continueSequence) escapeState = ESC_NONE;
                break;
        }
    }

    private void onBell() {
        if (session != null) session.onBell();
    }

    /**
     * Only collects the string and never replies. When the string ends, the Termux library answers
     * DECRQSS ("$q") and termcap ("+q") requests.
     */
    private void doDeviceControl(int b) {
        if (b == '\\' && oscOrDeviceControlArgs.length() > 0 && oscOrDeviceControlArgs.charAt(oscOrDeviceControlArgs.length() - 1) == 27) {
            oscOrDeviceControlArgs.setLength(0);
            return;
        }
        if (oscOrDeviceControlArgs.length() > MAX_OSC_STRING_LENGTH) {
            oscOrDeviceControlArgs.setLength(0);
            escapeState = ESC_NONE;
            return;
        }
        oscOrDeviceControlArgs.appendCodePoint(b);
        continueSequence = true;
    }

    private int nextTabStop(int numTabs) {
        for (int i = cursorColumn + 1; i < columns; i++) {
            if (tabStops[i] && --numTabs == 0) return Math.min(i, columnLimit - 1);
        }
        return columnLimit - 1;
    }

    private void doEscPound(int b) {
        if (b == '8') { // DECALN
            screen.blockSet(0, 0, columns, rows, 'E', getStyle());
        }
    }

    private void doEsc(int b) {
        switch (b) {
            case '#':
                continueSequence(ESC_POUND);
                break;
            case '(':
                continueSequence(ESC_SELECT_G0);
                break;
            case ')':
                continueSequence(ESC_SELECT_G1);
                break;
            // With the cursor already at the left margin this does nothing. The Termux library
            // then shifts the scroll region right by one column and blanks the left column.
            case '6': // DECBI
                if (cursorColumn > leftMargin) cursorColumn--;
                break;
            case '7': // DECSC
                saveCursor();
                break;
            case '8': // DECRC
                restoreCursor();
                break;
            // At the right margin this does nothing. The Termux library shifts the region left by
            // one column and blanks the right column.
            case '9': // DECFI
                if (cursorColumn < columnLimit - 1) cursorColumn++;
                break;
            case 'c': // RIS
                reset();
                mainBuffer.clearTranscript();
                blockClear(0, 0, columns, rows);
                setCursorPosition(0, 0);
                break;
            case 'D': // IND
                doLinefeed();
                break;
            case 'E': // NEL
                setCursorCol(isDecsetInternalBitSet(DECSET_BIT_ORIGIN_MODE) ? leftMargin : 0);
                doLinefeed();
                break;
            case 'F':
                setCursorRowCol(0, rows - 1);
                break;
            case 'H': // HTS
                tabStops[cursorColumn] = true;
                break;
            case 'M': // RI
                if (cursorRow <= scrollTop) {
                    screen.scrollUpOneLine(scrollTop, scrollBottom, getStyle());
                } else {
                    cursorRow--;
                }
                break;
            case 'N':
            case '0':
                break;
            case 'P':
                oscOrDeviceControlArgs.setLength(0);
                continueSequence(ESC_P);
                break;
            case '[':
                continueSequence(ESC_CSI);
                break;
            case '=':
                setDecsetinternalBit(DECSET_BIT_APPLICATION_KEYPAD, true);
                break;
            case ']':
                oscOrDeviceControlArgs.setLength(0);
                continueSequence(ESC_OSC);
                break;
            case '>':
                setDecsetinternalBit(DECSET_BIT_APPLICATION_KEYPAD, false);
                break;
            case '_':
                continueSequence(ESC_APC);
                break;
            case '%':
                continueSequence(ESC_PERCENT);
                break;
            default:
                break;
        }
    }

    private void saveCursor() {
        SavedState state = (screen == mainBuffer) ? savedMain : savedAlt;
        state.cursorRow = cursorRow;
        state.cursorCol = cursorColumn;
        state.effect = effect;
        state.foreColor = foreColor;
        state.backColor = backColor;
        state.decFlags = currentDecSetFlags;
        state.useLineDrawingG0 = useLineDrawingG0;
        state.useLineDrawingG1 = useLineDrawingG1;
        state.useLineDrawingUsesG0 = useLineDrawingUsesG0;
    }

    private void restoreCursor() {
        SavedState state = (screen == mainBuffer) ? savedMain : savedAlt;
        setCursorRowCol(state.cursorRow, state.cursorCol);
        effect = state.effect;
        foreColor = state.foreColor;
        backColor = state.backColor;
        int mask = (DECSET_BIT_AUTOWRAP | DECSET_BIT_ORIGIN_MODE);
        currentDecSetFlags = (currentDecSetFlags & ~mask) | (state.decFlags & mask);
        useLineDrawingG0 = state.useLineDrawingG0;
        useLineDrawingG1 = state.useLineDrawingG1;
        useLineDrawingUsesG0 = state.useLineDrawingUsesG0;
    }

    private void doCsiBiggerThan(int b) {
        switch (b) {
            case 'c': // Secondary DA
                session.writeIfNotNull("\033[>41;320;0c");
                break;
            case 'm':
                break;
            default:
                parseArg(b);
                break;
        }
    }

    private void startEscapeSequence() {
        escapeState = ESC;
        argIndex = 0;
        Arrays.fill(args, -1);
    }

    private void doLinefeed() {
        boolean belowScrollingRegion = cursorRow >= scrollBottom;
        int newCursorRow = cursorRow + 1;
        if (belowScrollingRegion) {
            if (cursorRow != rows - 1) setCursorRow(newCursorRow);
        } else {
            if (newCursorRow == scrollBottom) {
                scrollDownOneLine();
                newCursorRow = scrollBottom - 1;
            }
            setCursorRow(newCursorRow);
        }
    }

    private void continueSequence(int state) {
        escapeState = state;
        continueSequence = true;
    }

    private void doCsiQuestionMark(int b) {
        switch (b) {
            // Clears every cell in the range. The Termux library's selective erase leaves cells
            // marked protected, but nothing here ever marks a cell protected because DECSCA is
            // ignored.
            case 'J':
            case 'K': {
                aboutToAutoWrap = false;
                int start = 0, end = columns;
                int arg = getArg0(0);
                if (b == 'J') {
                    if (arg == 0) {
                        blockClear(cursorColumn, cursorRow, columns - cursorColumn, 1);
                        blockClear(0, cursorRow + 1, columns, rows - cursorRow - 1);
                    } else if (arg == 1) {
                        blockClear(0, 0, columns, cursorRow);
                        blockClear(0, cursorRow, cursorColumn + 1, 1);
                    } else if (arg == 2) {
                        blockClear(0, 0, columns, rows);
                    }
                } else {
                    if (arg == 0) start = cursorColumn;
                    else if (arg == 1) end = cursorColumn + 1;
                    blockClear(start, cursorRow, end - start, 1);
                }
                break;
            }
            case 'h':
            case 'l':
                if (argIndex >= args.length) argIndex = args.length - 1;
                for (int i = 0; i <= argIndex; i++) doDecSetOrReset(b == 'h', args[i]);
                break;
            case 'n': // DECDSR
                if (getArg0(-1) == 6) {
                    session.writeIfNotNull("\033[?" + (cursorRow + 1) + ";" + (cursorColumn + 1) + ";1R");
                }
                break;
            case 'r':
            case 's':
                if (argIndex >= args.length) argIndex = args.length - 1;
                for (int i = 0; i <= argIndex; i++) {
                    int externalBit = args[i];
                    int internalBit = mapDecSetBitToInternalBit(externalBit);
                    if (internalBit != -1) {
                        if (b == 's') {
                            savedDecSetFlags |= internalBit;
                        } else {
                            doDecSetOrReset((savedDecSetFlags & internalBit) != 0, externalBit);
                        }
                    }
                }
                break;
            case '$':
                continueSequence(ESC_CSI_QUESTIONMARK_ARG_DOLLAR);
                break;
            default:
                parseArg(b);
        }
    }

    private static int mapDecSetBitToInternalBit(int decsetBit) {
        switch (decsetBit) {
            case 1: return DECSET_BIT_APPLICATION_CURSOR_KEYS;
            case 5: return DECSET_BIT_REVERSE_VIDEO;
            case 6: return DECSET_BIT_ORIGIN_MODE;
            case 7: return DECSET_BIT_AUTOWRAP;
            case 25: return DECSET_BIT_CURSOR_ENABLED;
            case 66: return DECSET_BIT_APPLICATION_KEYPAD;
            case 69: return DECSET_BIT_LEFTRIGHT_MARGIN_MODE;
            case 1000: return DECSET_BIT_MOUSE_TRACKING_PRESS_RELEASE;
            case 1002: return DECSET_BIT_MOUSE_TRACKING_BUTTON_EVENT;
            case 1004: return DECSET_BIT_SEND_FOCUS_EVENTS;
            case 1006: return DECSET_BIT_MOUSE_PROTOCOL_SGR;
            case 2004: return DECSET_BIT_BRACKETED_PASTE_MODE;
            default: return -1;
        }
    }

    private void doDecSetOrReset(boolean setting, int externalBit) {
        int internalBit = mapDecSetBitToInternalBit(externalBit);
        if (internalBit != -1) setDecsetinternalBit(internalBit, setting);
        switch (externalBit) {
            case 3: // DECCOLM: clear the screen and home the cursor
                scrollTop = leftMargin = 0;
                scrollBottom = rows;
                columnLimit = columns;
                setDecsetinternalBit(DECSET_BIT_LEFTRIGHT_MARGIN_MODE, false);
                blockClear(0, 0, columns, rows);
                setCursorRowCol(0, 0);
                break;
            case 6:
                if (setting) setCursorPosition(0, 0);
                break;
            case 1048:
                if (setting) saveCursor();
                else restoreCursor();
                break;
            case 47:
            case 1047:
            case 1049: {
                TerminalBuffer newScreen = setting ? altBuffer : mainBuffer;
                if (newScreen != screen) {
                    boolean resized = !(newScreen.columns == columns && newScreen.screenRows == rows);
                    // Only 1049 saves and restores the cursor here. The Termux library does so for
                    // 47 and 1047 too. When the two screens differ in size it also resizes the new
                    // screen rather than only clamping the cursor.
                    if (setting && externalBit == 1049) saveCursor();
                    screen = newScreen;
                    if (!setting && externalBit == 1049) {
                        int col = savedMain.cursorCol;
                        int row = savedMain.cursorRow;
                        restoreCursor();
                        if (resized) {
                            cursorRow = Math.min(row, rows - 1);
                            cursorColumn = Math.min(col, columns - 1);
                        }
                    }
                    if (setting) blockClear(0, 0, columns, rows);
                }
                break;
            }
            default:
                break;
        }
    }

    private void doCsi(int b) {
        switch (b) {
            case '!':
                continueSequence(ESC_CSI_EXCLAMATION);
                break;
            case '"':
                continueSequence(ESC_CSI_DOUBLE_QUOTE);
                break;
            case '\'':
                continueSequence(ESC_CSI_SINGLE_QUOTE);
                break;
            case '$':
                continueSequence(ESC_CSI_DOLLAR);
                break;
            case '*':
                continueSequence(ESC_CSI_ARGS_ASTERIX);
                break;
            case '@': { // ICH
                aboutToAutoWrap = false;
                int columnsAfterCursor = columns - cursorColumn;
                int spacesToInsert = Math.min(getArg0(1), columnsAfterCursor);
                int charsToMove = columnsAfterCursor - spacesToInsert;
                screen.blockCopy(cursorColumn, cursorRow, charsToMove, 1, cursorColumn + spacesToInsert, cursorRow);
                blockClear(cursorColumn, cursorRow, spacesToInsert, 1);
                break;
            }
            case 'A': // CUU
                setCursorRow(Math.max(0, cursorRow - getArg0(1)));
                break;
            case 'B': // CUD
                setCursorRow(Math.min(rows - 1, cursorRow + getArg0(1)));
                break;
            case 'C': // CUF
            case 'a': // HPR
                setCursorCol(Math.min(columnLimit - 1, cursorColumn + getArg0(1)));
                break;
            case 'D': // CUB
                setCursorCol(Math.max(leftMargin, cursorColumn - getArg0(1)));
                break;
            case 'E': // CNL
                setCursorPosition(0, cursorRow + getArg0(1));
                break;
            case 'F': // CPL
                setCursorPosition(0, cursorRow - getArg0(1));
                break;
            case 'G': // CHA
            case '`': // HPA
                setCursorCol(Math.min(Math.max(1, getArg0(1)), columns) - 1);
                break;
            case 'H': // CUP
            case 'f': // HVP
                setCursorPosition(getArg1(1) - 1, getArg0(1) - 1);
                break;
            case 'I': // CHT
                setCursorCol(nextTabStop(getArg0(1)));
                break;
            case 'J': // ED
                switch (getArg0(0)) {
                    case 0:
                        blockClear(cursorColumn, cursorRow, columns - cursorColumn, 1);
                        blockClear(0, cursorRow + 1, columns, rows - (cursorRow + 1));
                        break;
                    case 1:
                        blockClear(0, 0, columns, cursorRow);
                        blockClear(0, cursorRow, cursorColumn + 1, 1);
                        break;
                    case 2:
                        blockClear(0, 0, columns, rows);
                        break;
                    case 3:
                        mainBuffer.clearTranscript();
                        break;
                    default:
                        break;
                }
                aboutToAutoWrap = false;
                break;
            case 'K': // EL
                switch (getArg0(0)) {
                    case 0:
                        blockClear(cursorColumn, cursorRow, columns - cursorColumn, 1);
                        break;
                    case 1:
                        blockClear(0, cursorRow, cursorColumn + 1, 1);
                        break;
                    case 2:
                        blockClear(0, cursorRow, columns, 1);
                        break;
                    default:
                        break;
                }
                aboutToAutoWrap = false;
                break;
            case 'L': { // IL
                int linesAfterCursor = scrollBottom - cursorRow;
                int linesToInsert = Math.min(getArg0(1), linesAfterCursor);
                for (int i = 0; i < linesToInsert && cursorRow >= scrollTop; i++) {
                    screen.scrollUpOneLine(cursorRow, scrollBottom, getStyle());
                }
                break;
            }
            case 'M': { // DL
                aboutToAutoWrap = false;
                int linesAfterCursor = scrollBottom - cursorRow;
                int linesToDelete = Math.min(getArg0(1), linesAfterCursor);
                for (int i = 0; i < linesToDelete && cursorRow >= scrollTop; i++) {
                    screen.scrollDownOneLine(cursorRow, scrollBottom, getStyle());
                }
                break;
            }
            case 'P': { // DCH
                aboutToAutoWrap = false;
                int cellsAfterCursor = columns - cursorColumn;
                int cellsToDelete = Math.min(getArg0(1), cellsAfterCursor);
                int cellsToMove = cellsAfterCursor - cellsToDelete;
                screen.blockCopy(cursorColumn + cellsToDelete, cursorRow, cellsToMove, 1, cursorColumn, cursorRow);
                blockClear(cursorColumn + cellsToMove, cursorRow, cellsToDelete, 1);
                break;
            }
            case 'S': { // SU
                int n = getArg0(1);
                for (int i = 0; i < n; i++) scrollDownOneLine();
                break;
            }
            case 'T': { // SD
                if (argIndex == 0) {
                    int n = getArg0(1);
                    for (int i = 0; i < n; i++) screen.scrollUpOneLine(scrollTop, scrollBottom, getStyle());
                }
                break;
            }
            case 'X': // ECH
                aboutToAutoWrap = false;
                screen.blockSet(cursorColumn, cursorRow, Math.min(getArg0(1), columns - cursorColumn), 1, ' ', getStyle());
                break;
            case 'Z': { // CBT
                int numberOfTabs = getArg0(1);
                int newCol = leftMargin;
                for (int i = cursorColumn - 1; i >= 0; i--) {
                    if (tabStops[i] && --numberOfTabs == 0) {
                        newCol = Math.max(i, leftMargin);
                        break;
                    }
                }
                cursorColumn = newCol;
                break;
            }
            case '?':
                continueSequence(ESC_CSI_QUESTIONMARK);
                break;
            case '>':
                continueSequence(ESC_CSI_BIGGERTHAN);
                break;
            case 'b': // REP
                if (lastEmittedCodePoint != -1) {
                    int n = getArg0(1);
                    for (int i = 0; i < n; i++) emitCodePoint(lastEmittedCodePoint);
                }
                break;
            case 'c': // Primary DA
                if (getArg0(0) == 0) session.writeIfNotNull("\033[?64;1;2;6;9;15;18;21;22c");
                break;
            case 'd': // VPA
                setCursorRow(Math.min(Math.max(1, getArg0(1)), rows) - 1);
                break;
            case 'e': // VPR
                setCursorPosition(cursorColumn, cursorRow + getArg0(1));
                break;
            case 'g': // TBC
                switch (getArg0(0)) {
                    case 0:
                        tabStops[cursorColumn] = false;
                        break;
                    case 3:
                        Arrays.fill(tabStops, false);
                        break;
                    default:
                        break;
                }
                break;
            case 'h': // SM
                if (getArg0(0) == 4) insertMode = true;
                break;
            case 'l': // RM
                if (getArg0(0) == 4) insertMode = false;
                break;
            case 'm': // SGR
                selectGraphicRendition();
                break;
            case 'n': // DSR
                switch (getArg0(0)) {
                    case 5:
                        session.writeIfNotNull("\033[0n");
                        break;
                    case 6:
                        session.writeIfNotNull("\033[" + (cursorRow + 1) + ";" + (cursorColumn + 1) + "R");
                        break;
                    default:
                        break;
                }
                break;
            case 'r': { // DECSTBM
                scrollTop = Math.max(0, Math.min(getArg0(1) - 1, rows - 2));
                scrollBottom = Math.max(scrollTop + 2, Math.min(getArg1(rows), rows));
                setCursorPosition(0, 0);
                break;
            }
            // Always saves the cursor. The Termux library treats this as DECSLRM (setting the left
            // and right margins) when left/right margin mode is on, so here those margins are
            // never set by the program.
            case 's':
                saveCursor();
                break;
            case 't':
                // Answers 11, 13, 14, 18 and 19 only. The Termux library also answers the
                // icon-label and title reports (20, 21) and keeps a stack of titles for 22 and 23.
                switch (getArg0(0)) {
                    case 11:
                        session.writeIfNotNull("\033[1t");
                        break;
                    case 13:
                        session.writeIfNotNull("\033[3;0;0t");
                        break;
                    case 14:
                        session.writeIfNotNull("\033[4;" + (rows * pixelHeight) + ";" + (columns * pixelWidth) + "t");
                        break;
                    case 18:
                        session.writeIfNotNull("\033[8;" + rows + ";" + columns + "t");
                        break;
                    case 19:
                        session.writeIfNotNull("\033[9;" + rows + ";" + columns + "t");
                        break;
                    default:
                        break;
                }
                break;
            case 'u':
                restoreCursor();
                break;
            case ' ':
                continueSequence(ESC_CSI_ARGS_SPACE);
                break;
            default:
                parseArg(b);
                break;
        }
    }

    private void selectGraphicRendition() {
        if (argIndex >= args.length) argIndex = args.length - 1;
        for (int i = 0; i <= argIndex; i++) {
            int code = args[i];
            if (code < 0) {
                if (argIndex > 0) continue;
                code = 0;
            }
            if (code == 0) {
                foreColor = TextStyle.COLOR_INDEX_FOREGROUND;
                backColor = TextStyle.COLOR_INDEX_BACKGROUND;
                effect = 0;
            } else if (code == 1) {
                effect |= TextStyle.CHARACTER_ATTRIBUTE_BOLD;
            } else if (code == 2) {
                effect |= TextStyle.CHARACTER_ATTRIBUTE_DIM;
            } else if (code == 3) {
                effect |= TextStyle.CHARACTER_ATTRIBUTE_ITALIC;
            } else if (code == 4) {
                effect |= TextStyle.CHARACTER_ATTRIBUTE_UNDERLINE;
            } else if (code == 5) {
                effect |= TextStyle.CHARACTER_ATTRIBUTE_BLINK;
            } else if (code == 7) {
                effect |= TextStyle.CHARACTER_ATTRIBUTE_INVERSE;
            } else if (code == 8) {
                effect |= TextStyle.CHARACTER_ATTRIBUTE_INVISIBLE;
            } else if (code == 9) {
                effect |= TextStyle.CHARACTER_ATTRIBUTE_STRIKETHROUGH;
            } else if (code == 22) {
                effect &= ~(TextStyle.CHARACTER_ATTRIBUTE_BOLD | TextStyle.CHARACTER_ATTRIBUTE_DIM);
            } else if (code == 23) {
                effect &= ~TextStyle.CHARACTER_ATTRIBUTE_ITALIC;
            } else if (code == 24) {
                effect &= ~TextStyle.CHARACTER_ATTRIBUTE_UNDERLINE;
            } else if (code == 25) {
                effect &= ~TextStyle.CHARACTER_ATTRIBUTE_BLINK;
            } else if (code == 27) {
                effect &= ~TextStyle.CHARACTER_ATTRIBUTE_INVERSE;
            } else if (code == 28) {
                effect &= ~TextStyle.CHARACTER_ATTRIBUTE_INVISIBLE;
            } else if (code == 29) {
                effect &= ~TextStyle.CHARACTER_ATTRIBUTE_STRIKETHROUGH;
            } else if (code >= 30 && code <= 37) {
                foreColor = code - 30;
            } else if (code == 38 || code == 48 || code == 58) {
                if (i + 2 > argIndex) continue;
                int firstArg = args[i + 1];
                if (firstArg == 2) {
                    if (i + 4 > argIndex) {
                        // Too few arguments for a true colour.
                    } else {
                        // Out-of-range components are clamped into 0..255 here, so 38;2;300;0;0
                        // gives pure red. The Termux library rejects such a colour and leaves the
                        // current one unchanged.
                        int red = clamp(args[i + 2]), green = clamp(args[i + 3]), blue = clamp(args[i + 4]);
                        int argbColor = 0xff000000 | (red << 16) | (green << 8) | blue;
                        if (code == 38) foreColor = argbColor;
                        else if (code == 48) backColor = argbColor;
                        else underlineColor = argbColor;
                        i += 4;
                    }
                } else if (firstArg == 5) {
                    int color = args[i + 2];
                    i += 2;
                    if (color >= 0 && color < TextStyle.NUM_INDEXED_COLORS) {
                        if (code == 38) foreColor = color;
                        else if (code == 48) backColor = color;
                        else underlineColor = color;
                    }
                }
            } else if (code == 39) {
                foreColor = TextStyle.COLOR_INDEX_FOREGROUND;
            } else if (code >= 40 && code <= 47) {
                backColor = code - 40;
            } else if (code == 49) {
                // No code 59 follows. The Termux library uses 59 to reset the underline colour,
                // while here it is ignored like any unknown code.
                backColor = TextStyle.COLOR_INDEX_BACKGROUND;
            } else if (code >= 90 && code <= 97) {
                foreColor = code - 90 + 8;
            } else if (code >= 100 && code <= 107) {
                backColor = code - 100 + 8;
            }
        }
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private void doOsc(int b) {
        switch (b) {
            case 7:
                doOscSetTextParameters("\007");
                break;
            case 27:
                continueSequence(ESC_OSC_ESC);
                break;
            default:
                if (oscOrDeviceControlArgs.length() < MAX_OSC_STRING_LENGTH) {
                    oscOrDeviceControlArgs.appendCodePoint(b);
                    continueSequence(escapeState);
                }
                break;
        }
    }

    private void doOscEsc(int b) {
        if (b == '\\') {
            doOscSetTextParameters("\033\\");
        } else {
            oscOrDeviceControlArgs.append((char) 27);
            oscOrDeviceControlArgs.appendCodePoint(b);
            continueSequence(ESC_OSC);
        }
    }

    private void doOscSetTextParameters(String bellOrStringTerminator) {
        int value = -1;
        String textParameter = "";
        for (int i = 0; i < oscOrDeviceControlArgs.length(); i++) {
            char c = oscOrDeviceControlArgs.charAt(i);
            if (c == ';') {
                textParameter = oscOrDeviceControlArgs.substring(i + 1);
                break;
            } else if (c >= '0' && c <= '9') {
                value = ((value < 0) ? 0 : value * 10) + (c - '0');
            } else {
                value = -1;
                break;
            }
        }
        switch (value) {
            case 0:
            case 1:
            case 2:
                title = textParameter;
                if (session != null) session.titleChanged(textParameter);
                break;
            case 4: {
                // Set colour: "c;spec;c;spec..."
                String[] parts = textParameter.split(";");
                // A "?" spec is answered with the current colour, which the Termux library does
                // not do. That library also stops at an index above 255, while here a failing pair
                // is skipped and later pairs still apply.
                for (int j = 0; j + 1 < parts.length; j += 2) {
                    try {
                        int index = Integer.parseInt(parts[j]);
                        if ("?".equals(parts[j + 1])) {
                            int rgb = colors.currentColors[index];
                            session.writeIfNotNull("\033]4;" + index + ";" + rgbSpec(rgb) + bellOrStringTerminator);
                        } else {
                            // Nothing is notified of a colour change here. The Termux library
                            // calls the session's colours-changed callback after each change so
                            // the view redraws.
                            colors.tryParseColor(index, parts[j + 1]);
                        }
                    } catch (RuntimeException ignored) {
                    }
                }
                break;
            }
            case 10:
            case 11:
            case 12: {
                // The whole parameter is read as one spec here. The Termux library splits it on
                // ";" and applies the parts to foreground, background and cursor in turn, so
                // "10;#fff;#000" there also sets the background.
                int index = TextStyle.COLOR_INDEX_FOREGROUND + (value - 10);
                if ("?".equals(textParameter)) {
                    session.writeIfNotNull("\033]" + value + ";" + rgbSpec(colors.currentColors[index]) + bellOrStringTerminator);
                } else {
                    colors.tryParseColor(index, textParameter);
                }
                break;
            }
            // Resets the whole table even when indices follow. The Termux library resets only the
            // listed colours, and it also resets single special colours for 110 to 112, which are
            // ignored here.
            case 104:
                colors.reset();
                break;
            case 52: {
                // Clipboard write: "<targets>;<base64>" ("?" asks to read, which is never answered).
                int semicolon = textParameter.indexOf(';');
                String data = semicolon < 0 ? textParameter : textParameter.substring(semicolon + 1);
                if (!data.equals("?") && session != null) {
                    try {
                        byte[] decoded = java.util.Base64.getMimeDecoder().decode(data);
                        session.clipboardWrite(new String(decoded, StandardCharsets.UTF_8));
                    } catch (IllegalArgumentException notBase64) {
                        // Not Base64: the session's error log hears of it.
                        session.logError("Clipboard", "Not Base64: '" + textParameter + "'");
                    }
                }
                break;
            }
            default:
                break;
        }
        oscOrDeviceControlArgs.setLength(0);
        escapeState = ESC_NONE;
        continueSequence = false;
    }

    private static String rgbSpec(int rgb) {
        int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
        return String.format("rgb:%02x%02x/%02x%02x/%02x%02x", r, r, g, g, b, b);
    }

    private void blockClear(int sx, int sy, int w, int h) {
        screen.blockSet(sx, sy, w, h, ' ', getStyle());
    }

    private long getStyle() {
        return TextStyle.encode(foreColor, backColor, effect);
    }

    private void parseArg(int b) {
        if (b >= '0' && b <= '9') {
            if (argIndex < args.length) {
                int oldValue = args[argIndex];
                int thisDigit = b - '0';
                int value = oldValue >= 0 ? oldValue * 10 + thisDigit : thisDigit;
                if (value > 9999) value = 9999;
                args[argIndex] = value;
            }
            continueSequence(escapeState);
        } else if (b == ';' || b == ':') {
            if (argIndex < args.length) argIndex++;
            continueSequence(escapeState);
        } else {
            // Unknown sequence: dropped.
        }
    }

    private int getArg0(int defaultValue) {
        return getArg(0, defaultValue, true);
    }

    private int getArg1(int defaultValue) {
        return getArg(1, defaultValue, true);
    }

    private int getArg(int index, int defaultValue, boolean treatZeroAsDefault) {
        int result = args[index];
        if (result < 0 || (result == 0 && treatZeroAsDefault)) result = defaultValue;
        return result;
    }

    private void scrollDownOneLine() {
        scrollCounter++;
        screen.scrollDownOneLine(scrollTop, scrollBottom, getStyle());
    }

    private void emitCodePoint(int codePoint) {
        lastEmittedCodePoint = codePoint;
        if (useLineDrawingUsesG0 ? useLineDrawingG0 : useLineDrawingG1) {
            codePoint = lineDrawing(codePoint);
        }
        boolean autoWrap = isDecsetInternalBitSet(DECSET_BIT_AUTOWRAP);
        int displayWidth = WcWidth.width(codePoint);
        boolean cursorInLastColumn = cursorColumn == columnLimit - 1;
        if (autoWrap) {
            if (cursorInLastColumn && ((aboutToAutoWrap && displayWidth == 1) || displayWidth == 2)) {
                screen.setLineWrap(cursorRow);
                cursorColumn = leftMargin;
                if (cursorRow + 1 < scrollBottom) {
                    cursorRow++;
                } else {
                    scrollDownOneLine();
                }
            }
        } else if (cursorInLastColumn && displayWidth == 2) {
            return;
        }
        if (insertMode && displayWidth > 0) {
            int destCol = cursorColumn + displayWidth;
            if (destCol < columnLimit) {
                screen.blockCopy(cursorColumn, cursorRow, columnLimit - destCol, 1, destCol, cursorRow);
            }
        }
        // Width-0 characters are dropped here. The Termux library adds them to the previous cell
        // as combining characters.
        if (displayWidth == 0) {
            // Combining characters are not kept as separate cells.
            return;
        }
        int column = cursorColumn;
        screen.setChar(column, cursorRow, codePoint, getStyle());
        if (displayWidth == 2 && column + 1 < columns) {
            screen.setChar(column + 1, cursorRow, 0, getStyle());
        }
        if (autoWrap && displayWidth > 0) {
            aboutToAutoWrap = (cursorColumn == columnLimit - displayWidth);
        }
        cursorColumn = Math.min(cursorColumn + displayWidth, columnLimit - 1);
    }

    private static int lineDrawing(int c) {
        switch (c) {
            case '_': return ' ';
            case '`': return '◆';
            case 'a': return '▒';
            case 'b': return '␉';
            case 'c': return '␌';
            case 'd': return '\r';
            case 'e': return '␊';
            case 'f': return '°';
            case 'g': return '±';
            case 'h': return '\n';
            case 'i': return '␋';
            case 'j': return '┘';
            case 'k': return '┐';
            case 'l': return '┌';
            case 'm': return '└';
            case 'n': return '┼';
            case 'o': return '⎺';
            case 'p': return '⎻';
            case 'q': return '─';
            case 'r': return '⎼';
            case 's': return '⎽';
            case 't': return '├';
            case 'u': return '┤';
            case 'v': return '┴';
            case 'w': return '┬';
            case 'x': return '│';
            case 'y': return '≤';
            case 'z': return '≥';
            case '{': return 'π';
            case '|': return '≠';
            case '}': return '£';
            case '~': return '·';
            default: return c;
        }
    }

    private void setCursorRow(int row) {
        cursorRow = row;
        aboutToAutoWrap = false;
    }

    private void setCursorCol(int col) {
        cursorColumn = col;
        aboutToAutoWrap = false;
    }

    private void setCursorRowCol(int row, int col) {
        cursorRow = Math.max(0, Math.min(row, rows - 1));
        cursorColumn = Math.max(0, Math.min(col, columns - 1));
        aboutToAutoWrap = false;
    }

    private void setCursorPosition(int x, int y) {
        boolean originMode = isDecsetInternalBitSet(DECSET_BIT_ORIGIN_MODE);
        int effectiveTopMargin = originMode ? scrollTop : 0;
        int effectiveBottomMargin = originMode ? scrollBottom : rows;
        int effectiveLeftMargin = originMode ? leftMargin : 0;
        int effectiveRightMargin = originMode ? columnLimit : columns;
        int newRow = Math.max(effectiveTopMargin, Math.min(effectiveTopMargin + y, effectiveBottomMargin - 1));
        int newCol = Math.max(effectiveLeftMargin, Math.min(effectiveLeftMargin + x, effectiveRightMargin - 1));
        setCursorRowCol(newRow, newCol);
    }

    /** Sends text typed or pasted by the user, in brackets when the program asked for bracketed paste. */
    public void paste(String text) {
        text = text.replaceAll("(\u001B|[\u0080-\u009F])", "");
        text = text.replaceAll("\r?\n", "\r");
        boolean bracketed = isDecsetInternalBitSet(DECSET_BIT_BRACKETED_PASTE_MODE);
        StringBuilder sb = new StringBuilder();
        if (bracketed) sb.append("\033[200~");
        sb.append(text);
        if (bracketed) sb.append("\033[201~");
        session.writeIfNotNull(sb.toString());
    }

    /** Reports a mouse event when the program asked for mouse tracking (column and row are 1-based). */
    public void sendMouseEvent(int mouseButton, int column, int row, boolean pressed) {
        if (column < 1) column = 1;
        if (column > columns) column = columns;
        if (row < 1) row = 1;
        if (row > rows) row = rows;
        if (mouseButton == MOUSE_LEFT_BUTTON_MOVED && !isDecsetInternalBitSet(DECSET_BIT_MOUSE_TRACKING_BUTTON_EVENT)) {
            return;
        }
        if (isDecsetInternalBitSet(DECSET_BIT_MOUSE_PROTOCOL_SGR)) {
            session.writeIfNotNull(String.format("\033[<%d;%d;%d" + (pressed ? 'M' : 'm'), mouseButton, column, row));
        } else {
            mouseButton = pressed ? mouseButton : 3;
            if (column <= 255 - 32 && row <= 255 - 32) {
                byte[] data = {'\033', '[', 'M', (byte) (32 + mouseButton), (byte) (32 + column), (byte) (32 + row)};
                session.writeRaw(data, data.length);
            }
        }
    }

    @Override
    public String toString() {
        return "TerminalEmulator[size=" + columns + "x" + rows + ", margins={" + scrollTop + "," + columnLimit + ","
                + scrollBottom + "," + leftMargin + "}]";
    }
}
