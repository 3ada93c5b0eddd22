package com.rm.whelk;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Real servers on loopback for the tests and the start command (.ci/run installs them and the test user):
 * Debian's sshd with its own config, host key and a free port; any other daemon through start(). Each is stopped
 * when the JVM ends.
 */
public final class Servers {
    /** The test account that .ci/run makes. */
    public static final String USER = "whelk", PASSWORD = "whelk-pass";

    private static final List<Process> running = new ArrayList<>();
    private static int sshdPort;
    private static final Map<Integer, Process> sshds = new HashMap<>();

    static {
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            for (Process p : running)
                p.destroyForcibly();
        }));
    }

    private Servers() {
    }

    public static int freePort() {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts cmd and waits until something listens on 127.0.0.1:port. */
    public static synchronized Process start(int port, String... cmd) {
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true)
                    .redirectOutput(new File(System.getProperty("java.io.tmpdir"), "whelk-server-" + port + ".log")).start();
            running.add(p);
            for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
                try (Socket s = new Socket("127.0.0.1", port)) {
                    return p;
                } catch (IOException notYet) {
                    if (!p.isAlive())
                        break;
                }
            }
            throw new IllegalStateException("Not listening on " + port + ": " + Arrays.toString(cmd));
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh sshd on its own port (host key made now; password and key logins, forwarding, sftp). */
    public static synchronized int newSshd(String... extraOptions) {
        return newSshd(freePort(), extraOptions);
    }

    /** A fresh sshd on port, with a host key of its own. */
    public static synchronized int newSshd(int port, String... extraOptions) {
        try {
            File dir = Files.createTempDirectory("whelk-sshd").toFile();
            File key = new File(dir, "host_ed25519");
            new ProcessBuilder("ssh-keygen", "-q", "-t", "ed25519", "-N", "", "-f", key.getPath()).inheritIO().start().waitFor();
            new File("/run/sshd").mkdirs();
            List<String> cmd = new ArrayList<>(Arrays.asList("/usr/sbin/sshd", "-D", "-e", "-f", "/dev/null",
                    "-o", "ListenAddress=127.0.0.1", "-o", "Port=" + port, "-o", "HostKey=" + key,
                    "-o", "PidFile=none", "-o", "UsePAM=no", "-o", "PasswordAuthentication=yes",
                    "-o", "AllowTcpForwarding=yes", "-o", "AllowAgentForwarding=yes", "-o", "StrictModes=no",
                    "-o", "Subsystem=sftp internal-sftp"));
            for (String o : extraOptions) {
                cmd.add("-o");
                cmd.add(o);
            }
            sshds.put(port, start(port, cmd.toArray(new String[0])));
            return port;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the sshd on port (the sessions it opened go on). */
    public static synchronized void stopSshd(int port) throws InterruptedException {
        Process p = sshds.remove(port);
        p.destroy();
        p.waitFor();
    }

    /** Ends the sessions the sshd on port opened: their connections drop. */
    public static synchronized void dropSessions(int port) {
        sshds.get(port).descendants().forEach(ProcessHandle::destroy);
    }

    /** The shared sshd of this JVM. */
    public static synchronized int sshd() {
        if (sshdPort == 0)
            sshdPort = newSshd();
        return sshdPort;
    }
}
