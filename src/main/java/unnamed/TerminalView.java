// The terminal on screen: draws the session's emulator screen and scrollback (monospace grid with the emulator's
// colours, cursor and search highlight), sizes the session to the view, scrolls back by dragging, and sends keys
// and IME text to the session. topRow is the first row shown (0 = the live screen, negative = scrolled back).
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.termux.terminal.KeyHandler;
import com.termux.terminal.TerminalBuffer;
import com.termux.terminal.TerminalEmulator;
import com.termux.terminal.TerminalRow;
import com.termux.terminal.TextStyle;

import java.nio.charset.StandardCharsets;

/**
 * Every entry point tolerates a null session, an emulator that is still null and a null layout.
 * Anything that changes the view size, text size or session nulls layout, and updateLayout or
 * onDraw rebuilds it once the view has a size.
 */
public final class TerminalView extends View {
    public TerminalSession session;
    public TextLayout layout;
    public int topRow;
    /**
     * Integer.MIN_VALUE never equals a drawn buffer row, so no search match is highlighted;
     * matchStart is inclusive and matchEnd exclusive (see onDraw).
     */
    public int matchRow = Integer.MIN_VALUE;
    public int matchStart;
    public int matchEnd;
    /** The Ctrl and Alt of the session screen's extra-keys row: they apply to keys typed here too. */
    public SelectionState modifierKeys;
    /** Steps the session screen's text size by +1 or -1 (the volume keys in their "Font size" mode). */
    public java.util.function.IntConsumer textSizeStep;
    /** Shows the next (+1) or previous (-1) session: a sideways fling, when the swipe setting is "Sessions". */
    public java.util.function.IntConsumer sessionStep;
    /** A tap shows the keyboard (the session screen's TerminalScreen$showKeyboard). */
    public kotlin.jvm.functions.Function0 showKeyboard;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint();
    private final GestureDetector gestures;
    /**
     * Holds drag distance smaller than one cell height so slow drags still scroll. With cellHeight
     * 20, drags of 8, 8 and 8 px give 8 and 16 (no scroll), then 24: one row, leaving 4.
     */
    private float scrollRemainder;
    /** Text selection (long press, then drag): anchor and end cells, rows as in the buffer; null when none. */
    private int[] selectionStart;
    private int[] selectionEnd;

    public TerminalView(Context context) {
        super(context);
        textPaint.setTypeface(Typeface.MONOSPACE);
        // The default is 14 sp in pixels, used until setTextSize replaces it.
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        setFocusable(true);
        setFocusableInTouchMode(true);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling counts as sideways only when horizontal speed exceeds twice the
                // vertical. For example, vx -900 and vy 400 give 900 > 800, and the leftward fling
                // calls accept(1) for the next session.
                if (sessionStep == null || Math.abs(velocityX) <= 2 * Math.abs(velocityY)) return false;
                sessionStep.accept(velocityX < 0 ? 1 : -1);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (layout == null || session == null || session.emulator == null) return;
                int[] cell = cellAt(e.getX(), e.getY());
                // cell[1] is a buffer row that already includes topRow, so a long press in the
                // scrollback selects from the history row under the finger.
                TerminalRow row = session.emulator.getScreen().getRow(cell[1]);
                int start = cell[0];
                int end = cell[0];
                while (start > 0 && isWordChar(row.getCodePoint(start - 1))) start--;
                while (end + 1 < row.columns() && isWordChar(row.getCodePoint(end + 1))) end++;
                selectionStart = new int[]{start, cell[1]};
                selectionEnd = new int[]{end, cell[1]};
                performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
                invalidate();
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                TerminalEmulator emulator = session == null ? null : session.emulator;
                if (emulator != null && emulator.isMouseTrackingActive() && layout != null) {
                    // Programs that track the mouse get the tap as a left click at that cell.
                    int column = (int) (e.getX() / layout.cellWidth) + 1;
                    int row = (int) (e.getY() / layout.cellHeight) + 1;
                    // A press followed by a release makes one click.
                    emulator.sendMouseEvent(TerminalEmulator.MOUSE_LEFT_BUTTON, column, row, true);
                    emulator.sendMouseEvent(TerminalEmulator.MOUSE_LEFT_BUTTON, column, row, false);
                }
                // The keyboard is requested even after the tap was forwarded as a click.
                if (showKeyboard != null) showKeyboard.invoke();
                return true;
            }
        });
    }

    /** Shows session here (the previous one is only detached). */
    public void attachSession(TerminalSession session) {
        this.session = session;
        // A new session starts on its live screen, and nulling layout makes updateLayout measure
        // again and resize the new session to this view.
        this.topRow = 0;
        this.layout = null;
        updateLayout();
        invalidate();
    }

    /** Text size in pixels. */
    public void setTextSize(int sizePx) {
        textPaint.setTextSize(sizePx);
        // Nulling layout and rebuilding it recomputes columns and rows for the new cell size and
        // resizes the session to match.
        layout = null;
        updateLayout();
        invalidate();
    }

    /** The session has new output: follow it unless the user scrolled back. */
    public void onScreenUpdated() {
        TerminalEmulator emulator = session == null ? null : session.emulator;
        // While scrolled back, shift topRow by the lines new output pushed into history so the
        // same text stays in view. For example, topRow -10 with 3 scrolled lines gives -13,
        // clamped to the transcript length.
        if (emulator != null && topRow != 0) {
            int scrolled = emulator.getScrollCounter();
            topRow = Math.max(-emulator.getScreen().getActiveTranscriptRows(), topRow - scrolled);
        }
        // Clearing the counter after each update counts every scrolled line only once.
        if (emulator != null) emulator.clearScrollCounter();
        // The emulator can switch screens, so the layout takes the current buffer.
        if (layout != null && emulator != null) layout.buffer = emulator.getScreen();
        invalidate();
    }

    private void scrollBy(float dy) {
        if (layout == null) return;
        scrollRemainder += dy;
        // Truncation toward zero keeps partial rows in the remainder with their sign. A positive
        // distanceY (finger moving up) gives positive rows and moves topRow toward the live
        // screen.
        int rows = (int) (scrollRemainder / layout.cellHeight);
        if (rows == 0) return;
        scrollRemainder -= rows * layout.cellHeight;
        TerminalEmulator emulator = session == null ? null : session.emulator;
        if (emulator != null && emulator.isMouseTrackingActive()) {
            // Mouse-aware programs get wheel events at the top-left cell.
            int button = rows < 0 ? TerminalEmulator.MOUSE_WHEELUP_BUTTON : TerminalEmulator.MOUSE_WHEELDOWN_BUTTON;
            for (int i = 0; i < Math.abs(rows); i++) emulator.sendMouseEvent(button, 1, 1, true);
            return;
        }
        if (emulator != null && emulator.isAlternateBufferActive()) {
            // Full-screen programs (less, vim) have no scrollback: dragging sends arrow keys.
            String key = KeyHandler.getCode(rows < 0 ? KeyEvent.KEYCODE_DPAD_UP : KeyEvent.KEYCODE_DPAD_DOWN, 0,
                    emulator.isCursorKeysApplicationMode(), emulator.isKeypadApplicationMode());
            // Each row dragged sends one arrow-key sequence, encoded for the emulator's current
            // cursor-key and keypad modes.
            for (int i = 0; i < Math.abs(rows); i++) sendText(key);
            return;
        }
        int history = layout.buffer == null ? 0 : layout.buffer.getActiveTranscriptRows();
        // Clamps topRow between -history and 0. With history 50, topRow -48 and rows -5, it stops
        // at -50.
        topRow = Math.max(-history, Math.min(0, topRow + rows));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        layout = null;
        updateLayout();
    }

    private void updateLayout() {
        int width = getWidth();
        int height = getHeight();
        // Before the view is measured nothing is built, and layout stays null until onSizeChanged
        // or onDraw.
        if (width <= 0 || height <= 0) return;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float cellWidth = textPaint.measureText("X");
        // Rounding the line height up keeps rows from overlapping.
        float cellHeight = (float) Math.ceil(metrics.descent - metrics.ascent);
        // Hosts without font metrics (Robolectric) measure 0: fall back to a monospace cell of the text size.
        if (cellWidth < 1) cellWidth = Math.max(1, textPaint.getTextSize() * 0.6f);
        if (cellHeight < 1) cellHeight = Math.max(1, textPaint.getTextSize() * 1.2f);
        // The grid is never smaller than 4 by 4. A width of 1080 with cellWidth 19.5 gives 55
        // columns.
        int columns = Math.max(4, (int) (width / cellWidth));
        int rows = Math.max(4, (int) (height / cellHeight));
        TerminalSession s = session;
        if (s != null) {
            // The session is resized each time the layout is rebuilt, with the cell size in whole
            // pixels.
            s.updateSize(columns, rows, (int) cellWidth, (int) cellHeight);
        }
        TerminalBuffer buffer = s == null || s.emulator == null ? null : s.emulator.getScreen();
        // ascent is negative, so -ascent is the baseline's distance from the top of a cell.
        layout = new TextLayout(cellWidth, cellHeight, -metrics.ascent, columns, rows, buffer);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TerminalSession s = session;
        TerminalEmulator emulator = s == null ? null : s.emulator;
        if (layout == null) updateLayout();
        // With no emulator, only the default scheme's background is painted.
        int[] colors = emulator == null ? com.termux.terminal.TerminalColors.SCHEME : emulator.colors.currentColors;
        canvas.drawColor(colors[TextStyle.COLOR_INDEX_BACKGROUND]);
        if (emulator == null || layout == null) return;
        TerminalBuffer buffer = emulator.getScreen();
        layout.buffer = buffer;
        // Drawing only where the view's grid and the emulator's size overlap keeps row and column
        // indexes within both.
        int rows = Math.min(layout.visibleRows, emulator.rows);
        int columns = Math.min(layout.columns, emulator.columns);
        // topRow is re-clamped here in case the transcript now holds fewer rows than it did when
        // topRow was set.
        topRow = Math.max(-buffer.getActiveTranscriptRows(), Math.min(0, topRow));
        // This array is reused for the one or two UTF-16 chars of each code point.
        char[] chars = new char[2];
        for (int r = 0; r < rows; r++) {
            int bufferRow = topRow + r;
            TerminalRow row = buffer.getRow(bufferRow);
            float y = r * layout.cellHeight;
            for (int c = 0; c < columns && c < row.columns(); c++) {
                int codePoint = row.getCodePoint(c);
                long style = row.getStyle(c);
                int effect = TextStyle.decodeEffect(style);
                int foreColor = TextStyle.decodeForeColor(style);
                int fore = resolve(colors, foreColor);
                int back = resolve(colors, TextStyle.decodeBackColor(style));
                // Bold text in one of the first eight palette colours uses its bright variant at
                // index + 8: bold colour 1 draws with colors[9].
                if ((effect & TextStyle.CHARACTER_ATTRIBUTE_BOLD) != 0 && foreColor >= 0 && foreColor < 8) {
                    fore = colors[foreColor + 8];
                }
                boolean inverse = (effect & TextStyle.CHARACTER_ATTRIBUTE_INVERSE) != 0;
                boolean cursorHere = bufferRow == emulator.getCursorRow() && c == emulator.getCursorCol()
                        && emulator.shouldCursorBeVisible();
                boolean highlighted = (bufferRow == matchRow && c >= matchStart && c < matchEnd) || isSelected(c, bufferRow);
                // XOR makes the cursor swap colours on normal text and cancel the swap on inverse
                // text.
                if (inverse ^ cursorHere) {
                    int t = fore;
                    fore = back;
                    back = t;
                }
                if (highlighted) back = 0xFFFFD54F;
                float x = c * layout.cellWidth;
                // Cells whose background equals the default are skipped, because drawColor already
                // painted it.
                if (back != colors[TextStyle.COLOR_INDEX_BACKGROUND] || highlighted || cursorHere) {
                    // On a normal cell the cursor uses the scheme's cursor colour; on an inverse
                    // cell it shows the un-swapped colours.
                    fillPaint.setColor(cursorHere && !inverse ? colors[TextStyle.COLOR_INDEX_CURSOR] : back);
                    canvas.drawRect(x, y, x + layout.cellWidth, y + layout.cellHeight, fillPaint);
                }
                // Spaces, NUL cells and invisible text get only their background.
                if (codePoint == ' ' || codePoint == 0 || (effect & TextStyle.CHARACTER_ATTRIBUTE_INVISIBLE) != 0) {
                    continue;
                }
                textPaint.setColor(fore);
                textPaint.setFakeBoldText((effect & TextStyle.CHARACTER_ATTRIBUTE_BOLD) != 0);
                textPaint.setUnderlineText((effect & TextStyle.CHARACTER_ATTRIBUTE_UNDERLINE) != 0);
                textPaint.setStrikeThruText((effect & TextStyle.CHARACTER_ATTRIBUTE_STRIKETHROUGH) != 0);
                // Italic is drawn as a negative horizontal skew.
                textPaint.setTextSkewX((effect & TextStyle.CHARACTER_ATTRIBUTE_ITALIC) != 0 ? -0.25f : 0f);
                int n = Character.toChars(codePoint, chars, 0);
                // Text is drawn at the cell's baseline, y + ascent.
                canvas.drawText(chars, 0, n, x, y + layout.ascent, textPaint);
            }
        }
    }

    private static int resolve(int[] colors, int color) {
        // Any negative value, which includes every opaque 0xFFxxxxxx colour, is returned as the
        // colour itself. Other values index the palette, so 1 returns colors[1].
        return (color & 0xff000000) == 0xff000000 && color >= TextStyle.NUM_INDEXED_COLORS || color < 0 ? color : colors[color];
    }

    private static boolean isWordChar(int c) {
        // Only space and NUL break a word, so punctuation counts as part of one.
        return c != ' ' && c != 0;
    }

    /** {column, buffer row} of a point in the view. */
    private int[] cellAt(float x, float y) {
        // Clamping maps touches outside the grid to edge cells; adding topRow turns the screen row
        // into a buffer row.
        int column = Math.max(0, Math.min(layout.columns - 1, (int) (x / layout.cellWidth)));
        int row = topRow + Math.max(0, Math.min(layout.visibleRows - 1, (int) (y / layout.cellHeight)));
        return new int[]{column, row};
    }

    private boolean isSelected(int column, int row) {
        if (selectionStart == null) return false;
        int[] a = selectionStart;
        int[] b = selectionEnd;
        // Anchor and end are put in reading order, so dragging backwards above or left of the
        // anchor still selects.
        if (b[1] < a[1] || (b[1] == a[1] && b[0] < a[0])) {
            int[] t = a;
            a = b;
            b = t;
        }
        if (row < a[1] || row > b[1]) return false;
        if (row == a[1] && column < a[0]) return false;
        // Rows strictly between the two ends are fully selected. The first row starts at a's
        // column, and the last row runs through b's column inclusive.
        return row != b[1] || column <= b[0];
    }

    /** The selected text, or null when nothing is selected. */
    public String getSelectedText() {
        TerminalSession s = session;
        if (selectionStart == null || s == null || s.emulator == null) return null;
        int[] a = selectionStart;
        int[] b = selectionEnd;
        if (b[1] < a[1] || (b[1] == a[1] && b[0] < a[0])) {
            int[] t = a;
            a = b;
            b = t;
        }
        // The same ordering as isSelected is applied, so the copied text matches the highlight.
        return s.emulator.getScreen().getSelectedText(a[0], a[1], b[0], b[1], true, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Selection drags are handled here only while a selection exists; otherwise the gesture
        // detector sees the events.
        if (selectionStart != null && layout != null) {
            // While selecting, a drag moves the end of the selection; lifting copies it.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                selectionEnd = cellAt(event.getX(), event.getY());
                invalidate();
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                String text = getSelectedText();
                selectionStart = null;
                selectionEnd = null;
                invalidate();
                // A cancel clears the selection without copying.
                if (text != null && text.length() > 0 && event.getAction() == MotionEvent.ACTION_UP) {
                    android.content.ClipboardManager clipboard = getContext().getSystemService(android.content.ClipboardManager.class);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("Whelk", text));
                        android.widget.Toast.makeText(getContext(), "Copied", android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }
        }
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        TerminalSession s = session;
        // Programs that asked for focus reports (DECSET 1004) get ESC [ I / ESC [ O.
        if (s != null && s.emulator != null && !s.finished && s.emulator.isDecsetInternalBitSet(1 << 8)) {
            byte[] report = (gainFocus ? "\033[I" : "\033[O").getBytes(StandardCharsets.US_ASCII);
            // writeRaw answers only this session, whereas sendText goes through broadcastOutput.
            s.writeRaw(report, report.length);
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Returning true makes this view a text editor, so a keyboard can attach through
        // onCreateInputConnection.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // TYPE_NULL asks the keyboard for plain input rather than text editing.
        outAttrs.inputType = InputType.TYPE_NULL;
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // Enter arrives as '\n' but is sent as carriage return.
                String typed = text.toString().replace('\n', '\r');
                int keyMode = rowModifiers();
                // The row's Ctrl or Alt applies to the first character typed.
                if (keyMode != 0 && typed.length() > 0) {
                    int first = typed.codePointAt(0);
                    // Only the first code point changes: with Ctrl armed, typing "cd" sends
                    // control code 3 followed by "d".
                    typed = withModifiers(first, keyMode) + typed.substring(Character.charCount(first));
                }
                sendText(typed);
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Each deleted character becomes one DEL (0x7f), and at least one is sent even
                // when the keyboard reports 0.
                for (int i = 0; i < Math.max(1, beforeLength); i++) sendText("\u007f");
                return true;
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                // Only key-down events are forwarded; key-ups are dropped.
                if (event.getAction() == KeyEvent.ACTION_DOWN) onKeyDown(event.getKeyCode(), event);
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        TerminalSession s = session;
        if (s == null || s.emulator == null) return super.onKeyDown(keyCode, event);
        int keyMode = 0;
        if (event.isShiftPressed()) keyMode |= KeyHandler.KEYMOD_SHIFT;
        if (event.isAltPressed()) keyMode |= KeyHandler.KEYMOD_ALT;
        if (event.isCtrlPressed()) keyMode |= KeyHandler.KEYMOD_CTRL;
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // The "Volume keys" setting: text size, arrows or pages; "Volume" leaves them to the phone.
            VolumeKeyMode mode = SettingsStore.get().volumeKeys;
            boolean up = keyCode == KeyEvent.KEYCODE_VOLUME_UP;
            // OFF returns before rowModifiers, leaving the volume keys to the system and keeping
            // armed modifiers armed.
            if (mode == VolumeKeyMode.OFF) return super.onKeyDown(keyCode, event);
            if (mode == VolumeKeyMode.FONT_SIZE) {
                if (textSizeStep != null) textSizeStep.accept(up ? 1 : -1);
                return true;
            }
            // ARROWS maps to up/down arrows and any other mode to page up/down; the remapped key
            // then runs through KeyHandler with the modifiers.
            keyCode = mode == VolumeKeyMode.ARROWS ? (up ? KeyEvent.KEYCODE_DPAD_UP : KeyEvent.KEYCODE_DPAD_DOWN)
                    : (up ? KeyEvent.KEYCODE_PAGE_UP : KeyEvent.KEYCODE_PAGE_DOWN);
        }
        // Back goes to the system unless backIsEscape is set, in which case KeyHandler encodes it.
        if (keyCode == KeyEvent.KEYCODE_BACK && !SettingsStore.get().backIsEscape) {
            return super.onKeyDown(keyCode, event);
        }
        // Row modifiers are spent here even if the key then produces nothing.
        keyMode |= rowModifiers();
        String code = KeyHandler.getCode(keyCode, keyMode, s.emulator.isCursorKeysApplicationMode(),
                s.emulator.isKeypadApplicationMode());
        if (code != null) {
            sendText(code);
            return true;
        }
        // Ctrl and Alt are masked out so the plain character comes back and withModifiers applies
        // them itself: Ctrl+C gives 'c', then code 3.
        int unicode = event.getUnicodeChar(event.getMetaState() & ~(KeyEvent.META_CTRL_MASK | KeyEvent.META_ALT_MASK));
        if (unicode == 0) return super.onKeyDown(keyCode, event);
        sendText(withModifiers(unicode, keyMode));
        return true;
    }

    /** The character as the terminal sends it with Ctrl (a control code) and Alt (ESC first) of keyMode. */
    private static String withModifiers(int unicode, int keyMode) {
        StringBuilder out = new StringBuilder();
        // Alt prefixes ESC, so Alt+Ctrl+a sends ESC followed by 1.
        if ((keyMode & KeyHandler.KEYMOD_ALT) != 0) out.append('\033');
        if ((keyMode & KeyHandler.KEYMOD_CTRL) != 0) {
            int lower = Character.toLowerCase(unicode);
            // A letter of either case gives codes 1 to 26. The listed punctuation and the digits 2
            // to 8 give the other control codes, for example Ctrl+[ gives 27. Other characters are
            // sent unchanged.
            if (lower >= 'a' && lower <= 'z') unicode = lower - 'a' + 1;
            else if (unicode == ' ' || unicode == '2' || unicode == '@') unicode = 0;
            else if (unicode == '[' || unicode == '3') unicode = 27;
            else if (unicode == '\\' || unicode == '4') unicode = 28;
            else if (unicode == ']' || unicode == '5') unicode = 29;
            else if (unicode == '^' || unicode == '6') unicode = 30;
            else if (unicode == '_' || unicode == '7' || unicode == '/') unicode = 31;
            else if (unicode == '8') unicode = 127;
        }
        out.appendCodePoint(unicode);
        return out.toString();
    }

    /** Ctrl and Alt of the extra-keys row as key modifiers; armed (not locked) ones are spent by this key. */
    private int rowModifiers() {
        SelectionState keys = modifierKeys;
        if (keys == null) return 0;
        int keyMode = (keys.isFirstActive() ? KeyHandler.KEYMOD_CTRL : 0) | (keys.isSecondActive() ? KeyHandler.KEYMOD_ALT : 0);
        // consume runs on every call, so an armed modifier is spent by the next key whether or not
        // it was active.
        keys.consume();
        return keyMode;
    }

    /** Typed input: to the session and, when it is in the broadcast group, to the others there too. */
    public void sendText(String text) {
        TerminalSession s = session;
        // Input to a finished session is dropped.
        if (s == null || s.finished) return;
        // Typing always returns the view to the live screen.
        topRow = 0;
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        s.broadcastOutput(bytes, bytes.length);
    }
}
