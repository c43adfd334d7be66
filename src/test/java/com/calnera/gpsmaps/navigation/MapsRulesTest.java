/*
 * Robolectric tests that drive the map screens through MapsTest's helpers and check that refused
 * input or a missing component ends in a toast or in nothing at all. Each test opens its screen
 * from Home with MapsTest.open, taps the bound views directly, and reads the outcome from
 * Robolectric shadows: the latest toast, the latest dialog and the next started activity.
 * onlyABrowserFor registers one resolver for one exact view intent, so the URI the screen launches
 * must match it to resolve. TestGeocoder stands in for the geocoder for the whole class.
 */
package com.calnera.gpsmaps.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.calnera.gpsmaps.navigation.Navigation.NavigationActivity;
import com.calnera.gpsmaps.navigation.Navigation.NavigationFragment;
import com.calnera.gpsmaps.navigation.Navigation.VoiceNavigationFragment;
import com.calnera.gpsmaps.navigation.Parking.MapsParkingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Refused input and missing parts on the map screens: an empty place name, an empty destination,
 * no speech recognizer, no maps app, a map not ready yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class MapsRulesTest {

    @BeforeClass
    public static void noServer() {
        // Runs once before any test in the class, so the app starts up the same no-server way for
        // all of them.
        TestServer.noServer();
    }

    @Test
    public void emptyPlaceNameIsRefused() {
        MapsTest.at(1.29, 103.85);
        LiveLocationActivity live = MapsTest.open(R.id.live_earth_map, LiveLocationActivity.class).get();
        // A name of only spaces must be refused like an empty one.
        MapsTest.save(live, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Zero rows shows the refusal happened before any insert, not only that a toast was shown.
        assertEquals(0, new DatabaseHandler(live).getUserAddressCount());
    }

    @Test
    public void emptyDestinationGivesToastAndMissingRecognizerIsSaid() {
        NavigationActivity nav = MapsTest.open(R.id.findRoute, NavigationActivity.class).get();
        NavigationFragment page = MapsTest.page(nav, NavigationFragment.class);
        page.binding.findeRoute.performClick();
        assertEquals("Please enter destination.", ShadowToast.getTextOfLatestToast());
        // Nothing started means the empty destination stopped the route before any maps intent was
        // sent.
        assertNull(shadowOf(nav).getNextStartedActivity());

        // With activity checking on, starting an intent that nothing resolves throws, and no
        // recognizer is registered, so the mic tap must reach its not-supported toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.binding.destinationMic.performClick();
        assertEquals(nav.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    /** Only a browser, for the given page: no other app (maps, store) is installed. */
    static void onlyABrowserFor(Activity activity, String page) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only an intent equal to this one resolves, so the URI string must match what the screen
        // builds, encoding included.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // Checking on makes any other intent fail to start, such as one aimed at the maps app,
        // which drives the screen to its web fallback.
        shadowOf(activity.getApplication()).checkActivities(true);
    }

    @Test
    public void withoutTheMapsAppTypedAndSpokenPlacesOpenTheWebMap() {
        NavigationActivity nav = MapsTest.open(R.id.findRoute, NavigationActivity.class).get();
        NavigationFragment page = MapsTest.page(nav, NavigationFragment.class);
        onlyABrowserFor(nav, "http://maps.google.com/maps?q=Times+Square");
        page.binding.destination.setText("Times Square");
        page.binding.findeRoute.performClick();
        assertEquals("http://maps.google.com/maps?q=Times+Square", shadowOf(nav).getNextStartedActivity().getDataString());

        // Checking goes off so the tab switch and the recognizer request can start; the second
        // onlyABrowserFor turns it back on after that request is recorded.
        shadowOf(nav.getApplication()).checkActivities(false);
        nav.binding.tabLayout.getTabAt(1).select();
        MapsTest.idle();
        MapsTest.page(nav, VoiceNavigationFragment.class).binding.destinationMic.performClick();
        // The spoken route encodes the space as %20, unlike the typed route's +, so each needs its
        // own registered URI.
        onlyABrowserFor(nav, "http://maps.google.com/maps?q=Tokyo%20Tower");
        MapsTest.speak(nav, "Tokyo Tower");
        assertEquals("http://maps.google.com/maps?q=Tokyo%20Tower", shadowOf(nav).getNextStartedActivity().getDataString());
    }

    /** On a device the map comes later than the screen; taps before it change nothing. */
    @Test
    public void mapControlsBeforeTheMapIsReadyDoNothing() {
        // Built with new, these have no views and no map yet; the test passes only if every zoom
        // call returns without throwing.
        NavigationFragment navigation = new NavigationFragment();
        navigation.setZoomIn();
        navigation.setZoomOut();
        VoiceNavigationFragment voice = new VoiceNavigationFragment();
        voice.setZoomIn();
        voice.setZoomOut();
        MapsParkingActivity park = new MapsParkingActivity();
        park.setZoomIn();
        park.setZoomOut();
    }
}
