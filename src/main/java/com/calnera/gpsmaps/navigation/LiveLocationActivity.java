package com.calnera.gpsmaps.navigation;

import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.calnera.gpsmaps.navigation.Utility.MyLocation;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The live earth map: a marker at the current location (MyLocation) with its address from the
 * Geocoder. The save control stores the place under a name in My Locations, as MyAddress JSON.
 */
public class LiveLocationActivity extends AppCompatActivity implements OnMapReadyCallback {

    GoogleMap mMap;
    TextView addressText;
    LatLng currentLatLng;
    String currentAddress = "";
    float zoomLevel = 17f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_location);
        addressText = findViewById(R.id.address);
        showCurrentLocation();
        findViewById(R.id.current_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCurrentLocation();
            }
        });
        findViewById(R.id.save_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialogue();
            }
        });
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        markCurrentLocation();
    }

    /**
     * Reads MyLocation again, shows the address of that point and moves the marker there.
     */
    void showCurrentLocation() {
        currentLatLng = new LatLng(MyLocation.INSTANCE.getLatitude(), MyLocation.INSTANCE.getLongitude());
        final LatLng point = currentLatLng;
        // The geocoder may go to the network, so the address is looked up off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String address = getAddress(point);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentAddress = address;
                        addressText.setText(currentAddress);
                        markCurrentLocation();
                    }
                });
            }
        }).start();
    }

    /**
     * Until the map is ready there is nothing to mark; onMapReady marks it then.
     */
    void markCurrentLocation() {
        if (mMap == null) {
            return;
        }
        mMap.clear();
        mMap.addMarker(new MarkerOptions().position(currentLatLng).title(currentAddress));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, zoomLevel));
    }

    /**
     * The first address line of the point, or "" when the Geocoder finds none.
     */
    String getAddress(LatLng latLng) {
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Asks for a name; an empty name is refused with a toast and the dialog stays open.
     */
    void saveDialogue() {
        final Dialog dialog = new Dialog(LiveLocationActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogue_save_loation);
        final EditText enterName = dialog.findViewById(R.id.enter_name);
        Button save = dialog.findViewById(R.id.save);
        Button cancel = dialog.findViewById(R.id.cancel);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = enterName.getText().toString().trim();
                if (name.isEmpty()) {
                    Toast.makeText(LiveLocationActivity.this, "Please enter a name", Toast.LENGTH_SHORT).show();
                    return;
                }
                MyAddress myAddress = new MyAddress(name, currentAddress, currentLatLng.latitude, currentLatLng.longitude);
                new DatabaseHandler(LiveLocationActivity.this).addUserAddress(new Gson().toJson(myAddress, MyAddress.class));
                Toast.makeText(LiveLocationActivity.this, "Location saved", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
