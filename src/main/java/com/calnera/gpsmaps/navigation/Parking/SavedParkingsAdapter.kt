/*
 * Rows come from parkingList, which starts empty and is swapped whole by setList. The bind step
 * fills name and address and ties both icons to that row's parking. The activity owns the listener
 * and decides what navigate and delete do.
 */
package com.calnera.gpsmaps.navigation.Parking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnera.gpsmaps.navigation.R
import com.calnera.gpsmaps.navigation.RoomDBMVVM.ParkingPoints

/**
 * One row_items_parking row per saved parking; the navigate and delete controls report the row's
 * parking to the listener.
 */
class SavedParkingsAdapter(private val listener: OnParkingClickListener) :
    RecyclerView.Adapter<SavedParkingsAdapter.ViewHolder>() {
    var parkingList: List<ParkingPoints> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_items_parking, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Handlers are set again on every bind, so a recycled holder reports the parking it
        // currently shows.
        val parking = parkingList[position]
        holder.name.text = parking.name
        holder.address.text = parking.address
        holder.navigate.setOnClickListener { listener.onNavigate(parking) }
        holder.delete.setOnClickListener { listener.onDelete(parking) }
    }

    override fun getItemCount(): Int = parkingList.size

    fun setList(list: List<ParkingPoints>) {
        parkingList = list
        // With no diff, every row is rebound; an empty list leaves zero rows.
        notifyDataSetChanged()
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Ids are looked up once per holder, and row_items_parking must contain all four.
         */
        val name: TextView = v.findViewById(R.id.name)
        val address: TextView = v.findViewById(R.id.address)
        val navigate: ImageView = v.findViewById(R.id.navigate)
        val delete: ImageView = v.findViewById(R.id.delete)
    }

    interface OnParkingClickListener {
        fun onNavigate(parking: ParkingPoints)
        fun onDelete(parking: ParkingPoints)
    }
}
