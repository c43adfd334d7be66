/*
 * onCreate starts the async map load, disables saving, and wires the current-location, map type
 * and zoom controls plus a banner. Once onMapReady stores the map, a map tap or the
 * current-location control goes through pickPoint. pickPoint moves the marker, fills pickedPoint
 * and pickedAddress, and enables pick_location. saveDialogue then asks All_Dialogs for a name and
 * passes a ParkingPoints built from those two fields to ParkingViewModel. Every map action checks
 * mMap first, so controls used before the map is ready do nothing.
 */
package com.calnera.gpsmaps.navigation.Parking

import android.app.Dialog
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.calnera.gpsmaps.navigation.ADS.BannerAds
import com.calnera.gpsmaps.navigation.R
import com.calnera.gpsmaps.navigation.RoomDBMVVM.ParkingPoints
import com.calnera.gpsmaps.navigation.RoomDBMVVM.ParkingViewModel
import com.calnera.gpsmaps.navigation.Utility.All_Dialogs
import com.calnera.gpsmaps.navigation.Utility.MyLocation
import com.calnera.gpsmaps.navigation.Utility.OnParkingSavedListener
import com.calnera.gpsmaps.navigation.databinding.ActivityPinParkingBinding
import java.util.Locale

/**
 * The user taps a point on the map; its marker and address show, and pick_location saves it
 * under a name.
 */
class PinParkingActivity : FragmentActivity(), OnMapReadyCallback {
    /**
     * Obtained through viewModels, so the same view model, and the database it opens, outlive
     * configuration changes of this activity.
     */
    val parkingViewModel: ParkingViewModel by viewModels()
    private lateinit var binding: ActivityPinParkingBinding
    private var mMap: GoogleMap? = null
    private var pickedPoint: LatLng? = null
    private var pickedAddress = ""
    /**
     * The current zoom step. The zoom controls change it by 2, and pickPoint reuses it for the
     * camera.
     */
    var zoomLevel = 17.0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        All_Dialogs.updateMapLocale(baseContext)
        binding = ActivityPinParkingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Saving is possible only once a point has been picked.
        binding.pickLocation.isEnabled = false
        binding.pickLocation.alpha = 0.5f
        binding.pickLocation.setOnClickListener {
            if (pickedPoint != null) saveDialogue()
        }
        binding.currentLocation.setOnClickListener {
            pickPoint(LatLng(MyLocation.latitude, MyLocation.longitude))
        }
        initMap()
        BannerAds.getInstance().setBANNERAdView(binding.bannerContainer)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.setOnMapClickListener { latLng -> pickPoint(latLng) }
        // The first view centres on MyLocation's values without a marker; nothing is picked until
        // a tap or the current-location control.
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(MyLocation.latitude, MyLocation.longitude), zoomLevel)
        )
    }

    fun initMap() {
        binding.defaultMap.setOnClickListener {
            // setSelected changes only the buttons' look. The map type itself needs the map and is
            // skipped while mMap is null.
            setSelected(it)
            mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
        binding.satelliteMap.setOnClickListener {
            setSelected(it)
            mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }
        binding.terrainMap.setOnClickListener {
            setSelected(it)
            mMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
        }
        binding.hybridMap.setOnClickListener {
            setSelected(it)
            mMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
        binding.zoomin.setOnClickListener { setZoomIn() }
        binding.zoomout.setOnClickListener { setZoomOut() }
    }

    fun setZoomIn() {
        val map = mMap ?: return
        zoomLevel += 2.0f
        // A step past the map's maximum is undone, so zoomLevel stays in range. Example: with a
        // maximum of 21, taps go 17, 19, 21, and the next try reaches 23 and falls back to 21.
        if (zoomLevel <= map.maxZoomLevel) map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel)) else zoomLevel -= 2.0f
    }

    fun setZoomOut() {
        val map = mMap ?: return
        zoomLevel -= 2.0f
        // The same guard applies at the bottom: with a minimum of 2, the step from 3 to 1 is
        // undone and the camera stays where it is.
        if (zoomLevel >= map.minZoomLevel) map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel)) else zoomLevel += 2.0f
    }

    fun setSelected(v: View?) {
        binding.defaultMap.alpha = 0.3f
        binding.satelliteMap.alpha = 0.3f
        binding.terrainMap.alpha = 0.3f
        binding.hybridMap.alpha = 0.3f
        v?.alpha = 1f
    }

    /**
     * Replaces the marker with one at latLng, shows its address and enables saving.
     */
    private fun pickPoint(latLng: LatLng) {
        val map = mMap ?: return
        // clear removes every marker and shape on the map, leaving one marker for the picked
        // point.
        map.clear()
        map.addMarker(MarkerOptions().position(latLng).title("Parking"))
        map.moveCamera(
            CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(latLng).zoom(zoomLevel).build())
        )
        pickedPoint = latLng
        // The geocoder runs here on the caller's thread, which for map taps is the main thread.
        pickedAddress = getAddress(latLng)
        binding.locationAddress.text = pickedAddress
        binding.locationAddress.isSelected = true
        binding.pickLocation.isEnabled = true
        binding.pickLocation.alpha = 1.0f
    }

    /**
     * The first address line the geocoder gives for the point, or "" when it gives none.
     */
    fun getAddress(latLng: LatLng): String {
        return try {
            // A null list fails at !! and an empty one at index 0. The catch turns both, and any
            // geocoder error, into "".
            val addresses = Geocoder(this, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)
            addresses!![0].getAddressLine(0)
        } catch (e: Exception) {
            ""
        }
    }

    fun saveDialogue() {
        All_Dialogs.showSaveParkingDialog(this, this, object : OnParkingSavedListener {
            override fun onParkingSaved(dialogs: Dialog, name: String) {
                // pick_location calls this only after pickPoint has set pickedPoint, and nothing
                // here clears it again.
                val point = pickedPoint!!
                parkingViewModel.addParkingPoint(ParkingPoints(0, name, pickedAddress, point.latitude, point.longitude))
                Toast.makeText(this@PinParkingActivity, "parking saved successfully!", Toast.LENGTH_LONG).show()
                // Checked first so the dialog is dismissed only while it is still shown.
                if (dialogs.isShowing) dialogs.dismiss()
            }
        })
    }
}
