package com.rm.whelk;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

/**
 * android.os.Process for the host (named in robolectric.properties): sendSignal reaches this machine's process, as
 * on a phone (Robolectric leaves it a no-op), so hanging up a local shell or mosh-client under its PTY ends it.
 */
@Implements(android.os.Process.class)
public class HostProcess extends ShadowProcess {
    @Implementation
    protected static void sendSignal(int pid, int signal) throws IOException {
        new ProcessBuilder("kill", "-" + signal, String.valueOf(pid)).start();
    }
}
