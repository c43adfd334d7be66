/*
 * places is a plain array of names, shown one per row through the country_item layout. Each row's
 * click builds a maps search from its name and the country.
 */
package com.calnera.gpsmaps.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates one row per place. Tapping a row opens a maps search for that place in the country.
 */
public class PlacesAdapter extends RecyclerView.Adapter<ViewHolder> {

    String[] places;
    String country;
    Context context;

    public PlacesAdapter(Context context, String[] places, String country) {
        this.context = context;
        this.places = places;
        this.country = country;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.country_item, viewGroup, false);
        return new ViewHolder(v, context);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // position is the bind-time index; the click handler is set anew on each bind and reads
        // the array at that index.
        viewHolder.nameTxt.setText(places[position]);

        viewHolder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // geo:0,0 with q searches by text, and Uri.encode escapes the query, so "Louvre"
                // and "France" become q=Louvre%2C%20France.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(places[position] + ", " + country));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Only the Google Maps app may take the intent.
                mapIntent.setPackage("com.google.android.apps.maps");
                context.startActivity(mapIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return places.length;
    }
}
