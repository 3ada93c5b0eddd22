/*
 * Runs SSH sessions from the app's UI against loopback servers started through Servers, covering
 * output, extra keys, paste, quick connect, jump hosts, HTTP and SOCKS5 proxies, changed host
 * keys, failed logins, reconnects, search, links, session switching, tmux, and per-connection
 * terminal settings. The static helpers save, await and shell are shared with other test classes.
 * Tests that stop, restart or drop a server start their own sshd with newSshd; the rest use the
 * shared Servers.sshd(). Echoed commands often split a word with '' so that the command line can't
 * match the awaited output and only the remote output does.
 */
package com.rm.whelk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;


import unnamed.SessionRegistry;
import unnamed.TerminalView;
import unnamed.Vault;
import unnamed.VaultStore;

/** SSH sessions against the loopback sshd, driven as a person would. */
@RunWith(RobolectricTestRunner.class)
public class SshSessionTest {
    /** Saves an SSH connection to 127.0.0.1:port as whelk with the password; more sets other fields first. */
    static void save(ScreenDriver d, String name, int port, String password, Runnable more) {
        d.click("+");
        d.click("New connection");
        d.type("Nickname", name);
        d.type("Host", "127.0.0.1");
        d.type("Port", String.valueOf(port));
        d.type("Username", Servers.USER);
        d.type("Password", password);
        // more runs after the password is typed and before Save, so it can change any other field
        // of the form.
        if (more != null)
            more.run();
        d.click("Save");
    }

    /** Saves an SSH connection to 127.0.0.1:port as whelk with the password, and taps it. */
    static ScreenDriver open(int port, String password) {
        ScreenDriver d = ScreenDriver.start();
        save(d, "s", port, password, null);
        d.click("s");
        return d;
    }

    /** Waits up to 10 s until the screen (dialogs and terminal) shows text; fails showing the screen. */
    static void await(ScreenDriver d, String text) {
        // Polls d.screen(), which includes dialogs as well as the terminal, every 100 ms.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; d.waitFor(100))
            if (d.screen().contains(text))
                return;
        throw new AssertionError("No \"" + text + "\" on screen:\n" + d.screen());
    }

    /** Opens a session to the sshd on port, trusts its key and waits for the shell's prompt. */
    static ScreenDriver shell(int port) {
        ScreenDriver d = open(port, Servers.PASSWORD);
        await(d, "Trust it");
        d.click("Trust it");
        // The tests take "$" at the end of a screen line as the remote shell's prompt.
        await(d, "$\n");
        return d;
    }

    @Test
    public void aShellCommandsOutputIsShownOnTheTerminal() {
        ScreenDriver d = shell(Servers.sshd());
        d.keys("echo hel''lo\n");
        // Only the output line reads "hello"; the command line has hel''lo.
        await(d, "\nhello\n");
        // bold text in a 24-bit colour is drawn
        d.keys("clear; printf '\\033[1;38;2;255;0;0mre''d\\033[0m\\n'\n");
        await(d, "\nred\n");
        TerminalView v = ScreenDriver.terminals().get(0);
        // Draws the terminal onto a bitmap, so the bold 24-bit colour text goes through rendering;
        // the test passes if drawing does not throw.
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void ctrlFromTheExtraKeysInterruptsTheRemoteCommand() {
        ScreenDriver d = shell(Servers.sshd());
        d.keys("sleep 30\n");
        await(d, "sleep 30\n");
        // Ctrl on the extra-keys bar applies to the next typed key, so "c" goes out as ^C.
        d.click("Ctrl");
        d.keys("c");
        // the remote terminal echoes the interrupt as ^C and the shell prompts again
        await(d, "sleep 30\n^C\n");
    }

    @Test
    public void pastingTwoLinesAsksFirst() {
        ScreenDriver d = shell(Servers.sshd());
        // cat reads what is pasted (the shell's own prompt takes a bracketed paste without asking)
        d.keys("cat\n");
        await(d, "cat\n");
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("", "one\ntwo"));
        d.click("Menu");
        d.click("Paste");
        // Pasting text of more than one line asks first, counting its lines.
        await(d, "Paste 2 lines?");
        d.click("Paste");
        await(d, "cat\none\ntwo");
    }

    @Test
    public void aTypedUserAtHostConnectsAndIsKept() {
        ScreenDriver d = ScreenDriver.start();
        String target = "whelk@127.0.0.1:" + Servers.sshd();
        // Text in user@host:port form offers a "Connect to" row under the search box.
        d.type("Search, or user@host to connect", target);
        d.click("Connect to " + target);
        await(d, "Trust it");
        d.click("Trust it");
        await(d, "Password");
        d.type("Password", Servers.PASSWORD);
        d.click("OK");
        await(d, "$\n");
        d.back();
        d.click("Keep running");
        assertTrue(d.screen(), d.shows("ssh " + target));
        // The quick connection is kept as a saved connection, the vault's only one.
        assertEquals(1, ((Vault) VaultStore.state.getValue()).connections.size());
    }

    @Test
    public void aJumpHostLeadsToTheTarget() {
        ScreenDriver d = ScreenDriver.start();
        save(d, "jump", Servers.sshd(), Servers.PASSWORD, null);
        save(d, "target", Servers.newSshd(), Servers.PASSWORD, () -> {
            // "Direct" opens the route choice, and "jump" selects the saved jump connection.
            d.click("Direct");
            d.click("jump");
        });
        d.click("target");
        await(d, "Trust it");
        d.click("Trust it");
        // Two host keys are asked about in turn: first the jump's, then the target's, since the
        // target is a separate sshd with its own key.
        await(d, "Connecting to 127.0.0.1 through 127.0.0.1");
        await(d, "Trust it");
        d.click("Trust it");
        await(d, "$\n");
    }

    /** Opens the shared sshd through a proxy of the type on 127.0.0.1:proxyPort. */
    static void throughProxy(String type, int proxyPort) {
        ScreenDriver d = ScreenDriver.start();
        save(d, "s", Servers.sshd(), Servers.PASSWORD, () -> {
            d.click("None");
            d.click(type);
            d.type("Proxy host", "127.0.0.1");
            d.type("Proxy port", String.valueOf(proxyPort));
        });
        d.click("s");
        await(d, "Connecting to 127.0.0.1:" + Servers.sshd() + " through 127.0.0.1");
        await(d, "Trust it");
        d.click("Trust it");
        await(d, "$\n");
    }

    @Test
    public void anHttpProxyLeadsToTheServer() throws Exception {
        int port = Servers.freePort();
        File conf = File.createTempFile("tinyproxy", ".conf");
        conf.deleteOnExit();
        // Listen and Allow confine tinyproxy to loopback; Servers.start waits until the port
        // accepts connections.
        Files.writeString(conf.toPath(), "Port " + port + "\nListen 127.0.0.1\nAllow 127.0.0.1\n");
        Servers.start(port, "tinyproxy", "-d", "-c", conf.getPath());
        throughProxy("HTTP", port);
    }

    @Test
    public void aSocks5ProxyLeadsToTheServer() {
        int port = Servers.freePort();
        Servers.start(port, "microsocks", "-i", "127.0.0.1", "-p", String.valueOf(port));
        throughProxy("SOCKS5", port);
    }

    @Test
    public void aChangedHostKeyIsAskedAbout() throws Exception {
        int port = Servers.newSshd();
        ScreenDriver d = shell(port);
        // Restarting on the same port gives a new host key, which the reconnect must run into.
        Servers.stopSshd(port);
        Servers.newSshd(port);
        d.back();
        // Stopping the session leaves it closed, with a Reconnect choice.
        d.click("Stop");
        await(d, "Reconnect");
        d.click("Reconnect");
        await(d, "Host key changed");
        await(d, "Only trust the new key if you know why it changed.");
    }

    @Test
    public void aWrongPasswordFailsTheLogin() {
        // MaxAuthTries=2 caps the sshd's password tries, so the wrong password ends in a failed
        // login.
        ScreenDriver d = open(Servers.newSshd("MaxAuthTries=2"), "wrong");
        await(d, "Trust it");
        d.click("Trust it");
        await(d, "[Login failed for whelk@127.0.0.1]");
    }

    @Test
    public void aDroppedConnectionReconnects() throws Exception {
        int port = Servers.newSshd();
        ScreenDriver d = shell(port);
        // Only the session's processes die; the sshd keeps listening, so the reconnect that
        // follows logs in again.
        Servers.dropSessions(port);
        // The drop message is followed by the new login's banner.
        await(d, "[Broken transport; encountered EOF]\nLast login");
        d.keys("echo bac''k\n");
        await(d, "\nback\n");
    }

    @Test
    public void findCountsTheMatchesInTheScrollback() {
        ScreenDriver d = shell(Servers.sshd());
        d.keys("for i in 1 2 3; do echo zz$i; done\n");
        await(d, "zz3\n");
        d.click("Menu");
        d.click("Search");
        d.type("Search", "zz");
        // the command line and its three lines of output; the newest match first
        await(d, "4/4");
        // ↑ moves to the next older match: 3 of 4.
        d.click("↑");
        await(d, "3/4");
    }

    @Test
    public void disconnectAllFromTheNotificationClosesTheSessions() throws Exception {
        ScreenDriver d = shell(Servers.sshd());
        // The running-sessions notification lists the session, with a Disconnect all action.
        assertEquals(java.util.List.of("s /  [Disconnect all]"), d.notifications());
        d.tap("Disconnect all");
        // The action closes every session, and the notification goes away with them.
        assertTrue(((java.util.List<?>) SessionRegistry.sessionsState.getValue()).isEmpty());
        assertTrue(d.notifications().isEmpty());
    }

    @Test
    public void aLinkOnScreenIsListedAndOpensInTheBrowser() {
        ScreenDriver d = shell(Servers.sshd());
        d.click("Menu");
        d.click("Links on screen");
        await(d, "No links on screen.");
        d.back();
        d.keys("echo https://exa''mple.org/a\n");
        await(d, "\nhttps://example.org/a\n");
        d.click("Menu");
        d.click("Links on screen");
        d.click("https://example.org/a");
        Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A link chosen from the list is opened with a VIEW intent for its URL.
        assertEquals(Intent.ACTION_VIEW + " https://example.org/a", i.getAction() + " " + i.getDataString());
    }

    @Test
    public void sessionsSwitchAndAClosedOneReconnectsWithItsScrollback() {
        ScreenDriver d = shell(Servers.sshd());
        d.keys("echo fir''st\n");
        await(d, "\nfirst\n");
        // the switcher lists the sessions, the one on screen marked, and offers a new local shell that takes the screen
        d.click("Switch session");
        assertTrue(d.screen(), d.shows("• s") && d.shows("Connections"));
        d.click("Local shell");
        // " 2/2" marks the second of two sessions as the one on screen.
        await(d, " 2/2");
        d.click("Switch session");
        d.click("s");
        await(d, "\nfirst\n");
        // a sideways swipe shows the next session (the local shell), and back
        d.swipe(true);
        await(d, " 2/2");
        d.swipe(false);
        await(d, "\nfirst\n");
        d.back();
        d.click("Stop");
        await(d, "Session closed");
        d.click("Switch session");
        // A closed session stays in the switcher, marked closed, with × to remove it.
        assertTrue(d.screen(), d.shows("• s (closed)") && d.shows("×"));
        d.click("• s (closed)");
        d.click("Reconnect");
        // Reconnecting keeps the old scrollback ("first") above the new login.
        await(d, "first\nwhelk@");
        await(d, "[Disconnected]\nLast login");
        d.back();
        d.click("Stop");
        await(d, "Session closed");
        d.click("Close");
        // back on the home screen, whose open-session row leads to the local shell left open
        d.click("Open");
        // After Close, only the local shell is left.
        assertEquals(1, ((List<?>) SessionRegistry.sessionsState.getValue()).size());
        // The screen shows the local shell, whose terminal never held "first".
        assertTrue(d.screen(), d.shows("Switch session") && !d.terminal().contains("first"));
        // the switcher's Connections goes home, the session left running
        d.click("Switch session");
        d.click("Connections");
        d.click("Open");
        // Stop ends the local shell too
        d.back();
        d.click("Stop");
        await(d, "Session closed");
    }

    @Test
    public void jumpHostsInALoopAreRefusedWithoutRetrying() {
        ScreenDriver d = ScreenDriver.start();
        save(d, "a", Servers.sshd(), Servers.PASSWORD, null);
        save(d, "b", Servers.sshd(), Servers.PASSWORD, () -> {
            d.click("Direct");
            d.click("a");
        });
        d.click("More");
        d.click("Edit");
        d.click("Direct");
        d.click("b");
        d.click("Save");
        d.click("a");
        // a routes through b and b through a, which the app refuses before connecting.
        await(d, "[The jump hosts go round in a loop]");
        // an automatic reconnect would come after 2 s and say it again
        d.waitFor(3000);
        // Counts the occurrences of the message: split yields one more piece than there are
        // matches, so a single message gives 2 - 1 = 1.
        assertEquals(d.terminal(), 1, d.terminal().split("go round in a loop").length - 1);
    }

    @Test
    public void anEmptyUsernameIsAskedForAndCancellingClosesTheSession() {
        ScreenDriver d = ScreenDriver.start();
        d.click("+");
        d.click("New connection");
        d.click("Save");
        // A connection with no host is not saved.
        assertTrue(d.shows("No host name"));
        d.type("Nickname", "n");
        d.type("Host", "127.0.0.1");
        d.type("Port", String.valueOf(Servers.sshd()));
        d.click("Save");
        d.click("n");
        await(d, "Trust it");
        d.click("Trust it");
        // A connection saved with no username asks for one after the host key.
        await(d, "Log in as");
        d.click("Cancel");
        await(d, "Search, or user@host to connect");
        // Cancelling leaves no session and returns to the home screen.
        assertTrue(((List<?>) SessionRegistry.sessionsState.getValue()).isEmpty());
    }

    @Test
    public void theTmuxOptionRunsTheShellInsideTmux() {
        ScreenDriver d = ScreenDriver.start();
        save(d, "s", Servers.sshd(), Servers.PASSWORD, () -> d.type("Attach to tmux session", "wt"));
        d.click("s");
        await(d, "Trust it");
        d.click("Trust it");
        // tmux draws its whole screen, its status line on the last row
        await(d, "$\n\n");
        // The last line of the terminal is tmux's status line, beginning "[wt] 0:bash*".
        assertTrue(d.terminal(), d.terminal().matches("(?s).*\n\\[wt\\] 0:bash\\*[^\n]*\n"));
        d.keys("seq 1 100 | less\n");
        // less pages the output of seq, so 9 and 10 show.
        await(d, "\n9\n10\n");
        d.keys("q");
        await(d, "| less\nwhelk@");
        // Quitting less restores the shell's screen, without its page.
        assertTrue(d.terminal(), !d.terminal().contains("\n10\n"));
        // tmux ends: the screen from before tmux's alternate screen is back
        d.keys("exit\n");
        await(d, "[exited]");
        // After tmux exits, its status line is gone and the earlier screen is back.
        assertTrue(d.terminal(), !d.terminal().contains("[wt]"));
    }

    @Test
    public void aDroppedSessionReconnectsAtOnceWhenTheNetworkComesBack() {
        int port = Servers.newSshd(), relay = Servers.freePort();
        // socat relays each connection to the sshd; the test cuts the way in by killing the relay
        // while the sshd stays up.
        String[] socat = {"socat", "TCP-LISTEN:" + relay + ",reuseaddr,fork", "TCP:127.0.0.1:" + port};
        Process way = Servers.start(relay, socat);
        ScreenDriver d = shell(relay);
        way.destroy();
        Servers.dropSessions(port);
        // the first retry (after 2 s) finds no way in; the next would wait 5 s
        await(d, "[Connection refused]");
        Servers.start(relay, socat);
        // Holds the session entry as it was, so the assertion can see that networkBack replaces it
        // with a new attempt.
        Object waiting = ((List<?>) SessionRegistry.sessionsState.getValue()).get(0);
        d.networkBack();
        assertTrue("no new try at once", waiting != ((List<?>) SessionRegistry.sessionsState.getValue()).get(0));
        // The attempt right after the network returns logs in, with no wait for the 5 s delay.
        await(d, "[Connection refused]\nLast login");
    }

    @Test
    public void theEnvironmentTerminalTypeAndStartSnippetReachTheShell() throws Exception {
        // AcceptEnv takes only FOO from the client; DEBUG1 logging puts the compression choice in
        // the sshd's log.
        int port = Servers.newSshd("AcceptEnv FOO", "LogLevel DEBUG1");
        ScreenDriver d = ScreenDriver.start();
        d.click("Settings");
        d.click("Terminal type");
        d.click("vt100");
        d.back();
        d.click("Snippets");
        d.click("+");
        d.click("New snippet");
        d.type("Name", "six");
        // The remote shell expands $((6*7)) to 42, so "ran-42" shows that the snippet ran in the
        // shell.
        d.type("Command", "echo ran-$((6*7))");
        d.click("Save");
        d.click("Connections");
        // the server takes FOO only; BAZ is skipped; keep-alive and compression leave the login working
        save(d, "o", port, Servers.PASSWORD, () -> {
            d.click("None");
            d.click("six");
            d.type("Environment, NAME=value", "FOO=bar\nBAZ=qux");
            d.type("Keepalive seconds (0 for off)", "1");
            d.toggle("Compression");
        });
        d.click("o");
        await(d, "Trust it");
        d.click("Trust it");
        await(d, "\nran-42\n");
        d.waitFor(1500); // a keep-alive goes out each second
        d.keys("echo \"[$FOO] [$BAZ] [$TERM]\"\n");
        await(d, "\n[bar] [] [vt100]\n");
        // Servers.start wrote the sshd's output to whelk-server-<port>.log in the temporary
        // folder.
        String log = new String(Files.readAllBytes(new File(System.getProperty("java.io.tmpdir"), "whelk-server-" + port + ".log").toPath()));
        assertTrue(log, log.contains("compression: zlib@openssh.com"));
    }

    @Test
    public void theCharacterSetBackspaceAndWindowSizeReachTheRemote() {
        ScreenDriver d = ScreenDriver.start();
        save(d, "o", Servers.sshd(), Servers.PASSWORD, () -> {
            d.click("UTF-8");
            d.click("ISO-8859-1");
            d.click("DEL (^?)");
            d.click("BS (^H)");
        });
        d.click("o");
        await(d, "Trust it");
        d.click("Trust it");
        await(d, "$\n");
        // The remote prints byte 351 octal, é in ISO-8859-1; od -c then shows the bytes of the
        // line that read takes.
        d.keys("printf 'caf\\351 '; read -r x; printf %s \"$x\" | od -An -c\n");
        // the remote's byte 351 shows as \u00e9; typed \u00e9 goes out as 351 and Backspace as ^H
        await(d, "caf\u00e9\n");
        // Types é, 1, X and a backspace; the od output below reads 351, 1, X and \b, so é went out
        // as one byte and the backspace as ^H.
        d.keys("\u00e91X\u007f\n");
        await(d, "351   1   X  \\b\n");
        com.termux.terminal.TerminalEmulator e = d.emulator();
        d.keys("stty size\n");
        // The server's size matches the emulator's rows and columns.
        await(d, "\n" + e.rows + " " + e.columns + "\n");
        // larger text (volume up) leaves fewer rows, and the server hears of it
        int rows = e.rows;
        // Four volume-up presses enlarge the text; idle lets the layout and the resize message to
        // the server run.
        for (int i = 0; i < 4; i++)
            d.activity().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP));
        d.idle();
        assertTrue(e.rows < rows);
        d.keys("stty size\n");
        await(d, "\n" + e.rows + " " + e.columns + "\n");
    }
}
