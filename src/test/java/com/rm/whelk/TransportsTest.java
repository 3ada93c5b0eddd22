/*
 * Tests drive the app as a user would, through ScreenDriver, against real far sides. Servers
 * starts local socat, telnetd or sshd processes on free ports, and Devices.plugUsbAdapter or
 * pairBluetoothDevice is called before a serial session opens. connect fills in and opens a
 * connection, and waitForTerminal then polls the terminal text until the expected output appears.
 * One test builds a TerminalSession and a SerialOutputStream directly to check the order of local
 * echo and a device's answer. The last test checks the message each failed open prints in the
 * terminal.
 */
package com.rm.whelk;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Telnet, raw TCP, local shell, Mosh, USB and Bluetooth serial sessions, opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class TransportsTest {
    /** Saves a connection named after its type (to 127.0.0.1:port, then label/value fields, null: a switch) and taps it. */
    private static ScreenDriver connect(ScreenDriver d, String type, int port, String... fields) {
        // The type is chosen by tapping the SSH entry and then the wanted type, so that type's own
        // fields are on the form when the loop below fills them.
        d.click("+");
        d.click("New connection");
        d.click("SSH");
        d.click(type);
        d.type("Nickname", "my " + type);
        // A port of 0 skips Host and Port; the USB and Bluetooth serial callers pass 0 because
        // they have no network address.
        if (port > 0) {
            d.type("Host", "127.0.0.1");
            d.type("Port", String.valueOf(port));
        }
        // fields must come in label/value pairs, because an odd count would index past the end at
        // fields[i + 1].
        for (int i = 0; i < fields.length; i += 2)
            if (fields[i + 1] == null)
                d.toggle(fields[i]);
            else
                d.type(fields[i], fields[i + 1]);
        d.click("Save");
        d.click("my " + type);
        return d;
    }

    private static void waitForTerminal(ScreenDriver d, String text) {
        // Polls every 100 ms for up to 20 seconds; on a timeout the assert's message is the whole
        // terminal text.
        for (long end = System.currentTimeMillis() + 20_000; !d.terminal().contains(text) && System.currentTimeMillis() < end; )
            d.waitFor(100);
        assertTrue(d.terminal(), d.terminal().contains(text));
    }

    @Test
    public void rawTcpShowsTheFarSideAndSendsWhatIsTyped() {
        int port = Servers.freePort();
        // socat forks a child for each connection, which prints "ready" and then upper-cases each
        // line; stdbuf -o0 keeps tr from holding its answer in a buffer.
        Servers.start(port, "socat", "TCP-LISTEN:" + port + ",reuseaddr,fork",
                "SYSTEM:echo ready; exec stdbuf -o0 tr a-z A-Z");
        ScreenDriver d = connect(ScreenDriver.start(), "Raw TCP", port, "Show what I type", null);
        waitForTerminal(d, "ready");
        d.keys("abc\n");
        // shown as typed, and as the far side sends it back
        waitForTerminal(d, "abc\nABC");
    }

    @Test
    public void whatIsTypedShowsBeforeAQuickAnswer() throws Exception {
        // No process is started and size changes are ignored, so only the session's output buffer
        // is used.
        unnamed.TerminalSession session = new unnamed.TerminalSession(1, null) {
            public void startProcess() {
            }

            public void onInitialSize(int columns, int rows, int widthPixels, int heightPixels) {
            }
        };
        // a device that answers before its write returns
        java.io.OutputStream device = new java.io.OutputStream() {
            // Each written byte makes the device answer "OK" synchronously, inside write itself.
            public void write(int b) {
                session.appendOutput("OK".getBytes(), 2);
            }
        };
        unnamed.SerialConfig echo = new unnamed.SerialConfig(9600, 8, unnamed.Parity.NONE, unnamed.DensityScale.ONE,
                unnamed.FlowControl.NONE, unnamed.NewlineMode.CR, true);
        new unnamed.SerialOutputStream(device, echo, new unnamed.CallbackTask(session, (byte) 7)).write('a');
        // Three bytes cover the echoed 'a' plus "OK"; if the echo came after the answer, the
        // buffer would read "OKa".
        byte[] shown = new byte[3];
        session.outputBuffer.read(shown, false);
        org.junit.Assert.assertEquals("aOK", new String(shown));
    }

    @Test
    public void telnetLogsInAndRunsACommand() {
        int port = Servers.freePort();
        Servers.start(port, "socat", "TCP-LISTEN:" + port + ",reuseaddr,fork", "EXEC:/usr/sbin/telnetd -h,nofork");
        ScreenDriver d = connect(ScreenDriver.start(), "Telnet", port);
        waitForTerminal(d, "login:");
        d.keys(Servers.USER + "\n");
        waitForTerminal(d, "Password:");
        d.keys(Servers.PASSWORD + "\n");
        waitForTerminal(d, ":~$");
        // the terminal type went over TTYPE, the window size over NAWS
        d.keys("echo $TERM $((6*7)); stty size\n");
        // The typed line holds "$((6*7))", not "42", so seeing "42" proves the shell ran the line
        // rather than only echoing it.
        waitForTerminal(d, "xterm-256color 42");
        // stty size prints rows and columns, and "0 0" would mean no window size reached the
        // server.
        assertTrue(d.terminal(), !d.terminal().contains("\n0 0\n"));
        // Back leaves the terminal, and Stop ends the session, which prints [Disconnected].
        d.back();
        d.click("Stop");
        waitForTerminal(d, "[Disconnected]");
    }

    @Test
    public void theLocalShellRunsCommands() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Local shell");
        // $0 expands to "-sh" here, so the expected text is "hi-42 -sh".
        d.keys("echo hi-$((6*7)) $0\n");
        waitForTerminal(d, "hi-42 -sh");
        d.keys("exit 3\n");
        waitForTerminal(d, "[Process completed (code 3)]");
    }

    @Test
    public void moshStartsItsServerOverSshAndTalksToIt() {
        // a mosh-server the client left exits after a minute
        int port = Servers.newSshd("SetEnv=MOSH_SERVER_NETWORK_TMOUT=60");
        ScreenDriver d = connect(ScreenDriver.start(), "Mosh", port, "Username", Servers.USER, "Password", Servers.PASSWORD);
        // Waits up to 10 seconds for the prompt offering "Trust it", which must be accepted before
        // the shell appears.
        for (long end = System.currentTimeMillis() + 10_000; !d.shows("Trust it") && System.currentTimeMillis() < end; )
            d.waitFor(100);
        d.click("Trust it");
        waitForTerminal(d, ":~$");
        // the shell runs under mosh-server
        d.keys("echo hi-$((6*7)) $(cat /proc/$PPID/comm)\n");
        waitForTerminal(d, "hi-42 mosh-server");
    }

    @Test
    public void aUsbSerialAdapterGetsWhatIsTypedAndItsAnswerShows() {
        Devices.plugUsbAdapter();
        ScreenDriver d = connect(ScreenDriver.start(), "USB serial", 0);
        d.keys("hello usb\n");
        waitForTerminal(d, "hello usb");
    }

    @Test
    public void aBluetoothSerialDeviceGetsWhatIsTypedAndItsAnswerShows() {
        Devices.pairBluetoothDevice();
        ScreenDriver d = ScreenDriver.start();
        d.click("+");
        d.click("New connection");
        d.click("SSH");
        d.click("Bluetooth serial");
        d.type("Nickname", "bt");
        // connect is not used, because this type needs a device chosen under "Pick one" (here the
        // paired "Echo") before saving.
        d.click("Pick one");
        d.click("Echo");
        d.click("Save");
        d.click("bt");
        d.keys("hello bt\n");
        waitForTerminal(d, "hello bt");
    }

    @Test
    public void harmlessMistakesAreNamed() {
        // Nothing listens on a fresh free port, so the Telnet open is refused.
        ScreenDriver d = connect(ScreenDriver.start(), "Telnet", Servers.freePort());
        waitForTerminal(d, "[Connection refused]");
        d.back();
        // No USB adapter is plugged in during this test.
        connect(d, "USB serial", 0);
        waitForTerminal(d, "[No USB serial adapter plugged in]");
        d.back();
        Devices.pairBluetoothDevice();
        // A device is paired but none is picked in the connection, which yields the settings
        // message.
        connect(d, "Bluetooth serial", 0);
        waitForTerminal(d, "[Pick a device in the connection's settings]");
    }
}
