/*
 * Checks that the config the server sends lands in AppConstants, and that the home screen offers
 * an update only when the version_code is newer. Each test sets server.config again, calls
 * MyApplication.getData, and waits until VERSION_CODE shows the new value before building
 * MainActivity. The tests can run in any order, which is why each one sets its own version. The
 * prompt tests advance the looper past the home screen's delay, then tap the dialog's button and
 * read the intent it starts. The version 29 test checks that no dialog appears at all.
 */
package com.calnera.gpsmaps.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.calnera.gpsmaps.navigation.ADS.AppConstants;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

/** The config from the server, and the update prompt above version 29. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    static TestServer server;

    static String config(int versionCode) {
        return "{\"clicks\":\"7\",\"time\":\"1500\",\"native_ctr\":\"high\",\"version_code\":"
                + versionCode + ",\"isStop\":false}";
    }

    @BeforeClass
    public static void startServer() throws IOException {
        server = new TestServer();
        // The class-wide default; each test still sets its own value before fetching.
        server.config = config(30);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Home with the config of version 30 in, after its 2 s wait: the update dialog. */
    static Dialog updateDialog() {
        // Moving the main looper's clock 2 s lets the home screen's delayed dialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void newerVersionPromptsAndOpensTheStore() {
        server.config = config(30);
        ((MyApplication) RuntimeEnvironment.getApplication()).getData();
        TestServer.waitFor(() -> AppConstants.Companion.getVERSION_CODE() == 30);
        // The string "7" arrives as CLICKS 7, and "1500" arrives as DELAY 1500.
        assertEquals(7, AppConstants.Companion.getCLICKS());
        assertEquals(1500, AppConstants.Companion.getDELAY());
        assertEquals("high", AppConstants.Companion.getNATIVE_CTR());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The update button starts an intent for the market URI with the app's package id.
        updateDialog().findViewById(R.id.update_app).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=com.calnera.gpsmaps.navigation", store.getDataString());
    }

    @Test
    public void withoutTheStoreAppTheStorePageOpens() {
        server.config = config(30);
        ((MyApplication) RuntimeEnvironment.getApplication()).getData();
        TestServer.waitFor(() -> AppConstants.Companion.getVERSION_CODE() == 30);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = updateDialog();
        String page = "http://play.google.com/store/apps/details?id=com.calnera.gpsmaps.navigation";
        MapsRulesTest.onlyABrowserFor(home, page);
        // Drops intents recorded before the click, so the next one read is the click's own.
        shadowOf(home).clearNextStartedActivities();

        dialog.findViewById(R.id.update_app).performClick();
        // The click falls back to the store's web page.
        assertEquals(page, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void version29IsUpToDate() {
        server.config = config(29);
        ((MyApplication) RuntimeEnvironment.getApplication()).getData();
        TestServer.waitFor(() -> AppConstants.Companion.getVERSION_CODE() == 29);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Three seconds is past the 2 s delay the prompt waits for, so a dialog would have
        // appeared by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
