package com.rm.whelk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SSH sessions against the loopback sshd, driven as a person would. */
@RunWith(RobolectricTestRunner.class)
public class SshSessionTest {
    /** Saves an SSH connection to 127.0.0.1:port as whelk with the password, and taps it. */
    static ScreenDriver open(int port, String password) {
        ScreenDriver d = ScreenDriver.start();
        d.click("+");
        d.click("New connection");
        d.type("Nickname", "s");
        d.type("Host", "127.0.0.1");
        d.type("Port", String.valueOf(port));
        d.type("Username", Servers.USER);
        d.type("Password", password);
        d.click("Save");
        d.click("s");
        return d;
    }

    /** Waits up to 10 s until the screen (dialogs and terminal) shows text; fails showing the screen. */
    static void await(ScreenDriver d, String text) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; d.waitFor(100))
            if (d.screen().contains(text))
                return;
        throw new AssertionError("No \"" + text + "\" on screen:\n" + d.screen());
    }

    /** Opens a session to the shared sshd and waits for the shell's prompt. */
    static ScreenDriver shell() {
        ScreenDriver d = open(Servers.sshd(), Servers.PASSWORD);
        await(d, "Trust it");
        d.click("Trust it");
        await(d, "$\n");
        return d;
    }

    @Test
    public void aShellCommandsOutputIsShownOnTheTerminal() {
        ScreenDriver d = shell();
        d.keys("echo hel''lo\n");
        await(d, "\nhello\n");
    }
}
