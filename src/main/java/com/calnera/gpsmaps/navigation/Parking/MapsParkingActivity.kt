package com.calnera.gpsmaps.navigation.Parking

import android.app.Dialog
import android.location.Geocoder
import android.location.Location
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
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.calnera.gpsmaps.navigation.ADS.BannerAds
import com.calnera.gpsmaps.navigation.R
import com.calnera.gpsmaps.navigation.RoomDBMVVM.ParkingPoints
import com.calnera.gpsmaps.navigation.RoomDBMVVM.ParkingViewModel
import com.calnera.gpsmaps.navigation.Utility.All_Dialogs
import com.calnera.gpsmaps.navigation.Utility.MyLocation
import com.calnera.gpsmaps.navigation.Utility.OnParkingSavedListener
import com.calnera.gpsmaps.navigation.databinding.ActivityMapsParkingBinding
import java.util.Locale

class MapsParkingActivity : FragmentActivity(), OnMapReadyCallback {
    val parkingViewModel: ParkingViewModel by viewModels()
    private lateinit var binding : ActivityMapsParkingBinding
    private var mMap: GoogleMap? = null
    private var currentMarker: Marker? = null
    var zoomLevel = 17.0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        All_Dialogs.updateMapLocale(baseContext)
         binding = ActivityMapsParkingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding.currentLocation.setOnClickListener {

            addMarkerOnMap(LatLng(MyLocation.latitude,MyLocation.longitude))
        }
      showCurrentAddress()
        binding.pickLocation.setOnClickListener {
          saveDialogue()
        }
        initMap()
        adsConfigs()
    }

    fun adsConfigs() {
        BannerAds.getInstance().setBANNERAdView(binding.bannerContainer)
    }

    fun initMap(){
        binding.defaultMap.setOnClickListener {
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

        binding.zoomin.setOnClickListener {
           setZoomIn()
        }
        binding.zoomout.setOnClickListener {
          setZoomOut()
        }

        // A view keeps a single click listener, so this replaces the one set in onCreate with the
        // same action.
        binding.pickLocation.setOnClickListener {
            saveDialogue()
        }
    }

    fun setZoomIn(){
        // Nothing happens until the map is ready. The stored level changes by 2 on every tap, and
        // the camera moves only while the new value stays within the map's maximum; a step past it
        // is taken back. Starting at 17, taps give 19, then 21, and so on.
        val map = mMap ?: return
        zoomLevel += 2.0f
        if (zoomLevel <= map.maxZoomLevel) {
            map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))
        } else zoomLevel -= 2.0f
    }
    fun setZoomOut(){
        val map = mMap ?: return
        zoomLevel -= 2.0f
        if (zoomLevel >= map.minZoomLevel) {
            map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))
        } else zoomLevel += 2.0f
    }
    fun setSelected(v : View?){
        // All four map-type buttons are dimmed, then the tapped one is restored to full opacity.
        binding.defaultMap.alpha= 0.3f
        binding.satelliteMap.alpha= 0.3f
        binding.terrainMap.alpha= 0.3f
        binding.hybridMap.alpha= 0.3f
        v?.alpha= 1f
    }
    override fun onMapReady(googleMap: GoogleMap) {
        // mMap must be assigned before addMarkerOnMap, which reads it.
        mMap = googleMap
        addMarkerOnMap(LatLng(MyLocation.latitude,MyLocation.longitude))
    }

    private fun addMarkerOnMap(latLng: LatLng) {
        // If this runs before onMapReady assigns mMap, the null map throws. The catch below
        // absorbs it, so nothing is drawn.
        try {
            // removes the last displaying marker
            currentMarker?.remove()
            // clear() removes every marker and overlay on the map, so only the marker added next
            // remains.
            mMap!!.clear()

            // adding new marker at the given position.
            currentMarker = mMap!!.addMarker(
                MarkerOptions().position(latLng).title("Marker")
            )

            // moving the camera to the marker at the current zoom level
            mMap!!.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(latLng)
                        .zoom(zoomLevel).build()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showCurrentAddress(){
        // building a location from the stored coordinates.
        val location = Location("")


        // setting the latitude and longitude references to current location
        location.setLatitude(MyLocation.latitude)
        location.setLongitude(MyLocation.longitude)

        // resolving the address of the current location off the main thread, as the geocoder may
        // go to the network
        Thread {
            val address = getAddress(location)
            runOnUiThread {
                MyLocation.currentAddress = address

                // showing the address and enabling the save button
                binding.locationAddress.setText(MyLocation.currentAddress)
                // Selection lets a marquee-ellipsized TextView scroll long addresses.
                binding.locationAddress.setSelected(true)
                // Saving is enabled only after the address field has been filled.
                binding.pickLocation.setEnabled(true)
                binding.pickLocation.setAlpha(1.0f)
            }
        }.start()
    }

    fun getAddress(location: Location): String {
        var currentAddress= ""

        try {
            // creating an object of geocoder using the context of activity.
            val geocoder = Geocoder(this, Locale.getDefault())

            // this will store the address of the location in the list
            // the limit is for 1 location
            val addresses = geocoder.getFromLocation(
                location.latitude, location.longitude, 1
            )
            // Only the first address line of the single result is used. An empty or null list
            // throws here, and the result stays "".
            currentAddress = addresses!![0].getAddressLine(0)
        } catch (e: Exception) {
        }

        // empty when no address could be resolved.
        return currentAddress
    }
    fun saveDialogue(){
        All_Dialogs.showSaveParkingDialog(this, this, object : OnParkingSavedListener {
            override fun onParkingSaved(dialogs: Dialog, name: String) {
                // Latitude and longitude are read from MyLocation at save time, while the address
                // is the one resolved in onCreate.
                parkingViewModel.addParkingPoint(ParkingPoints(0,name, MyLocation.currentAddress, MyLocation.latitude, MyLocation.longitude)
                )

                Toast.makeText(this@MapsParkingActivity, "parking saved successfully!", Toast.LENGTH_LONG).show()

                if (dialogs.isShowing) dialogs.dismiss()
            }
        })
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
