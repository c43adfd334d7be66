/*
 * On creation shows its layout and immediately hands off to the Google Maps app with a fixed
 * parking search.
 */
package com.calnera.gpsmaps.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class parking_lot extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_lot);

        // The fixed query geo:0,0?q=parking, is a text search with no coordinates.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=parking,");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // With the package pinned, startActivity throws ActivityNotFoundException if Google Maps
        // is not installed.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }
}
