/*
 * On creation shows its layout, then immediately opens the Google Maps web address through an
 * Intent pinned to the Maps app.
 */
package com.calnera.gpsmaps.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class live_map extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_map);
        openGoogleMaps();

    }

    void openGoogleMaps(){

        String uri = "http://maps.google.com/maps?";
        Intent mapIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(uri));

        // With the package pinned, startActivity throws ActivityNotFoundException when that app is
        // missing.
        mapIntent.setPackage("com.google.android.apps.maps");

        startActivity(mapIntent);

    }

}
