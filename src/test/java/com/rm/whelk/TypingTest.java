package com.rm.whelk;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.SessionRegistry;

/** Issue #5: typing into several sessions at once, and the back key as Esc. */
@RunWith(RobolectricTestRunner.class)
public class TypingTest {
    private static void waitForTerminal(ScreenDriver d, String text) {
        for (long end = System.currentTimeMillis() + 20_000; !d.terminal().contains(text) && System.currentTimeMillis() < end; )
            d.waitFor(100);
        assertTrue(d.terminal(), d.terminal().contains(text));
    }

    private static void show(ScreenDriver d, int id) {
        d.intent(new Intent("com.rm.whelk.SHOW_SESSION").putExtra("session", id));
    }

    @Test
    public void textTypedInOneSessionOfTheGroupReachesAll() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Local shell");
        waitForTerminal(d, "#");
        // the home screen's second "Local shell" row sits under the open session's row of the same name
        int second = SessionRegistry.startSession(d.activity(), null, null, 5).id;
        show(d, second);
        waitForTerminal(d, "#");
        d.click("Menu");
        d.click("Type in several sessions");
        d.click("Type in these");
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
        d.toggle("Back key sends Esc");
        d.back();
        d.click("Local shell");
        waitForTerminal(d, "#");
        d.keys("cat -v\n");
        d.activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        d.activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        d.keys("\n");
        waitForTerminal(d, "^[");
        assertTrue(d.shows("Menu"));
    }
}
