/*
 * The adapter's listener turns a row's navigate into a Google Maps navigation intent and its
 * delete into a ParkingViewModel call. The observer then pushes each new list from the view model
 * into the adapter. A stored native ad, if there is one, fills the amNative card.
 */
package com.calnera.gpsmaps.navigation.Parking

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnera.gpsmaps.navigation.ADS.NativeAds
import com.calnera.gpsmaps.navigation.RoomDBMVVM.ParkingPoints
import com.calnera.gpsmaps.navigation.RoomDBMVVM.ParkingViewModel
import com.calnera.gpsmaps.navigation.databinding.ActivitySavedParkingsBinding

/**
 * Lists the saved parkings; a row navigates to its point in the maps app or is deleted.
 */
class SavedParkingsActivity : AppCompatActivity() {
    val parkingViewModel: ParkingViewModel by viewModels()
    lateinit var binding: ActivitySavedParkingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedParkingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = SavedParkingsAdapter(object : SavedParkingsAdapter.OnParkingClickListener {
            override fun onNavigate(parking: ParkingPoints) {
                // google.navigation:q=lat,lng asks for navigation to that point. setPackage limits
                // the intent to the Google Maps app, and startActivity throws
                // ActivityNotFoundException where that app is absent.
                val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${parking.latitude},${parking.longitude}"))
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)
            }

            override fun onDelete(parking: ParkingPoints) {
                parkingViewModel.deleteParkingPoint(parking)
            }
        })
        binding.savedParkingList.layoutManager = LinearLayoutManager(this)
        binding.savedParkingList.adapter = adapter
        // Observed with this activity as owner, so updates arrive only while it is started, and
        // the current list is delivered on start.
        parkingViewModel.parkingPoints.observe(this) { adapter.setList(it) }
        adsConfigs()
    }

    fun adsConfigs() {
        if (NativeAds.getInnerNative() != null) {
            NativeAds.getInstance().inflateAmNative(this, NativeAds.getInnerNative()!!, binding.amNative)
        }
    }
}
