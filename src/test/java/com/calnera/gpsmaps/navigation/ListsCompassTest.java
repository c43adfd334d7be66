/*
 * Robolectric tests for the Home cards that lead to nearby places, famous places and the compass,
 * and for four activities that no card opens. Each test starts activities through Robolectric and
 * taps views on them. fromHome builds a fresh Home, taps one card and returns the intent it
 * started. assertMaps then checks that a screen handed a search or route to the maps app. Sensor
 * behaviour is faked through the shadow SensorManager, and toasts are read through ShadowToast.
 */
package com.calnera.gpsmaps.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Nearby places, famous places, compass and the unlinked screens. */
@RunWith(RobolectricTestRunner.class)
public class ListsCompassTest {
    /**
     * Package every assertMaps check expects on the outgoing intent, so each search must be aimed
     * at the maps app rather than any viewer.
     */
    static final String MAPS = "com.google.android.apps.maps";

    /**
     * Runs once before all tests in this class.
     */
    @BeforeClass
    public static void noServer() {
        TestServer.noServer();
    }

    /** Taps a Home card and returns the intent it starts. */
    static Intent fromHome(int card) {
        // Each call builds a new Home, so intents started by an earlier test never leak into the
        // next one.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(card).performClick();
        // Runs any tasks the click posted to the main thread, so an activity started from a posted
        // runnable is still recorded.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    static void assertMaps(Activity from, String uri) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call checks a different started activity.
        Intent sent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(uri, sent.getDataString());
        assertEquals(MAPS, sent.getPackage());
    }

    @Test
    public void nearbyPlacesListsEightGroupsAndSearchesATappedType() {
        Intent next = fromHome(R.id.nearme);
        assertEquals(Nearby_places.class.getName(), next.getComponent().getClassName());
        Nearby_places places = Robolectric.buildActivity(Nearby_places.class, next).setup().get();
        ExpandableListView list = places.findViewById(R.id.lvExp);
        // Eight groups are expected; changing the category list means updating this count and the
        // flat position used below.
        assertEquals(8, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Group 0 is Food and Beverages; its fourth child (flat position 4) is Coffee Shop.
        View row = list.getChildAt(4);
        assertEquals("Coffee Shop", ((TextView) row.findViewById(R.id.txtListItem)).getText().toString());
        list.performItemClick(row, 4, list.getItemIdAtPosition(4));
        // The tapped label "Coffee Shop" is expected to become the lowercase, underscored query
        // coffee_shop.
        assertMaps(places, "geo:0,0?q=coffee_shop");
    }

    @Test
    public void famousPlacesOpensACountryAndSearchesAPlace() {
        Intent next = fromHome(R.id.famous_places);
        FamousPlaces famous = Robolectric.buildActivity(FamousPlaces.class, next).setup().get();
        RecyclerView countries = famous.findViewById(R.id.rv);
        assertEquals(42, countries.getAdapter().getItemCount());
        // The position is looked up in the activity's own countries array rather than hard-coded,
        // so reordering the array does not break the test.
        int france = java.util.Arrays.asList(famous.countries).indexOf("FRANCE");
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // scrolled to France and the looper idled before the holder is fetched.
        countries.scrollToPosition(france);
        shadowOf(Looper.getMainLooper()).idle();
        countries.findViewHolderForAdapterPosition(france).itemView.performClick();
        Intent open = shadowOf(famous).getNextStartedActivity();
        assertEquals(PlacesActivity.class.getName(), open.getComponent().getClassName());
        // PlacesActivity receives the tapped country under the country extra and uses it to choose
        // its list.
        assertEquals("FRANCE", open.getStringExtra("country"));

        PlacesActivity places = Robolectric.buildActivity(PlacesActivity.class, open).setup().get();
        RecyclerView rv = places.findViewById(R.id.rv);
        shadowOf(Looper.getMainLooper()).idle();
        TextView first = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.location_name);
        assertEquals("Eiffel Tower", first.getText().toString());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The query is the place name, a comma and the country, "Eiffel Tower, FRANCE", with the
        // spaces encoded as %20 and the comma as %2C.
        assertMaps(places, "geo:0,0?q=Eiffel%20Tower%2C%20FRANCE");
    }

    @Test
    public void compassShowsHeadingAndTurnsTheDial() {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sm);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The sensor is registered before the Compass is built, so that its lookup during setup
        // finds an orientation sensor.
        shadow.addSensor(orientation);
        Compass compass = Robolectric.buildActivity(Compass.class, fromHome(R.id.compass)).setup().get();
        // Lets 200 ms of posted work run before checking that the Compass registered itself as a
        // listener for that sensor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(shadow.hasListener(compass, orientation));

        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[] {90.4f, 0f, 0f}).setTimestamp(1).build());
        assertEquals("90.0 °", ((TextView) compass.findViewById(R.id.tvHeading)).getText().toString());
        assertTrue(compass.findViewById(R.id.compass).getAnimation() instanceof RotateAnimation);
    }

    @Test
    public void compassSaysSoWhenThereIsNoSensor() {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Makes every registerListener call report failure, which sends the Compass down its
        // no-sensor branch.
        shadowOf(sm).setForceListenersToFail(true);
        Compass compass = Robolectric.buildActivity(Compass.class, fromHome(R.id.compass)).setup().get();
        assertEquals("Compas Sensor Not Found", ((TextView) compass.findViewById(R.id.tvHeading)).getText().toString());
        // The toast text is compared exactly, including the leading and trailing spaces.
        assertEquals("   Compas Sensor Not Found ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlinkedScreensStartTheMapsApp() {
        Context app = RuntimeEnvironment.getApplication();
        // FindRoute is started directly by intent.
        FindRoute route = Robolectric.buildActivity(FindRoute.class, new Intent(app, FindRoute.class)).setup().get();
        ((EditText) route.findViewById(R.id.src_edt)).setText("Paris");
        route.findViewById(R.id.findRoute).performClick();
        // With only the source filled in, the tap shows this toast and starts nothing, so the next
        // started intent is the one from the second tap.
        assertEquals("Please Enter source and destination!", ShadowToast.getTextOfLatestToast());
        ((EditText) route.findViewById(R.id.dest_edt)).setText("Lyon & Co");
        route.findViewById(R.id.findRoute).performClick();
        // Both addresses go into the URL percent-encoded: "Lyon & Co" becomes Lyon%20%26%20Co, so
        // the ampersand does not split the query.
        assertMaps(route, "http://maps.google.com/maps?f=d&saddr=Paris&daddr=Lyon%20%26%20Co");

        other search = Robolectric.buildActivity(other.class, new Intent(app, other.class)).setup().get();
        ((EditText) search.findViewById(R.id.edt)).setText("New Road");
        search.findViewById(R.id.go).performClick();
        // Typed text is lowercased and its spaces replaced by underscores, so "New Road" is
        // expected as new_road.
        assertMaps(search, "geo:0,0?q=new_road");

        // These two activities need no input: setup alone is expected to start the maps app with a
        // fixed URI.
        assertMaps(Robolectric.buildActivity(live_map.class, new Intent(app, live_map.class)).setup().get(),
                "http://maps.google.com/maps?");
        assertMaps(Robolectric.buildActivity(parking_lot.class, new Intent(app, parking_lot.class)).setup().get(),
                "geo:0,0?q=parking,");
    }
}
