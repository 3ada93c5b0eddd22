/*
 * Tests cover typing paths in local and SSH sessions, driven through ScreenDriver. waitForTerminal
 * polls the terminal text until expected output shows, and show brings a session forward with a
 * SHOW_SESSION intent carrying its id as an int extra. typingInTwoSessions opens two local shells
 * and puts both in one typing group. Several tests run "cat -v" so that control sequences come
 * back as visible ^[ text. SessionRegistry is called directly to start a second session and to
 * read the typing group.
 */
package com.rm.whelk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import unnamed.SessionRegistry;

/** The extra keys, volume keys and back key, pasting, typing into several sessions at once, and snippets. */
@RunWith(RobolectricTestRunner.class)
public class TypingTest {
    /**
     * Polls every 100 ms for up to 20 seconds; on a timeout the assert's message is the whole
     * terminal text.
     */
    private static void waitForTerminal(ScreenDriver d, String text) {
        for (long end = System.currentTimeMillis() + 20_000; !d.terminal().contains(text) && System.currentTimeMillis() < end; )
            d.waitFor(100);
        assertTrue(d.terminal(), d.terminal().contains(text));
    }

    private static void show(ScreenDriver d, int id) {
        // The id is put as an int extra.
        d.intent(new Intent("com.rm.whelk.SHOW_SESSION").putExtra("session", id));
    }

    /** Opens two local shells (the second through the registry: its home row sits under the first's) and types into both. */
    private static int typingInTwoSessions(ScreenDriver d) {
        d.click("Local shell");
        waitForTerminal(d, "#");
        // Callers reach the first shell with second - 1, which relies on the two ids being
        // consecutive.
        int second = SessionRegistry.startSession(d.activity(), null, null, 5).id;
        show(d, second);
        waitForTerminal(d, "#");
        // Menu, then "Type in several sessions", then "Type in these" forms the group from the
        // picker.
        d.click("Menu");
        d.click("Type in several sessions");
        d.click("Type in these");
        return second;
    }

    @Test
    public void theExtraKeysReachTheRemoteAsTheirSequences() {
        // Waiting for "cat -v\n" to echo makes sure cat is running before the keys arrive.
        ScreenDriver d = SshSessionTest.shell(Servers.sshd());
        d.keys("cat -v\n");
        SshSessionTest.await(d, "cat -v\n");
        // F1 and F12 are on the row's second page; Alt and Ctrl latch for the next key
        for (String key : new String[]{"Esc", "\u2191", "Home", "PgDn", "F1", "F12", "Esc", "|", "Alt"})
            d.click(key);
        d.keys("x");
        d.click("Ctrl");
        d.click("\u2190");
        d.keys("\n");
        // The expected text traces each key: Esc ^[, ↑ ^[[A, Home ^[[H, PgDn ^[[6~, F1 ^[OP, F12
        // ^[[24~, Esc then | gives ^[|, latched Alt with x gives ^[x, and latched Ctrl with ←
        // gives ^[[1;5D.
        SshSessionTest.await(d, "^[^[[A^[[H^[[6~^[OP^[[24~^[|^[x^[[1;5D\n");
    }

    @Test
    public void aTapOnTheTerminalShowsTheKeyboard() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Local shell");
        waitForTerminal(d, "#");
        InputMethodManager imm = d.activity().getSystemService(InputMethodManager.class);
        View v = ScreenDriver.terminals().get(0);
        // The keyboard is hidden first, so the final assert proves that the tap brought it back.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        assertFalse(Shadows.shadowOf(imm).isSoftInputVisible());
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(Shadows.shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void theVolumeKeysStepTheTextSizeOrSendArrows() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Local shell");
        waitForTerminal(d, "#");
        // Thirty steps up overshoot the limit; the size clamps at 40 and is stored as "fontSize"
        // in the "settings" preferences.
        for (int i = 0; i < 30; i++)
            d.key(KeyEvent.KEYCODE_VOLUME_UP);
        // the size stops at 40 and is kept
        assertEquals(40, RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getInt("fontSize", 0));
        d.back();
        // "Keep running" leaves the shell alive, so the later "Local shell" tap returns to it.
        d.click("Keep running");
        d.click("Settings");
        assertTrue(d.shows("40"));
        d.click("Volume keys");
        d.click("Up and down arrows");
        d.back();
        d.click("Local shell");
        d.keys("cat -v\n");
        d.key(KeyEvent.KEYCODE_VOLUME_UP);
        d.key(KeyEvent.KEYCODE_VOLUME_DOWN);
        d.keys("\n");
        // With the volume keys set to arrows, Up gives ^[[A and Down gives ^[[B under cat -v.
        waitForTerminal(d, "^[[A^[[B\n");
    }

    @Test
    public void pastedTextIsPlainAndReachesEachSessionOfTheGroupOnce() {
        ScreenDriver d = ScreenDriver.start();
        int second = typingInTwoSessions(d);
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("", "echo \u201cq\u201d \u2014\u200b a\u2026\n"));
        d.click("Menu");
        d.click("Paste");
        // one line once the trailing newline is trimmed: no question, and no Enter sent
        d.keys("\n");
        waitForTerminal(d, "# echo \"q\" - a...\nq - a...\n");
        // A second paste into this session would show the line twice.
        show(d, second - 1);
        waitForTerminal(d, "# echo \"q\" - a...\nq - a...\n");
    }

    @Test
    public void aSessionUntickedInThePickerIsLeftOut() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Local shell");
        waitForTerminal(d, "#");
        show(d, SessionRegistry.startSession(d.activity(), null, null, 5).id);
        waitForTerminal(d, "#");
        d.click("Menu");
        d.click("Type in several sessions");
        d.toggle("Local shell"); // both start ticked
        d.click("Type in these");
        // typingSessions holds the picked sessions, and with one unticked it holds just one.
        assertEquals(1, ((java.util.Set) SessionRegistry.typingSessions.getValue()).size());
    }

    @Test
    public void textTypedInOneSessionOfTheGroupReachesAll() {
        ScreenDriver d = ScreenDriver.start();
        int second = typingInTwoSessions(d);
        assertTrue(d.shows("Typing in 2 sessions"));
        d.keys("echo hi-$((6*7))\n");
        waitForTerminal(d, "hi-42");
        show(d, second - 1);
        waitForTerminal(d, "hi-42");
    }

    @Test
    public void withBackAsEscTheBackKeySendsEsc() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Settings");
        // With this setting on, the later back press in the terminal sends ^[ and the screen still
        // shows Menu, because back no longer leaves the session.
        d.toggle("Back key sends Esc");
        d.back();
        d.click("Local shell");
        waitForTerminal(d, "#");
        d.keys("cat -v\n");
        d.back();
        d.keys("\n");
        waitForTerminal(d, "^[");
        assertTrue(d.shows("Menu"));
    }

    @Test
    public void aSnippetAsksForItsVariablesAndIsTypedIn() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Snippets");
        d.click("+");
        d.click("New snippet");
        d.type("Name", "greet");
        // ${who:-x} falls back to x, but the prompt below fills in bob.
        d.type("Command", "echo hi-${who:-x}-${host}.");
        d.click("Save");
        // Connections returns to the list to open a shell for the snippet.
        d.click("Connections");
        d.click("Local shell");
        waitForTerminal(d, "#");
        d.click("Snippets");
        d.click("greet");
        d.type("who", "bob");
        d.click("Run");
        // a local shell has no host: ${host} is left empty
        waitForTerminal(d, "hi-bob-.\n");
    }
}
