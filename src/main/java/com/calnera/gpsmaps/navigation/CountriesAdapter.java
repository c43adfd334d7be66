/*
 * Fills a RecyclerView with one row per string in the given array, and opens PlacesActivity with
 * the tapped string when a row is clicked. The array and context passed to the constructor are
 * used for every row and every click.
 */
package com.calnera.gpsmaps.navigation;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CountriesAdapter extends RecyclerView.Adapter<ViewHolder> {

   String[] countries;
    Context context;

    public CountriesAdapter(Context context,String[] countries) {
        this.context = context;
        this.countries = countries;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.country_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v,context);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder,final int position) {
        // Rows are matched to array entries by position, so the array's order is the order shown
        // on screen.
        viewHolder.nameTxt.setText(countries[position]);

        // The listener captures this bind's position and reads the array again on click, so the
        // string passed on is the one at that index at click time.
        viewHolder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,PlacesActivity.class);
                // The tapped country string is passed under the extra key "country".
                intent.putExtra("country",countries[position]);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return countries.length;
    }
}
