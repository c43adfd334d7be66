/*
 * Robolectric tests for the screens reached from Home, plus static helpers that MapsRulesTest
 * reuses. open builds Home, taps a card, idles the main looper so the interstitial step can run,
 * then builds the target screen from the very intent Home sent, so its extras come through. The
 * location comes from the MyLocation singleton set by at, and the expected addresses, such as
 * "Road at 48.8584,2.2945", follow from those coordinates through TestGeocoder. map and speak hand
 * back the map and the recognizer's answer synchronously, so assertions can follow right after
 * them.
 */
package com.calnera.gpsmaps.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calnera.gpsmaps.navigation.Navigation.NavigationActivity;
import com.calnera.gpsmaps.navigation.Navigation.NavigationFragment;
import com.calnera.gpsmaps.navigation.Navigation.VoiceNavigationFragment;
import com.calnera.gpsmaps.navigation.Utility.MyLocation;
import com.calnera.gpsmaps.navigation.databinding.FragmentNavigationBinding;
import com.calnera.gpsmaps.navigation.databinding.FragmentVoiceNavigationBinding;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** From Home: the live earth map, my locations, the navigation and voice navigation tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class MapsTest {


    @BeforeClass
    public static void noServer() {
        TestServer.noServer();
    }

    static void idle() {
        // Runs every task queued on the main looper, so posted UI work and callbacks have landed
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void at(double lat, double lng) {
        // MyLocation is a shared singleton, so the values set here are what any screen opened
        // afterwards reads.
        MyLocation.INSTANCE.setLatitude(lat);
        MyLocation.INSTANCE.setLongitude(lng);
    }

    /** Home, a tap on its card (through the interstitial), then the screen that the card starts. */
    static <T extends Activity> ActivityController<T> open(int card, Class<T> screen) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(card).performClick();
        // The card goes through the interstitial before it starts its screen, so the started
        // intent is recorded only after the looper is idled.
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Fails here if the card leads to another screen, before the wrong activity is built.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        shadowOf(home).clearNextStartedActivities();
        // Building from next keeps the intent's extras, as a real start would.
        ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
        idle();
        return controller;
    }

    static GoogleMap map(Fragment mapFragment) {
        // A one-element array lets the lambda store the map, since a local captured by a lambda
        // must be effectively final.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) mapFragment).getMapAsync(googleMap -> map[0] = googleMap);
        // This is null unless the fragment ran the callback inside getMapAsync.
        return map[0];
    }

    static <T> T page(NavigationActivity nav, Class<T> type) {
        // Takes the first attached fragment of that type; get throws if the pager has not created
        // it yet, which is why tab switches idle first.
        return type.cast(nav.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    /** The geocoder answers off the main thread; its address shows once it has. */
    static void addressIs(LiveLocationActivity live, String address) {
        TextView shown = live.findViewById(R.id.address);
        // Polls until the text matches, because the answer arrives from another thread.
        TestServer.waitFor(() -> shown.getText().toString().equals(address));
        // lastThread is the thread of the latest geocoder call; a thread other than main shows
        // that the lookup left the UI thread.
        assertNotSame(Looper.getMainLooper().getThread(), TestGeocoder.lastThread);
    }

    static void save(LiveLocationActivity live, String name) {
        live.findViewById(R.id.save_location).performClick();
        // The save button opens the name dialog, so the latest dialog is that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.enter_name)).setText(name);
        dialog.findViewById(R.id.save).performClick();
    }

    /** The speech recognizer answers the last request with the spoken text. */
    static void speak(Activity activity, String spoken) {
        // Reads the request recorded by startActivityForResult, so the mic must have been tapped
        // just before.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals(activity.getString(R.string.speech_prompt), asked.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
        ArrayList<String> said = new ArrayList<>(Collections.singletonList(spoken));
        // Delivers RESULT_OK with a single string in EXTRA_RESULTS, where a recognizer puts its
        // matches best first.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, said));
        idle();
    }

    static void assertNavigatesTo(Activity activity, String query) {
        Intent navigate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigate.getAction());
        // The query is compared as raw text: Times+Square for a typed place, "51.5007,-0.1246" for
        // a saved one.
        assertEquals("google.navigation:q=" + query, navigate.getData().toString());
        assertEquals("com.google.android.apps.maps", navigate.getPackage());
    }

    @Test
    public void liveEarthMapShowsTheCurrentPlaceAndSavesItUnderAName() {
        at(48.8584, 2.2945);
        LiveLocationActivity live = open(R.id.live_earth_map, LiveLocationActivity.class).get();
        // Opening the screen looks up the address for the starting coordinates without any tap.
        addressIs(live, "Road at 48.8584,2.2945");
        GoogleMap map = map(live.getSupportFragmentManager().findFragmentById(R.id.map));
        assertEquals(48.8584, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(2.2945, map.getCameraPosition().target.longitude, 1e-9);

        at(51.5007, -0.1246);
        live.findViewById(R.id.current_location).performClick();
        addressIs(live, "Road at 51.5007,-0.1246");
        // Current location must replace the marker, not add one: there is still one marker, now at
        // the new latitude.
        assertEquals(1, map.getMarkers().size());
        assertEquals(51.5007, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        save(live, "Big Ben");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Location saved", ShadowToast.getTextOfLatestToast());
        List<String> saved = new DatabaseHandler(live).getAllUserAddress();
        // The row is stored as the JSON of a MyAddress, so Gson reads it back; location is
        // "lat,lng" with no space.
        MyAddress place = new Gson().fromJson(saved.get(0), MyAddress.class);
        assertEquals(1, saved.size());
        assertEquals("Big Ben", place.getName());
        assertEquals("Road at 51.5007,-0.1246", place.getAddress());
        assertEquals("51.5007,-0.1246", place.getLocation());
    }

    @Test
    public void myLocationsListsSavedPlacesNavigatesAndDeletes() {
        at(48.8584, 2.2945);
        // The controller is kept so the list can be paused and resumed after the saves.
        ActivityController<LocationsActivity> controller = open(R.id.locations, LocationsActivity.class);
        LocationsActivity locations = controller.get();
        assertEquals(View.VISIBLE, locations.findViewById(R.id.empty).getVisibility());
        locations.findViewById(R.id.add).performClick();
        Intent add = shadowOf(locations).getNextStartedActivity();
        // The add button's intent is used to build the live map screen directly.
        LiveLocationActivity live = Robolectric.buildActivity(LiveLocationActivity.class, add).setup().get();
        addressIs(live, "Road at 48.8584,2.2945");
        save(live, "Tower");
        at(51.5007, -0.1246);
        live.findViewById(R.id.current_location).performClick();
        addressIs(live, "Road at 51.5007,-0.1246");
        save(live, "Big Ben");
        live.finish();

        // The list shows the two new places only after a pause and resume, so it must reload on
        // resume.
        controller.pause().resume();
        idle();
        RecyclerView list = locations.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, locations.findViewById(R.id.empty).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Tower", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("Road at 48.8584,2.2945", ((TextView) first.findViewById(R.id.address)).getText().toString());
        // The second row is Big Ben, so navigation goes to its saved 51.5007,-0.1246.
        list.getChildAt(1).performClick();
        assertNavigatesTo(locations, "51.5007,-0.1246");

        // first still holds the Tower row's view; confirming the dialog removes it and leaves Big
        // Ben at position 0.
        first.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Big Ben", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // With one row left, the first delete view in the hierarchy is that row's.
        locations.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        // Both the list and the database are empty after the last delete.
        assertEquals(0, new DatabaseHandler(locations).getUserAddressCount());
    }

    @Test
    public void navigationTabMarksZoomsSwitchesTypeAndNavigates() {
        at(40.7128, -74.006);
        NavigationActivity nav = open(R.id.findRoute, NavigationActivity.class).get();
        assertEquals(2, nav.binding.tabLayout.getTabCount());
        NavigationFragment page = page(nav, NavigationFragment.class);
        FragmentNavigationBinding b = page.binding;
        GoogleMap map = map(page.getChildFragmentManager().findFragmentById(R.id.map));
        assertEquals("Current", map.getMarkers().get(0).getTitle());
        assertEquals(40.7128, map.getCameraPosition().target.latitude, 1e-9);

        b.satelliteMap.performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        // Picking another type dims the default button to 0.3 alpha.
        assertEquals(0.3f, b.defaultMap.getAlpha(), 0f);
        b.hybridMap.performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        b.zoomin.performClick();
        // One zoom in reaches 19.
        assertEquals(19f, map.getCameraPosition().zoom, 0f);
        b.zoomout.performClick();
        b.zoomout.performClick();
        // Two zoom outs bring 19 down to 15, two levels per tap: 19, 17, 15.
        assertEquals(15f, map.getCameraPosition().zoom, 0f);
        b.currentLocation.performClick();
        // Here current location adds a second marker rather than replacing the first, unlike the
        // live earth map.
        assertEquals(2, map.getMarkers().size());

        b.destinationMic.performClick();
        speak(nav, "Central Park");
        // The spoken text fills the destination field; typed text is then set over it before
        // routing.
        assertEquals("Central Park", b.destination.getText().toString());
        b.destination.setText("Times Square");
        b.findeRoute.performClick();
        // The space in the typed place becomes + in the navigation query.
        assertNavigatesTo(nav, "Times+Square");
    }

    @Test
    public void voiceTabDrawsItsMarkerAndNavigatesToTheSpokenPlace() {
        at(35.6586, 139.7454);
        NavigationActivity nav = open(R.id.findRoute, NavigationActivity.class).get();
        nav.binding.tabLayout.getTabAt(1).select();
        // Idling lets the pager create the voice page before page looks it up.
        idle();
        assertEquals(1, nav.binding.viewPager.getCurrentItem());
        VoiceNavigationFragment page = page(nav, VoiceNavigationFragment.class);
        FragmentVoiceNavigationBinding b = page.binding;
        GoogleMap map = map(page.getChildFragmentManager().findFragmentById(R.id.map));
        assertEquals(139.7454, map.getMarkers().get(0).getPosition().longitude, 1e-9);

        b.terrainMap.performClick();
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.getMapType());
        for (int i = 0; i < 3; i++) {
            b.zoomin.performClick();
        }
        // Checking 21 after exactly three taps pins down both the opening zoom and the step.
        assertEquals(21f, map.getCameraPosition().zoom, 0f);
        b.destinationMic.performClick();
        speak(nav, "Tokyo Tower");
        // The spoken place goes into the navigation query with its space as is, unlike the typed
        // route's +.
        assertNavigatesTo(nav, "Tokyo Tower");
    }
}
