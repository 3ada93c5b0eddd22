package com.rm.whelk;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Session alerts while the app is away, and opening the session from one. */
@RunWith(RobolectricTestRunner.class)
public class SessionAlertsTest {
    @Test
    public void aWatchedWordAlertsAndTheAlertOpensTheSession() {
        ScreenDriver d = ScreenDriver.start();
        SshSessionTest.save(d, "s", Servers.sshd(), Servers.PASSWORD,
                () -> d.type("Notify on these words, comma between", "zebra"));
        d.click("s");
        SshSessionTest.await(d, "Trust it");
        d.click("Trust it");
        SshSessionTest.await(d, "$\n");
        d.keys("sleep 2; echo ze''bra\n");
        d.click("Back");
        d.click("Leave");
        assertEquals("", d.terminal());
        d.controller.pause();
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> all = Shadows.shadowOf(nm).getAllNotifications();
        for (long end = System.currentTimeMillis() + 10_000; all.isEmpty() && System.currentTimeMillis() < end; d.waitFor(100))
            all = Shadows.shadowOf(nm).getAllNotifications();
        Notification n = all.get(all.size() - 1);
        assertEquals("\u201czebra\u201d in s", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        d.controller.resume();
        d.intent(Shadows.shadowOf(n.contentIntent).getSavedIntent());
        SshSessionTest.await(d, "zebra\n");
    }
}
