/*
 * Drives the app under Robolectric against a local shell or the loopback sshd from Servers, and
 * checks the alerts a session raises: watched words, the bell, new output, emulator errors, drops
 * and failed reconnects. Each alert test pauses the activity controller to put the app away, then
 * calls awaitNotification, which polls the shadow NotificationManager for a matching title and
 * text. The sessions-notification test builds a SessionService by hand and feeds it the service
 * starts the app queued, then checks its count, locks and self-stop. The retry test zeroes the
 * shared retry delays and restores them in finally.
 */
package com.rm.whelk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Vibrator;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import com.rm.whelk.session.SessionService;

import unnamed.SessionRegistry;

/** Session alerts while the app is away, opening the session from one, and the sessions notification. */
@RunWith(RobolectricTestRunner.class)
public class SessionAlertsTest {
    /** Opens a local shell and waits for its prompt. */
    static ScreenDriver localShell() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Local shell");
        // A local shell is ready once "#" shows anywhere on the screen, dialogs included.
        SshSessionTest.await(d, "#");
        return d;
    }

    /** Waits up to 10 s for a notification whose title and text read "title / text". */
    static Notification awaitNotification(ScreenDriver d, String titleAndText) {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        String seen = "";
        // Each pass reads every posted notification again, so one that appears late is still
        // found; d.waitFor(100) runs between passes.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; d.waitFor(100)) {
            List<Notification> all = Shadows.shadowOf(nm).getAllNotifications();
            // seen is cleared on each pass, so the failure message lists only the notifications of
            // the last poll.
            seen = "";
            for (Notification n : all) {
                // A missing title or text shows up as "null" here, because string concatenation
                // turns a null CharSequence into "null".
                String s = n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT);
                if (s.equals(titleAndText))
                    return n;
                seen += s + "\n";
            }
        }
        throw new AssertionError("No \"" + titleAndText + "\" among:\n" + seen);
    }

    @Test
    public void aWatchedWordAlertsAndTheAlertOpensTheSession() {
        ScreenDriver d = ScreenDriver.start();
        // The Runnable types the watched word into its field before save taps Save.
        SshSessionTest.save(d, "s", Servers.sshd(), Servers.PASSWORD,
                () -> d.type("Notify on these words, comma between", "zebra"));
        d.click("s");
        SshSessionTest.await(d, "Trust it");
        d.click("Trust it");
        SshSessionTest.await(d, "$\n");
        // The empty quotes keep "zebra" out of the echoed command line, so only the output can
        // match; the 2 s sleep lets the output land after the app is paused.
        d.keys("sleep 2; echo ze''bra\n");
        d.click("Back");
        d.click("Keep running");
        // With the session kept running in the background, the terminal shows no text.
        assertEquals("", d.terminal());
        d.controller.pause();
        // The title quotes the word and names the session ("s"); the text is the word alone.
        awaitNotification(d, "\u201czebra\u201d in s / zebra");
        d.controller.resume();
        // Tapping the notification by its title reopens the session, whose scrollback holds the
        // output.
        d.tap("\u201czebra\u201d in s");
        SshSessionTest.await(d, "zebra\n");
    }

    @Test
    public void theBellBuzzesInViewAndAlertsWhenAway() {
        ScreenDriver d = localShell();
        d.keys("printf '\\a'\n");
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        // Waits up to 10 s for the shadow Vibrator to record a duration.
        for (long end = System.currentTimeMillis() + 10_000; Shadows.shadowOf(vibrator).getMilliseconds() == 0 && System.currentTimeMillis() < end; )
            d.waitFor(100);
        // While the session is in view, the bell gives a 50 ms buzz rather than a notification.
        assertEquals(50, Shadows.shadowOf(vibrator).getMilliseconds());
        d.keys("sleep 2; printf '\\a'\n");
        d.controller.pause();
        awaitNotification(d, "Local shell / Bell");
    }

    @Test
    public void newOutputAlertsOnceTurnedOnFromTheMenu() {
        ScreenDriver d = localShell();
        d.click("Menu");
        // New output raises no alert until this menu item is turned on.
        d.click("Notify on new output");
        d.keys("sleep 2; echo hi\n");
        d.controller.pause();
        awaitNotification(d, "Local shell / New output");
    }

    @Test
    public void anErrorToastsAtMostEvery10sAndAlertsWhenAway() {
        ScreenDriver d = localShell();
        // a clipboard write (OSC 52) that is not Base64: the emulator reports it to the session
        d.keys("printf '\\e]52;c;A\\a'; echo on''e; printf '\\e]52;c;A\\a'; echo tw''o\n");
        SshSessionTest.await(d, "two\n");
        // Two bad writes within a few milliseconds produce a single toast, because errors toast at
        // most once every 10 s.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Local shell: Clipboard: Not Base64: 'c;A'", ShadowToast.getTextOfLatestToast());
        d.keys("sleep 2; printf '\\e]52;c;A\\a'\n");
        d.controller.pause();
        // Once the app is away, the error becomes a notification whose title is the session name
        // plus the part that failed.
        awaitNotification(d, "Local shell: Clipboard / Not Base64: 'c;A'");
    }

    @Test
    public void theSessionsNotificationCountsThemAndStopsWithTheLast() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Settings");
        d.toggle("Stay awake while connected");
        d.back();
        d.click("Local shell");
        SshSessionTest.await(d, "#");
        // A second local shell, started directly through SessionRegistry; its id is used later to
        // reopen it by intent.
        int second = SessionRegistry.startSession(d.activity(), null, null, 5).id;
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // The Robolectric service stands in for the one the system would run.
        SessionService service = Robolectric.buildService(SessionService.class).create().get();
        // the system delivers each start the app asked for to the one running service
        Runnable deliver = () -> {
            for (Intent i; (i = app.getNextStartedService()) != null; )
                service.onStartCommand(i, 0, 1);
        };
        deliver.run();
        // The title counts the open sessions; the text lists their names.
        Notification n = awaitNotification(d, "2 sessions open / Local shell, Local shell");
        // The public version, shown on a locked screen, carries only the count.
        assertEquals("2 sessions open", n.publicVersion.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(service.wakeLock.isHeld() && service.wifiLock.isHeld());
        d.keys("exit\n");
        SshSessionTest.await(d, "Reconnect");
        deliver.run();
        // A session whose shell exited still counts as open, and it is tallied as disconnected.
        awaitNotification(d, "2 sessions open / Local shell, Local shell \u00b7 1 disconnected");
        d.click("Close");
        // Reopens the second session through the SHOW_SESSION intent, using its id.
        d.intent(new Intent("com.rm.whelk.SHOW_SESSION").putExtra("session", second));
        SshSessionTest.await(d, "#");
        d.keys("exit\n");
        SshSessionTest.await(d, "Reconnect");
        d.click("Close");
        deliver.run();
        // Once the last session is closed, the service stops itself, removes its notification and
        // clears its wake lock.
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
        assertTrue(Shadows.shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        assertEquals(null, service.wakeLock);
    }

    @Test
    public void aDropWhileAwayAlertsDisconnectedWhenNotReconnecting() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Settings");
        // This toggle leaves reconnecting after a drop off, so the drop ends in "Disconnected"
        // instead of a retry.
        d.toggle("Reconnect after a drop");
        d.back();
        int port = Servers.newSshd();
        SshSessionTest.save(d, "s", port, Servers.PASSWORD, null);
        d.click("s");
        SshSessionTest.await(d, "Trust it");
        d.click("Trust it");
        SshSessionTest.await(d, "$\n");
        d.controller.pause();
        // Killing the sshd's child processes cuts the session while the sshd keeps listening.
        Servers.dropSessions(port);
        awaitNotification(d, "s / Disconnected");
    }

    @Test
    public void aServerThatStaysDownAlertsCouldntReconnectAfterEightTries() throws Exception {
        // The array is static and shared, so this clone is what the finally block restores.
        long[] delays = unnamed.AppRuntime.retryDelaysSeconds.clone();
        java.util.Arrays.fill(unnamed.AppRuntime.retryDelaysSeconds, 0); // the real waits add up to minutes
        try {
            ScreenDriver d = ScreenDriver.start();
            int port = Servers.newSshd();
            SshSessionTest.save(d, "down", port, Servers.PASSWORD, null);
            d.click("down");
            SshSessionTest.await(d, "Trust it");
            d.click("Trust it");
            SshSessionTest.await(d, "$\n");
            d.controller.pause();
            Servers.dropSessions(port);
            // With the sshd stopped, every retry finds nothing listening until the retries run
            // out.
            Servers.stopSshd(port);
            awaitNotification(d, "down / Couldn't reconnect");
        } finally {
            // Runs even when the test fails, so later tests get the real waits back.
            System.arraycopy(delays, 0, unnamed.AppRuntime.retryDelaysSeconds, 0, delays.length);
        }
    }
}
