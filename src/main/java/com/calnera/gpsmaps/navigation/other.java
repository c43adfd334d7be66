/*
 * Search screen for Google Maps: tapping the Go image sends the text field's contents to search,
 * which opens the Maps app on a geo: query built from that text. onCreate also calls init_adds,
 * which places a medium-rectangle ad inside adMobView_compass and makes add_layout_compass visible
 * only once an ad has loaded, so the container's initial visibility in the layout decides what
 * shows before then.
 */
package com.calnera.gpsmaps.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.calnera.gpsmaps.navigation.ADS.AppConstants;

public class other extends AppCompatActivity {
    EditText E_Source;
    ImageView Go;
    RelativeLayout add_layout_compass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        E_Source = findViewById(R.id.edt);
        add_layout_compass = findViewById(R.id.add_layout_compass);
        Go = findViewById(R.id.go);
        Go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at tap time, so each click searches the field's current
                // contents.
                search(E_Source.getText().toString());
            }
        });
        init_adds();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    public void init_adds(){

        // Any exception while building or loading the ad is swallowed, so a missing container or
        // ad failure leaves the screen usable without the ad.
        try{
            String bannerId = AppConstants.Companion.getBANNER();
            RelativeLayout layout = findViewById(R.id.adMobView_compass);
            AdView mAdView = new AdView(this.getApplicationContext());
            mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            mAdView.setAdUnitId(bannerId);
            layout.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    add_layout_compass.setVisibility(View.VISIBLE);

                }


            });
        }catch(Exception e){

        }


    }

    /**
     * The text is lowercased, spaces become underscores and the rest is encoded, so "New Road"
     * becomes geo:0,0?q=new_road. The 0,0 coordinates mean Maps searches by the text alone. Empty input
     * sends an empty query.
     */
    void search(String text){
        Uri gmmIntentUri = Uri.parse("geo:0,0?q="+Uri.encode(text.toLowerCase().replaceAll(" ","_")));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // With the package pinned, startActivity throws ActivityNotFoundException if Google Maps
        // is not installed.
        mapIntent.setPackage("com.google.android.apps.maps");

        startActivity(mapIntent);
    }
}
