/*
 * Tests the start-up path with no config server: the splash screen, Home, and leaving Home. The
 * splash test follows the real route, waiting until the start button shows, tapping it, and
 * building Home from the intent that the tap sent. The defaults test resets the static version
 * code and the ads-config flag, reruns the config fetch by hand, and waits for the flag to come
 * back before checking the values. The back test needs Home's exit dialog to keep the activity
 * alive on no and to finish it on yes.
 */
package com.calnera.gpsmaps.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calnera.gpsmaps.navigation.ADS.AppConstants;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Launcher to Home without a server, and leaving Home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The eight cards Home must show; each is a CardView whose first child is its text label.
     */
    static final int[] CARDS = {R.id.live_earth_map, R.id.locations, R.id.findRoute, R.id.nearme,
            R.id.parking, R.id.translator, R.id.famous_places, R.id.compass};

    @BeforeClass
    public static void noServer() {
        TestServer.noServer();
    }

    @Test
    public void splashWaitsForConfigThenLeadsToHomeWithEightCards() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Polls because the button shows only after the config attempt ends.
        TestServer.waitFor(() -> splash.binding.start.getVisibility() == View.VISIBLE);
        // The progress view is hidden once the start button appears.
        assertEquals(View.GONE, splash.binding.progress.getVisibility());
        splash.binding.start.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int id : CARDS) {
            CardView card = home.findViewById(id);
            assertEquals(View.VISIBLE, card.getVisibility());
            // Every card needs a label that is not empty.
            assertFalse(((TextView) card.getChildAt(0)).getText().toString().isEmpty());
        }
        // Home must leave consent at not required.
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED,
                UserMessagingPlatform.getConsentInformation(home).getConsentStatus());
        // Home must subscribe the app to the "all" topic.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("all"));
        // The app's companion must hold the running Application.
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.Companion.getInstance());
    }

    @Test
    public void withoutServerDefaultsStayAndNoUpdatePrompt() {
        AppConstants.Companion.setVERSION_CODE(0);
        // Both live in static companions; resetting them makes the wait below see this run's
        // fetch, not an earlier one.
        Splash.Companion.setAdsConfig(false);
        ((MyApplication) RuntimeEnvironment.getApplication()).getData();
        TestServer.waitFor(Splash.Companion::isAdsConfig);
        // With no server answering, the click count stays at its default of 5.
        assertEquals(5, AppConstants.Companion.getCLICKS());
        // Version code 0 still counts as updated.
        assertTrue(MyApplication.Companion.isUpdated());

        Robolectric.buildActivity(MainActivity.class).setup();
        // Three seconds of main looper time lets any delayed update prompt appear; none must.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksToLeaveNoStaysYesCloses() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back opens the exit dialog instead of closing Home.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        // No closes the dialog and leaves Home running.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // Yes finishes Home.
        assertTrue(home.isFinishing());
    }
}
