package com.rm.whelk;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

/**
 * android.os.Process for the host (named in robolectric.properties, in place of Robolectric's ShadowProcess, whose
 * methods it hands on): sendSignal reaches this machine's process, as on a phone (Robolectric leaves it a no-op), so
 * hanging up a local shell or mosh-client under its PTY ends it.
 */
@Implements(android.os.Process.class)
public class HostProcess extends ShadowProcess {
    @Implementation
    protected static void sendSignal(int pid, int signal) throws IOException {
        new ProcessBuilder("kill", "-" + signal, String.valueOf(pid)).start();
    }

    @Implementation
    protected static void killProcess(int pid) {
        ShadowProcess.killProcess(pid);
    }

    @Implementation
    protected static int myPid() {
        return ShadowProcess.myPid();
    }

    @Implementation
    protected static int myUid() {
        return ShadowProcess.myUid();
    }

    @Implementation
    protected static int myTid() {
        return ShadowProcess.myTid();
    }

    @Implementation
    protected static void setThreadPriority(int priority) {
        ShadowProcess.setThreadPriority(priority);
    }

    @Implementation
    protected static void setThreadPriority(int tid, int priority) {
        ShadowProcess.setThreadPriority(tid, priority);
    }

    @Implementation
    protected static int getThreadPriority(int tid) {
        return ShadowProcess.getThreadPriority(tid);
    }

    @Implementation
    protected static String myProcessName() {
        return ShadowProcess.myProcessName();
    }
}
