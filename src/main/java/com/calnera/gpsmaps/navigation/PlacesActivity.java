/*
 * Shows a scrolling list of place names for one country: onCreate reads the country name from the
 * launching Intent, getLocations copies the matching string-array resource into localarray, and a
 * RecyclerView with a vertical LinearLayoutManager displays it through PlacesAdapter, which also
 * receives the country. localarray is the state shared between the lookup and the adapter, so the
 * lookup has to run before the adapter is built. init_adds can attach a banner ad to the ad
 * container, but onCreate does not call it, and the lifecycle overrides add nothing beyond the
 * superclass.
 */
package com.calnera.gpsmaps.navigation;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.calnera.gpsmaps.navigation.ADS.AppConstants;

public class PlacesActivity extends AppCompatActivity {

    RecyclerView rv;
    LinearLayoutManager llm;
    PlacesAdapter adapter;
    /**
     * Place names for the selected country; stays null until getLocations finds a matching case.
     */
    String[] localarray;
    /**
     * Country name exactly as sent in the Intent extra named country; used as the switch key and
     * passed on to the adapter.
     */
    String country;

    @Override

    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places);
        // getStringExtra returns null when the extra is absent, and getLocations then fails
        // because a switch on a null String throws NullPointerException.
        country = getIntent().getStringExtra("country");
        // Must run before the adapter is created: PlacesAdapter gets the array reference held at
        // construction, so assigning localarray afterwards would not reach it.
        getLocations(country);
        rv = findViewById(R.id.rv);
        // Declares that adapter content changes never alter the RecyclerView's own size, so it can
        // skip re-measuring itself.
        rv.setHasFixedSize(true);
        llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        adapter = new PlacesAdapter(PlacesActivity.this, localarray,country);
        rv.setAdapter(adapter);

    }


    /**
     * Maps an exact, upper-case country name to its string-array resource, for example SPAIN loads
     * R.array.spain. Matching is case-sensitive and exact, so Spain or a name with a trailing
     * space hits no case; there is no default branch, so localarray keeps its previous value,
     * which is null on the first call. Key and resource name need not match, as TURKEY loads
     * R.array.turky, so adding a country means checking both the label and the array name.
     */
    void getLocations( String country){
        switch (country) {
            case "FRANCE":
                localarray = getResources().getStringArray(R.array.france);
                break;
            case "ROMANIA":
                localarray = getResources().getStringArray(R.array.romania);
                break;
            case "SAUDI ARABIA":
                localarray = getResources().getStringArray(R.array.saudi_arabia);
                break;
            case "BRAZIL":
                localarray = getResources().getStringArray(R.array.brazil);
                break;
            case "DOMINICAN REPUBLIC":
                localarray = getResources().getStringArray(R.array.dominican_republic);
                break;
            case "HONG KONG":
                localarray = getResources().getStringArray(R.array.hong_kong);
                break;
            case "CHINA":
                localarray = getResources().getStringArray(R.array.china);
                break;
            case "GUATEMALA":
                localarray = getResources().getStringArray(R.array.guatemala);
                break;
            case "MOROCCO":
                localarray = getResources().getStringArray(R.array.morocco);
                break;
            case "VIETNAM":
                localarray = getResources().getStringArray(R.array.vietnam);
                break;
            case "MALAYSIA":
                localarray = getResources().getStringArray(R.array.malaysia);
                break;
            case "BOLIVIA":
                localarray = getResources().getStringArray(R.array.bolivia);
                break;
            case "GERMANY":
                localarray = getResources().getStringArray(R.array.germany);
                break;
            case "JORDAN":
                localarray = getResources().getStringArray(R.array.jordan);
                break;
            case "URUGUAY":
                localarray = getResources().getStringArray(R.array.uruguay);
                break;
            case "CZECH":
                localarray = getResources().getStringArray(R.array.czech);
                break;
            case "EGYPT":
                localarray = getResources().getStringArray(R.array.egypt);
                break;
            case "BELGIUM":
                localarray = getResources().getStringArray(R.array.belgium);
                break;
            case "ARGENTINA":
                localarray = getResources().getStringArray(R.array.argentina);
                break;
            case "COLOMBIA":
                localarray = getResources().getStringArray(R.array.colombia);
                break;
            case "SUDAN":
                localarray = getResources().getStringArray(R.array.sudan);
                break;
            case "SPAIN":
                localarray = getResources().getStringArray(R.array.spain);
                break;
            case "ITALY":
                localarray = getResources().getStringArray(R.array.italy);
                break;
            case "OMAN":
                localarray = getResources().getStringArray(R.array.oman);
                break;
            case "INDIA":
                localarray = getResources().getStringArray(R.array.india);
                break;
            case "ALGERIA":
                localarray = getResources().getStringArray(R.array.algeria);
                break;
            case "IRAQ":
                localarray = getResources().getStringArray(R.array.iraq);
                break;
            case "PERU":
                localarray = getResources().getStringArray(R.array.peru);
                break;
            case "NETHERLANDS":
                localarray = getResources().getStringArray(R.array.netherlands);
                break;
            case "UNITED STATES":
                localarray = getResources().getStringArray(R.array.united_states);
                break;
            case "EQUADOR":
                localarray = getResources().getStringArray(R.array.equador);
                break;
            case "SERBIA":
                localarray = getResources().getStringArray(R.array.serbia);
                break;
            case "TAIWAN":
                localarray = getResources().getStringArray(R.array.taiwan);
                break;
            case "RUSSIA":
                localarray = getResources().getStringArray(R.array.russia);
                break;
            case "POLAND":
                localarray = getResources().getStringArray(R.array.poland);
                break;
            case "MEXICO":
                localarray = getResources().getStringArray(R.array.mexico);
                break;
            case "INDONESIA":
                localarray = getResources().getStringArray(R.array.indonesia);
                break;
            case "VENEZUELA":
                localarray = getResources().getStringArray(R.array.venezuela);
                break;
            case "PAKISTAN":
                localarray = getResources().getStringArray(R.array.pakistan);
                break;
            case "THAILAND":
                localarray = getResources().getStringArray(R.array.thailand);
                break;
            case "ISRAEL":
                localarray = getResources().getStringArray(R.array.israel);
                break;
            case "TURKEY":
                localarray = getResources().getStringArray(R.array.turky);
                break;
        }
    }

    /**
     * Builds a banner ad in code: the unit id comes from AppConstants, the AdView is created with
     * the application context rather than the activity, and it is added to ad_view_container. Size
     * and unit id are set before loadAd because the Mobile Ads SDK needs both before a request. If
     * the current layout lacks ad_view_container, findViewById returns null and addView throws.
     */
    public void init_adds(){

        String bannerId = AppConstants.Companion.getBANNER();
        RelativeLayout layout = findViewById(R.id.ad_view_container);
        AdView mAdView = new AdView(this.getApplicationContext());
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(bannerId);
        layout.addView(mAdView);
        // A default request with no targeting extras.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * This and the two overrides below only call the superclass.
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
