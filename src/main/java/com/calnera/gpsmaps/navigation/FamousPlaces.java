/*
 * Lists the country names from the countries string-array resource in a vertical RecyclerView
 * through CountriesAdapter, with a banner ad view set up on create. Pressing back shows an
 * interstitial ad and closes the screen only from that ad's dismiss callback.
 */
package com.calnera.gpsmaps.navigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnera.gpsmaps.navigation.ADS.BannerAds;
import com.calnera.gpsmaps.navigation.ADS.InterAdDismissCallback;
import com.calnera.gpsmaps.navigation.ADS.InterstitialAds;

public class FamousPlaces extends AppCompatActivity{
    RecyclerView rv;
    LinearLayoutManager llm;
    String[] countries;
    CountriesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous);

        // The banner view from this layout is handed to the shared BannerAds instance.
        BannerAds.Companion.getInstance().setBANNERAdView(findViewById(R.id.banner_view));

        countries=getResources().getStringArray(R.array.countries);

        rv=findViewById(R.id.rv);
        // Tells the RecyclerView its size does not change with its content, so adapter updates do
        // not trigger a full relayout.
        rv.setHasFixedSize(true);
        llm=new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        adapter=new CountriesAdapter(this,countries);
        rv.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity ends only when onAdDismissed runs and
        // calls finish.
        InterstitialAds.Companion.getInstance().showInnerInterstitialWithCallback(FamousPlaces.this, this, new InterAdDismissCallback() {
            @Override
            public void onAdDismissed() {
                finish();
            }
        });
    }

    /**
     * These lifecycle overrides only call through to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
