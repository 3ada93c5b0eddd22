/*
 * Declares the native entry points; the static block loads the "termux" library once, when the
 * class initializes, before any of them can run.
 */
package com.termux.terminal;

/**
 * Native methods for creating and managing pseudoterminal subprocesses.
 */
final class JNI {

    public JNI() {}

    public static native int createSubprocess(
        String cmd,
        String cwd,
        String[] args,
        String[] envVars,
        int[] processIdArray,
        int rows,
        int columns,
        int cellWidth,
        int cellHeight
    );

    public static native void setPtyWindowSize(int fd, int rows, int cols, int cellWidth, int cellHeight);

    public static native void close(int fileDescriptor);

    /**
     * Callers read a positive result as an exit code and a negative one as a signal number.
     */
    public static native int waitFor(int processId);

    static {
        System.loadLibrary("termux");
    }

}
