package com.rm.whelk;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Entry point of the start command (see README): runs StartSession under Robolectric, which hosts the app. */
public final class StartApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(StartSession.class);
        for (Failure f : r.getFailures())
            System.out.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
