package com.calnera.gpsmaps.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.calnera.gpsmaps.navigation.Navigation.NavigationActivity;
import com.calnera.gpsmaps.navigation.Navigation.NavigationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 and 6, refused input: an empty place name, an empty destination, no speech recognizer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class MapsRulesTest {

    @BeforeClass
    public static void noServer() {
        TestServer.noServer();
    }

    @Test
    public void emptyPlaceNameIsRefused() {
        MapsTest.at(1.29, 103.85);
        LiveLocationActivity live = MapsTest.open(R.id.live_earth_map, LiveLocationActivity.class).get();
        MapsTest.save(live, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, new DatabaseHandler(live).getUserAddressCount());
    }

    @Test
    public void emptyDestinationGivesToastAndMissingRecognizerIsSaid() {
        NavigationActivity nav = MapsTest.open(R.id.findRoute, NavigationActivity.class).get();
        NavigationFragment page = MapsTest.page(nav, NavigationFragment.class);
        page.binding.findeRoute.performClick();
        assertEquals("Please enter destination.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(nav).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.binding.destinationMic.performClick();
        assertEquals(nav.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }
}
