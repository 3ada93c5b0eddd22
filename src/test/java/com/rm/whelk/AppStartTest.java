/*
 * Starts the app under Robolectric and checks that the home screen shows the empty-connection-list
 * prompt; on failure the assertion message is d.screen().
 */
package com.rm.whelk;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsOnTheHomeScreenWithTheEmptyConnectionList() {
        ScreenDriver d = ScreenDriver.start();
        assertTrue(d.screen(), d.shows("Add a connection with the + button."));
    }
}
