/*
 * Shows a map centred on the stored current location with a marker, lets the user change the map
 * type and step the zoom, and turns a spoken destination into navigation. onCreateView inflates
 * the binding and wires the buttons through init. onViewCreated asks the child map fragment for
 * its map, and the ready callback stores it in mMap, which every map action reads. The mic button
 * starts speech recognition for a result, and onActivityResult opens navigation to the first
 * recognized phrase. zoomLevel is shared by the zoom buttons and the first camera move.
 */
package com.calnera.gpsmaps.navigation.Navigation

import android.app.Activity.RESULT_OK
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
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.calnera.gpsmaps.navigation.R
import com.calnera.gpsmaps.navigation.Utility.All_Dialogs
import com.calnera.gpsmaps.navigation.Utility.MyConstants
import com.calnera.gpsmaps.navigation.Utility.MyLocation
import com.calnera.gpsmaps.navigation.databinding.FragmentVoiceNavigationBinding

class VoiceNavigationFragment : Fragment() {
    lateinit var binding: FragmentVoiceNavigationBinding
    private var mMap: GoogleMap? = null
    var zoomLevel = 17f

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        All_Dialogs.updateMapLocale(requireActivity().baseContext)
        binding = FragmentVoiceNavigationBinding.inflate(layoutInflater,container,false)
        // init must follow the inflate call because it sets listeners on views held by the
        // binding.
        init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is nullable, so if no map fragment is found, getMapAsync is skipped and mMap
        // stays null for the life of the fragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(callback)
    }

    /**
     * Until this runs, the map-type buttons only change their own opacity, because the map calls
     * on mMap are skipped while it is null.
     */
    private val callback = OnMapReadyCallback { googleMap ->
        mMap = googleMap

        // Mark the current location and move the camera there
        addMarkerOnMap(LatLng(MyLocation.latitude, MyLocation.longitude))
    }

    /**
     * The same code starts the recognizer and is checked in onActivityResult to match its result.
     */
    private val REQ_CODE_SPEECH_DESTINATION = 101

    fun init(){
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
        binding.destinationMic.setOnClickListener {
            promptSpeechInputSource(REQ_CODE_SPEECH_DESTINATION)
        }
    }

    fun setZoomIn()
    {
        val map = mMap ?: return
        zoomLevel+=2f
        // Does nothing until the map is ready, because mMap is null until the callback runs. Each
        // tap adds 2 (17 becomes 19), and the camera moves only while the new level stays at or
        // below the map's maximum zoom; a step past it is taken back.
        if(zoomLevel <= map.maxZoomLevel)
            map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))
        else zoomLevel-=2f
    }

    /**
     * Mirrors setZoomIn: each tap takes 2 away (17 becomes 15), and a step below the map's minimum
     * zoom is added back, so zoomLevel stays in the map's range.
     */
    fun setZoomOut()
    {
        val map = mMap ?: return
        zoomLevel-=2f
        if(zoomLevel >= map.minZoomLevel)
            map.moveCamera(
            CameraUpdateFactory.zoomTo(zoomLevel))
        else zoomLevel+=2f
    }


    /**
     * Dims all four map-type buttons to 0.3 and then restores the tapped one to full opacity, so
     * only that one looks selected; a null view leaves all four dimmed.
     */
    fun setSelected(v: View?){
        binding.defaultMap.alpha = 0.3f
        binding.satelliteMap.alpha = 0.3f
        binding.terrainMap.alpha = 0.3f
        binding.hybridMap.alpha = 0.3f
        v?.alpha = 1f
    }

    /**
     * The camera uses the current zoomLevel, 17 unless a zoom button was tapped first. Any
     * exception, such as a failed icon bitmap, is caught and printed, which leaves the map with no
     * marker and the camera where it was.
     */
    private fun addMarkerOnMap(point: LatLng) {
        try {
            val icon = BitmapDescriptorFactory.fromBitmap(MyConstants.getBitmapFromDrawable(requireContext(), R.drawable.ic_baseline_location_on_24))
            mMap!!.addMarker(MarkerOptions().icon(icon).position(point))
            mMap!!.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(
                        point
                    ).zoom(zoomLevel).build()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun promptSpeechInputSource(reqCode: Int) {
        // Asks for free-form recognition in English with a prompt string; if no app can handle the
        // request, a short toast is shown instead.
        val sttIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        sttIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
        sttIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            startActivityForResult(sttIntent, reqCode)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context, getString(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another request code, a cancel or no data are ignored.
        if (requestCode == REQ_CODE_SPEECH_DESTINATION && resultCode == RESULT_OK && data != null) {
            val result = data
                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Create a Uri from an intent string. Use the result to create an Intent.
            val gmmIntentUri = Uri.parse("google.navigation:q=${result!![0]}")
            // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Make the Intent explicit by setting the Google Maps package
            mapIntent.setPackage("com.google.android.apps.maps")
            // Attempt to start an activity that can handle the Intent; without the maps app the
            // web map opens the same place
            try {
                startActivity(mapIntent)
            } catch (e: ActivityNotFoundException) {
                // The fallback query runs the phrase through Uri.encode, so spaces and symbols in
                // it stay inside the q parameter.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q=" + Uri.encode(result[0]))))
            }
        }
    }

}
