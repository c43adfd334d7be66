/*
 * Robolectric tests for the parking screens, each reached from Home through the dashboard. Before
 * each test the location is fixed at 51.5,-0.12 and the cached AndroidViewModel factory is
 * cleared, so every ParkingViewModel is bound to the current test's Application. Saved parkings
 * are read back through a fresh ParkingViewModel whose getParkingPoints value is checked at once,
 * so it must be filled by the time the call returns. saveAs always tries an empty name before the
 * real one, so every save also checks that the refusal keeps the dialog open.
 */
package com.calnera.gpsmaps.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calnera.gpsmaps.navigation.Parking.MapsParkingActivity;
import com.calnera.gpsmaps.navigation.Parking.ParkingDashboardActivity;
import com.calnera.gpsmaps.navigation.Parking.PinParkingActivity;
import com.calnera.gpsmaps.navigation.Parking.SavedParkingsActivity;
import com.calnera.gpsmaps.navigation.RoomDBMVVM.ParkingPoints;
import com.calnera.gpsmaps.navigation.RoomDBMVVM.ParkingViewModel;
import com.calnera.gpsmaps.navigation.Utility.MyLocation;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** The parking dashboard, park here, pin parking and saved parkings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class ParkingTest {


    @BeforeClass
    public static void noServer() {
        TestServer.noServer();
    }

    @Before
    public void atHome() throws ReflectiveOperationException {
        // Every test starts here, which is why park here expects "Road at 51.5,-0.12".
        MyLocation.INSTANCE.setLatitude(51.5);
        MyLocation.INSTANCE.setLongitude(-0.12);
        // lifecycle 2.3.1 keeps its AndroidViewModel factory, with the first test's Application, in
        // a static; a device has only one Application, but each test here has its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // Once the field is null, the next ViewModelProvider builds a factory with this test's
        // Application.
        factory.set(null, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home, its parking card, then the dashboard. */
    static ParkingDashboardActivity dashboard() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.parking).performClick();
        // The parking card starts the dashboard only after the looper runs its queued work.
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        shadowOf(home).clearNextStartedActivities();
        return Robolectric.buildActivity(ParkingDashboardActivity.class, next).setup().get();
    }

    static <T extends Activity> T openTile(int tile, Class<T> screen) {
        ParkingDashboardActivity dashboard = dashboard();
        // No idle follows the tile tap, so the tile must start its screen before performClick
        // returns.
        dashboard.findViewById(tile).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static GoogleMap map(FragmentActivity activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(m -> map[0] = m);
        return map[0];
    }

    /** Taps save in the name dialog, first with no name (refused), then with the name. */
    static void saveAs(Activity screen, String name) {
        screen.findViewById(R.id.pick_location).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Save with the field untouched must be refused, leaving the dialog up.
        dialog.findViewById(R.id.save).performClick();
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.enter_name)).setText(name);
        dialog.findViewById(R.id.save).performClick();
        // A named save closes the dialog.
        assertFalse(dialog.isShowing());
        assertEquals("parking saved successfully!", ShadowToast.getTextOfLatestToast());
    }

    static List<ParkingPoints> saved() {
        // A new view model on the test Application reads the same store, and getValue is read at
        // once with no observer.
        return new ParkingViewModel(RuntimeEnvironment.getApplication()).getParkingPoints().getValue();
    }

    @Test
    public void dashboardTilesAndNearbyParkingDialog() {
        ParkingDashboardActivity dashboard = dashboard();
        assertEquals("Park here", dashboard.binding.parkText.getText().toString());
        assertEquals("Nearby parking", dashboard.binding.nearbyText.getText().toString());

        dashboard.binding.nearbyParking.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No closes the dialog and starts nothing.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        dashboard.binding.nearbyParking.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        Intent search = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // A geo URI at 0,0 with a query asks the maps app to search for parking rather than to
        // show a fixed point.
        assertEquals("geo:0,0?q=parking", search.getDataString());
        assertEquals("com.google.android.apps.maps", search.getPackage());
    }

    @Test
    public void parkHereShowsTheAddressAndSavesItUnderAName() {
        MapsParkingActivity park = openTile(R.id.park_here, MapsParkingActivity.class);
        TextView address = park.findViewById(R.id.location_address);
        // The address arrives from another thread, so the test polls for it before checking which
        // thread answered.
        TestServer.waitFor(() -> address.getText().toString().equals("Road at 51.5,-0.12"));
        assertNotSame(Looper.getMainLooper().getThread(), TestGeocoder.lastThread);
        GoogleMap map = map(park);
        // The marker sits at the latitude set in atHome.
        assertEquals(51.5, map.getMarkers().get(0).getPosition().latitude, 0);
        park.findViewById(R.id.satellite_map).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        park.findViewById(R.id.zoomin).performClick();
        // One zoom in reaches 19, as on the navigation tab.
        assertEquals(19f, map.getCameraPosition().zoom, 0);

        saveAs(park, "Car");
        ParkingPoints point = saved().get(0);
        assertEquals("Car", point.name);
        assertEquals("Road at 51.5,-0.12", point.address);
        assertEquals(51.5, point.latitude, 0);
    }

    @Test
    public void pinParkingSavesAPickedPoint() {
        PinParkingActivity pin = openTile(R.id.pin_parking, PinParkingActivity.class);
        TextView save = pin.findViewById(R.id.pick_location);
        // Save stays disabled until a point is picked.
        assertFalse(save.isEnabled());

        GoogleMap map = map(pin);
        map.performMapClick(new LatLng(48.85, 2.35));
        map.performMapClick(new LatLng(48.86, 2.34));
        // The second map click replaces the first pin: one marker, at the latest point 48.86.
        assertEquals(1, map.getMarkers().size());
        assertEquals(48.86, map.getMarkers().get(0).getPosition().latitude, 0);
        // This is read without waitFor, so here the address must be set by the time the click
        // returns.
        assertEquals("Road at 48.86,2.34",
                ((TextView) pin.findViewById(R.id.location_address)).getText().toString());
        assertTrue(save.isEnabled());
        pin.findViewById(R.id.hybrid_map).performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());

        saveAs(pin, "Work");
        ParkingPoints point = saved().get(0);
        assertEquals("Work", point.name);
        // The picked longitude, not the device location, is what gets saved.
        assertEquals(2.34, point.longitude, 0);
    }

    @Test
    public void savedParkingsListNavigateAndDelete() {
        ParkingViewModel model = new ParkingViewModel(RuntimeEnvironment.getApplication());
        model.addParkingPoint(new ParkingPoints(0, "Car", "High Street", 51.5, -0.12));
        // Seeded before the screen opens; the list shows them in insertion order, Car at row 0 and
        // Work at row 1.
        model.addParkingPoint(new ParkingPoints(0, "Work", "Rue de Rivoli", 48.86, 2.34));

        SavedParkingsActivity list = openTile(R.id.saved_parking, SavedParkingsActivity.class);
        RecyclerView rows = list.binding.savedParkingList;
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Work", ((TextView) rows.getChildAt(1).findViewById(R.id.name)).getText().toString());
        assertEquals("Rue de Rivoli",
                ((TextView) rows.getChildAt(1).findViewById(R.id.address)).getText().toString());

        rows.getChildAt(1).findViewById(R.id.navigate).performClick();
        Intent go = shadowOf(list).getNextStartedActivity();
        // Navigation goes to the row's coordinates, not to its address text.
        assertEquals("google.navigation:q=48.86,2.34", go.getDataString());
        assertEquals("com.google.android.apps.maps", go.getPackage());

        // Deleting Car at row 0 removes it from both the adapter and the store, with no confirm
        // dialog.
        rows.getChildAt(0).findViewById(R.id.delete).performClick();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Work", saved().get(0).name);
        assertEquals(1, saved().size());
    }
}
