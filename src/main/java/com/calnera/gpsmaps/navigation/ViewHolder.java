/*
 * Holds one list row's views for a RecyclerView, the location_name text and the cv card, looked up
 * once per row, plus the Context passed in.
 */
package com.calnera.gpsmaps.navigation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    Context mContext;
    TextView nameTxt;
    CardView cv;

    public ViewHolder(View itemView, Context c) {
        super(itemView);
        mContext = c;
        nameTxt = itemView.findViewById(R.id.location_name);
        cv = itemView.findViewById(R.id.cv);
    }
}
