/*
 * Base class for screens that need the device position. On create it starts location updates at
 * once if fine location is already granted; otherwise it asks, and starts them from the permission
 * result. Each enabled provider first reports its last known fix, then sends updates to
 * onLocationChanged, which copies latitude and longitude into the shared MyLocation. Updates are
 * removed in onDestroy.
 */
package com.calnera.gpsmaps.navigation.Utility

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for the location permission and keeps MyLocation up to date from the device's location
 * while the activity lives.
 */
open class BaseActivity : AppCompatActivity(), LocationListener {
    private var locationManager: LocationManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQ_LOCATION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result, fine location, is checked, so a grant of coarse location alone
        // starts nothing.
        if (requestCode == REQ_LOCATION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        locationManager = manager
        // getProviders(true) lists only providers enabled right now; one enabled later is not
        // registered.
        for (provider in manager.getProviders(true)) {
            manager.getLastKnownLocation(provider)?.let { onLocationChanged(it) }
            // At least 5000 ms and 10 m apart per provider. Callbacks come on the calling thread's
            // looper, the main one here.
            manager.requestLocationUpdates(provider, 5000L, 10f, this)
        }
    }

    /**
     * With several providers, the most recent fix from any of them wins, whatever its accuracy.
     */
    override fun onLocationChanged(location: Location) {
        MyLocation.latitude = location.latitude
        MyLocation.longitude = location.longitude
    }

    override fun onDestroy() {
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    companion object {
        const val REQ_LOCATION = 100
    }
}
