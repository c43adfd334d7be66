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

        // This builds the fixed query geo:0,0?q=parking, which is a text search with no
        // coordinates. The lowercase and replace steps leave "Parking" with no spaces.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q="+"Parking".toLowerCase().replaceAll(" ","_")+",");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }
}
