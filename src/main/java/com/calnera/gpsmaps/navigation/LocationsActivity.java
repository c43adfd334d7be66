/*
 * Shows the user's saved addresses, which the database returns as JSON strings, by decoding each
 * with Gson into a MyAddress and binding the results to a RecyclerView. When there are none, it
 * shows the empty placeholder instead. LoadData runs in onCreate and again in every onResume, so
 * the list is rebuilt whenever the screen comes back, for example after the add button's
 * LiveLocationActivity closes. The activity registers itself as the adapter's listener: a tap
 * launches navigation to the item's location. A delete request, like the delete-all icon, opens a
 * confirmation dialog that updates the database, both in-memory lists and a newly built adapter.
 */
package com.calnera.gpsmaps.navigation;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.calnera.gpsmaps.navigation.ADS.NativeAds;

import java.util.ArrayList;
import java.util.List;

public class LocationsActivity extends AppCompatActivity implements LocationsAdapter.LocationAdapterListener {

    /**
     * Decoded entries, kept in the same order as the strings in locations because loadList appends
     * them one by one.
     */
    List<MyAddress> LocationList;
    LocationsAdapter mAdapter;
    Gson gson = null;
    /**
     * Raw JSON strings as returned by getAllUserAddress; the delete handlers change it alongside
     * LocationList.
     */
    List<String> locations;
    /**
     * The same activity, kept in a field so the dialog click handlers can pass it to new adapters
     * as the listener.
     */
    LocationsActivity instance = this;
    DatabaseHandler db;
    ImageView delete_all;
    Button save_location;
    LinearLayout empty;
    RecyclerView recyclerView;
    private LinearLayout rectangleAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the framework rejects
        // the request.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_locations);
        delete_all = findViewById(R.id.delete);
        save_location = findViewById(R.id.add);
        recyclerView = findViewById(R.id.recyclerView);
        empty = findViewById(R.id.empty);
        // LoadData reads recyclerView and empty, so it must follow the findViewById calls above.
        LoadData();

        delete_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteAllDialogue();
            }
        });
        save_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LocationsActivity.this, LiveLocationActivity.class));
            }
        });
    }

    /**
     * When no native ad has been cached, the container is left as it is.
     */
    void showNativeAd() {
        CardView nativeAdPlaceholder = findViewById(R.id.native_ad_container);
        if (NativeAds.Companion.getInnerNative() != null) {
            NativeAds.Companion.getInstance().inflateAmNative(this, NativeAds.Companion.getInnerNative(), nativeAdPlaceholder);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoadData();
    }

    /**
     * Rebuilds everything from the database on each call: a new list, handler and Gson, so
     * repeated resumes do not append duplicates. With three stored rows the list gets three items,
     * the placeholder hides, a new adapter is set and the ad is inflated. With zero rows only the
     * placeholder is made visible, and no adapter is set in that branch.
     */
    void LoadData() {
        LocationList = new ArrayList<>();
        db = new DatabaseHandler(this);
        gson = new Gson();
        locations = db.getAllUserAddress();
        loadList(locations);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (LocationList != null && LocationList.size() > 0) {
            empty.setVisibility(View.GONE);
            mAdapter = new LocationsAdapter(this, LocationList, instance);
            recyclerView.setAdapter(mAdapter);
            showNativeAd();
        } else {
            empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs gson and LocationList already created, which LoadData does first; each string becomes
     * one MyAddress, appended in order.
     */
    void loadList(List<String> locations) {
        for (String address : locations) {
            MyAddress add = gson.fromJson(address, MyAddress.class);
            LocationList.add(add);
        }
    }

    @Override
    public void onItemSelected(MyAddress address, View view) {
        // The location text is appended to the navigation query as it is, with no encoding.
        String location = "google.navigation:q=" + address.getLocation();
        Uri gmmIntentUri = Uri.parse(location);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    @Override
    public void onDeleteItem(MyAddress address, View view) {
        deleteDialogue(address);
    }

    void deleteDialogue(final MyAddress address) {
        final Dialog dialog = new Dialog(LocationsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialogue_delete);
        TextView ok = dialog.findViewById(R.id.yes);
        TextView ignore = dialog.findViewById(R.id.no);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is serialized again, and that string is what the database delete and
                // locations.remove receive. List.remove drops only the first equal string, so a
                // match relies on Gson producing the same text that was stored.
                String addressJson = gson.toJson(address, MyAddress.class);
                db.deleteUserAddress(addressJson);
                locations.remove(addressJson);
                LocationList.remove(address);
                if (LocationList.isEmpty()) empty.setVisibility(View.VISIBLE);
                // A new adapter over the updated list is set instead of notifying the old one.
                mAdapter = new LocationsAdapter(getApplicationContext(), LocationList, instance);
                recyclerView.setAdapter(mAdapter);

                dialog.dismiss();
            }
        });
        ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    void deleteAllDialogue() {
        final Dialog dialog = new Dialog(LocationsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialogue_delete);
        TextView ok = dialog.findViewById(R.id.yes);
        TextView ignore = dialog.findViewById(R.id.no);
        TextView you_can = dialog.findViewById(R.id.you_can);
        // The delete-all dialog reuses the single-delete layout and only swaps this message.
        you_can.setText("All data will be deleted permanently");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                db.deleteAllUserAddress();
                // Both lists are cleared to match the emptied table, and the empty placeholder shows.
                LocationList.clear();
                locations.clear();
                empty.setVisibility(View.VISIBLE);
                mAdapter = new LocationsAdapter(getApplicationContext(), LocationList, instance);
                recyclerView.setAdapter(mAdapter);
                dialog.dismiss();
            }
        });
        ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
