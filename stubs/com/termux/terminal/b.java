// Replaces the Termux library (terminal-emulator), as forked by Whelk: b is the TerminalSession that runs a
// subprocess under a PTY (the local shell, and mosh-client for Mosh). Field names are the fork's R8 names used
// by the app and by a.java: v = process id, w = PTY master fd, p = disconnect requested, o = the Mosh launcher.
package com.termux.terminal;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.LaunchSpec;
import unnamed.MoshLauncher;
import unnamed.SessionPrepareThread;
import unnamed.TerminalSession;

public final class b extends TerminalSession {
    /** Mosh: opens the SSH side and returns what to run; null for a local shell. */
    public final MoshLauncher o;
    private final LaunchSpec localSpec;
    public volatile boolean p;
    public int v;
    public int w = -1;
    private int columns = 80;
    private int rows = 24;
    private int cellWidth = 1;
    private int cellHeight = 1;

    public b(MoshLauncher launcher, int transcriptRows, Object client) {
        super(transcriptRows, (unnamed.KnownHostsLookup) client);
        this.o = launcher;
        this.localSpec = null;
    }

    public b(String cwd, String[] args, String[] env, int transcriptRows, Object client) {
        super(transcriptRows, (unnamed.KnownHostsLookup) client);
        this.o = null;
        this.localSpec = new LaunchSpec(shellPath(), cwd, args, env);
    }

    private static String shellPath() {
        return new File("/system/bin/sh").exists() ? "/system/bin/sh" : "/bin/sh";
    }

    @Override
    public void startProcess() {
        if (o != null) {
            new SessionPrepareThread(this, 0, 0).start();
        } else {
            synchronized (this) {
                if (!p) m(localSpec);
            }
        }
    }

    @Override
    public void onInitialSize(int columns, int rows, int widthPixels, int heightPixels) {
        this.columns = columns;
        this.rows = rows;
        this.cellWidth = widthPixels;
        this.cellHeight = heightPixels;
        startProcess();
    }

    @Override
    public void onSizeChanged(int columns, int rows, int widthPixels, int heightPixels) {
        this.columns = columns;
        this.rows = rows;
        int fd = w;
        if (fd >= 0 && v > 0) {
            JNI.setPtyWindowSize(fd, rows, columns, widthPixels, heightPixels);
        }
    }

    /** Starts the subprocess described by spec under a new PTY, with reader, writer and waiter threads. */
    public void m(LaunchSpec spec) {
        int[] processId = new int[1];
        try {
            w = JNI.createSubprocess(spec.executable, spec.cwd, spec.args, spec.env, processId, rows, columns, cellWidth, cellHeight);
        } catch (Throwable t) {
            c("\r\n[" + (t.getMessage() == null ? t.getClass().getSimpleName() : t.getMessage()) + "]");
            return;
        }
        v = processId[0];
        final int fd = w;
        new Thread("TermSessionInputReader[pid=" + v + "]") {
            @Override
            public void run() {
                try (InputStream in = new FileInputStream(wrapFileDescriptor(fd))) {
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = in.read(buffer);
                        if (read == -1) return;
                        if (!appendOutput(buffer, read)) return;
                    }
                } catch (Exception e) {
                    // The PTY closes with EIO once the process exits.
                }
            }
        }.start();
        new Thread("TermSessionOutputWriter[pid=" + v + "]") {
            @Override
            public void run() {
                byte[] buffer = new byte[4096];
                try (OutputStream out = new FileOutputStream(wrapFileDescriptor(fd))) {
                    while (true) {
                        int read = inputBuffer.read(buffer, true);
                        if (read == -1) return;
                        out.write(buffer, 0, read);
                        out.flush();
                    }
                } catch (IOException e) {
                    // Closed.
                }
            }
        }.start();
        new a(this, "TermSessionWaiter[pid=" + v + "]").start();
    }

    /**
     * A FileDescriptor for the PTY master fd (re-opening /proc/self/fd/N would open a new /dev/ptmx). The field is
     * "descriptor" on Android and "fd" on the JVM; ParcelFileDescriptor.adoptFd is the public fallback.
     */
    static FileDescriptor wrapFileDescriptor(int fd) {
        FileDescriptor result = new FileDescriptor();
        for (String name : new String[]{"descriptor", "fd"}) {
            try {
                java.lang.reflect.Field field = FileDescriptor.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(result, fd);
                return result;
            } catch (ReflectiveOperationException | RuntimeException ignored) {
            }
        }
        return android.os.ParcelFileDescriptor.adoptFd(fd).getFileDescriptor();
    }

    /** Shows text in the terminal as if the process had written it (the Mosh launcher's status lines). */
    public void a(String text) {
        writeString(text);
    }

    /** Ends the session showing message; called when the process has exited or could not start. */
    public void c(String message) {
        closeWithMessage(message);
    }

    /** Hangs up the process (SIGHUP, as a terminal close would) or cancels a Mosh launch still in progress. */
    @Override
    public void finishIfRunning() {
        synchronized (this) {
            p = true;
        }
        int pid = v;
        if (pid > 0) {
            try {
                android.os.Process.sendSignal(pid, 1);
            } catch (Throwable ignored) {
            }
        } else {
            // A Mosh launch still talking to the SSH server is cut off there.
            if (o != null && o.sshSession != null) {
                unnamed.SshConnection conn = o.sshSession;
                new Thread(conn::close, "MoshCancel").start();
            }
            c("\r\n[Disconnected]");
        }
    }
}
