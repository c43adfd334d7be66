/*
 * Shows a Google map centred on the position held in MyLocation, with buttons for map type, zoom
 * steps and recentring, and a destination box that hands off to turn-by-turn navigation. The map
 * arrives asynchronously: onViewCreated requests it, and the ready callback stores it in mMap and
 * drops the first marker. Until then the type buttons do nothing and the marker helper swallows
 * the null error. zoomLevel is shared by the zoom buttons and the marker helper. The destination
 * can be typed or filled in from a speech recognizer result.
 */
package com.calnera.gpsmaps.navigation.Navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.calnera.gpsmaps.navigation.R
import com.calnera.gpsmaps.navigation.Utility.All_Dialogs
import com.calnera.gpsmaps.navigation.Utility.MyLocation
import com.calnera.gpsmaps.navigation.databinding.FragmentNavigationBinding

class NavigationFragment : Fragment() {

    lateinit var binding: FragmentNavigationBinding

    private var mMap: GoogleMap? =null
    /**
     * Current zoom, starting at 17; the zoom buttons change it in steps of 2 and addMarkerOnMap
     * reuses it, so recentring keeps the last zoom.
     */
    var zoomLevel =17f
    private val callback = OnMapReadyCallback { googleMap ->
        mMap = googleMap
        addMarkerOnMap(LatLng(MyLocation.latitude, MyLocation.longitude))
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the layout, and the map fragment inside it, is inflated.
        All_Dialogs.updateMapLocale(requireActivity().baseContext)
        binding = FragmentNavigationBinding.inflate(layoutInflater, container, false)
        init()
        findroute()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no map fragment has the id map, getMapAsync is never called and mMap stays null,
        // leaving every map control inert.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(callback)
    }

    fun init() {
        binding.defaultMap.setOnClickListener { view ->
            setSelected(view)
            mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
        binding.satelliteMap.setOnClickListener { view ->
            setSelected(view)
            mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }
        binding.terrainMap.setOnClickListener { view ->
            setSelected(view)
            mMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
        }
        binding.hybridMap.setOnClickListener { view ->
            setSelected(view)
            mMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
        binding.zoomin.setOnClickListener {
            setZoomIn()
        }
        // Each tap adds another marker without removing earlier ones, and reads MyLocation at tap
        // time.
        binding.currentLocation.setOnClickListener { addMarkerOnMap(LatLng(MyLocation.latitude, MyLocation.longitude)) }
        binding.zoomout.setOnClickListener {
            setZoomOut()
        }

        binding.destinationMic.setOnClickListener { promptSpeechInputSource(REQ_CODE_SPEECH_DESTINATION) }
    }

    /**
     * Each tap moves 2 levels, e.g. 17 to 19. A step past the limit is taken back and the camera is
     * not moved; before the map is ready a tap does nothing.
     */
    fun setZoomIn() {
        val map = mMap ?: return
        zoomLevel += 2f
        if (zoomLevel <= map.maxZoomLevel) map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel)) else zoomLevel -= 2f
    }

    /**
     * Mirror of setZoomIn: 17 goes to 15, and a step below minZoomLevel is undone without moving
     * the camera.
     */
    fun setZoomOut() {
        val map = mMap ?: return
        zoomLevel -= 2f
        if (zoomLevel >= map.minZoomLevel) map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel)) else zoomLevel += 2f
    }

    /**
     * Dims all four map-type buttons to 0.3 and restores the tapped one to full opacity; a null
     * view leaves all four dimmed.
     */
    fun setSelected(v: View?) {
        binding.defaultMap.alpha = 0.3f
        binding.satelliteMap.alpha = 0.3f
        binding.terrainMap.alpha = 0.3f
        binding.hybridMap.alpha = 0.3f
        v?.alpha =1f

    }

    /**
     * Before the map is ready mMap is null, so the !! throws and the catch only logs it; no marker
     * or camera move happens.
     */
    private fun addMarkerOnMap(latLng: LatLng) {
        try {
            mMap!!.addMarker(MarkerOptions().position(latLng).title("Current"))
            mMap!!.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(latLng).zoom(zoomLevel).build()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun findroute() {
        binding.findeRoute.setOnClickListener { view ->
            val text = binding.destination.text
            // An empty field shows a toast and stops; a field holding only spaces passes this
            // check.
            if (text.length == 0) {
                Toast.makeText(context, "Please enter destination." , Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Only spaces are turned into +, e.g. "Main Street" becomes "Main+Street"; other
            // characters go into the URI unchanged.
            val destination = binding.destination.text.toString().replace(" ", "+")
            try {
                val gmmIntentUri = Uri.parse("google.navigation:q=$destination")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Pinning the package makes startActivity throw when that app is not installed,
                // which sends control to the web fallback with the same query.
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)
            } catch (e: Exception) {
                // Create a Uri for the same destination on the web map
                val gmmIntentUri = Uri.parse("http://maps.google.com/maps?q=$destination")

                // Create an Intent with the ACTION_VIEW action
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

                // Start the Intent
                startActivity(mapIntent)
            }
        }
    }

    private val REQ_CODE_SPEECH_DESTINATION = 101
    private fun promptSpeechInputSource(reqCode: Int) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            // The result comes back through onActivityResult with this request code; a device with
            // no recognizer gets a toast instead.
            startActivityForResult(intent, reqCode)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context, getString(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks must pass; a cancelled recognizer or another request code leaves the
        // field as it is.
        if (requestCode == REQ_CODE_SPEECH_DESTINATION && resultCode == Activity.RESULT_OK && data != null) {
            val voiceInText = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Only the first candidate is used, and it replaces whatever was typed.
            binding.destination.setText(voiceInText!![0])
        }
    }

}
