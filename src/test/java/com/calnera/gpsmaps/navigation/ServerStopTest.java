/*
 * Starts a TestServer whose config sets isStop, and checks that once the app has read it at start
 * the click count jumps to 1000 while the banner and inner ad units are blanked.
 */
package com.calnera.gpsmaps.navigation;

import static org.junit.Assert.assertEquals;

import com.calnera.gpsmaps.navigation.ADS.AppConstants;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** A config with the stop flag set, read at the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ServerStopTest {
    static TestServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Created before any test, so the app finds this server when it starts.
        server = new TestServer();
        // The test waits for 1000 clicks, not the config's 7, so the stop flag must override the
        // clicks value.
        server.config = "{\"clicks\":\"7\",\"time\":\"1500\",\"native_ctr\":\"high\",\"version_code\":29,\"isStop\":true}";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void defaults() {
        // CLICKS lives in a static companion, so it goes back to 5, the no-server value that
        // StartTest expects.
        AppConstants.Companion.setCLICKS(5);
    }

    @Test
    public void stopFlagBlanksTheInnerAdUnits() {
        // Polls because the config is read at start while the test is already running.
        TestServer.waitFor(() -> AppConstants.Companion.getCLICKS() == 1000);
        assertEquals("", AppConstants.Companion.getBANNER());
        assertEquals("", AppConstants.Companion.getINTER_INNER());
        assertEquals("", AppConstants.Companion.getNATIVE_INNER());
    }
}
