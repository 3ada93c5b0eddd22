package com.termux.terminal;

/** Background thread waiting for the shell to exit and closing its PTY. */
public final class a extends Thread {

    public final b a;

    public a(b session, String name) {
        super(name);

        this.a = session;
    }

    @Override
    public void run() {
        // Blocks this thread until waitFor returns.
        int processExitCode = JNI.waitFor(a.v);

        // Mark the process as exited before closing its PTY.
        b session;
        // v is set to -1 under the lock on a, before the close call below.
        synchronized (a) {
            session = a;
            session.v = -1;
        }

        JNI.close(session.w);

        String exitDescription = "\r\n[Process completed";

        // A positive result is an exit code and a negative one is a negated signal: -9 gives
        // "(signal 9)", and 0 adds nothing.
        if (processExitCode > 0) {
            exitDescription += " (code " + processExitCode + ")";
        } else if (processExitCode < 0) {
            exitDescription += " (signal " + -processExitCode + ")";
        }

        exitDescription += "]";

        a.c(exitDescription);
    }
}
