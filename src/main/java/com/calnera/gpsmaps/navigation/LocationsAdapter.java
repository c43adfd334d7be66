/*
 * Rows come from the caller's MyAddress list, read by position on each bind, and every row's
 * clicks go to one LocationAdapterListener. onCreateViewHolder inflates row_item_location, and the
 * holder finds its three views once. onBindViewHolder fills the texts and sets both click
 * handlers. What follows a select or a delete is left to the listener.
 */
package com.calnera.gpsmaps.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of saved places: name and address. A tap on the row selects the place; the delete icon asks
 * the listener to delete it.
 */
public class LocationsAdapter extends RecyclerView.Adapter<LocationsAdapter.MyViewHolder> {

    public interface LocationAdapterListener {
        /**
         * Each callback gets the row's MyAddress and the tapped view: the whole row for a select,
         * the delete icon for a delete.
         */
        void onItemSelected(MyAddress address, View view);

        void onDeleteItem(MyAddress address, View view);
    }

    private final Context context;
    private final List<MyAddress> locationList;
    private final LocationAdapterListener listener;

    public LocationsAdapter(Context context, List<MyAddress> locationList, LocationAdapterListener listener) {
        this.context = context;
        this.locationList = locationList;
        this.listener = listener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView address;
        ImageView delete;

        /**
         * Views are looked up once per holder rather than on every bind.
         */
        MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            address = view.findViewById(R.id.address);
            delete = view.findViewById(R.id.delete);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_location, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The address is captured at bind time, and a rebind replaces both handlers, so a recycled
        // row always reports the place it now shows.
        final MyAddress myAddress = locationList.get(position);
        holder.name.setText(myAddress.getName());
        holder.address.setText(myAddress.getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemSelected(myAddress, view);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDeleteItem(myAddress, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return locationList.size();
    }
}
