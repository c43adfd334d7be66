/*
 * Runs the parking hub screen. Three buttons open the park-here, pin and saved-parking screens
 * through callActivity. The nearby button opens a dialog whose confirm sends a parking search to
 * the Maps app. Once the buttons are wired, a native ad fills the ad slot if one is already
 * loaded. Back presses go through an interstitial, and the screen closes only after that ad
 * reports it was dismissed.
 */
package com.calnera.gpsmaps.navigation.Parking

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calnera.gpsmaps.navigation.ADS.InterAdDismissCallback
import com.calnera.gpsmaps.navigation.ADS.InterstitialAds
import com.calnera.gpsmaps.navigation.ADS.NativeAds
import com.calnera.gpsmaps.navigation.Utility.All_Dialogs
import com.calnera.gpsmaps.navigation.Utility.PlacesClickListener
import com.calnera.gpsmaps.navigation.databinding.ActivityParkingDashboardBinding

class ParkingDashboardActivity : AppCompatActivity() {
    lateinit var binding: ActivityParkingDashboardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParkingDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            parkHere.setOnClickListener {
                callActivity( Intent(this@ParkingDashboardActivity, MapsParkingActivity::class.java))
            }
            pinParking.setOnClickListener {
                callActivity(  Intent(this@ParkingDashboardActivity, PinParkingActivity::class.java))
            }
            savedParking.setOnClickListener {

                callActivity( Intent(this@ParkingDashboardActivity, SavedParkingsActivity::class.java))
            }
            nearbyParking.setOnClickListener {

                All_Dialogs.showNearbyParkingDialog(this@ParkingDashboardActivity,this@ParkingDashboardActivity,object : PlacesClickListener{
                    override fun onClick(dialogs: Dialog) {
                        // The geo URI carries the query parameter parking, and setPackage below
                        // sends the intent only to the Google Maps app.
                        val gmmIntentUri = Uri.parse("geo:0,0?q=parking")
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        mapIntent.setPackage("com.google.android.apps.maps")
                        startActivity(mapIntent)
                        // The dialog is dismissed only after the Maps intent has been started.
                        dialogs.apply {
                            if (isShowing){
                                dismiss()
                            }
                        }
                    }

                })
            }
        }
        // This must run after the binding is inflated, since it reads binding.amNative.
        adsConfigs()
    }

    fun callActivity(intent: Intent){
        startActivity(intent)
    }
    fun adsConfigs() {
        // When no native ad has been loaded, the slot is left untouched.
        if (NativeAds.getInnerNative() != null ){
          NativeAds.getInstance().inflateAmNative(this, NativeAds.getInnerNative()!!, binding.amNative)
        }
    }
    /**
     * super is never called here, so the screen finishes only from onAdDismissed.
     */
    override fun onBackPressed() {
        InterstitialAds.getInstance().showInnerInterstitialWithCallback(this, this, object :
            InterAdDismissCallback {
            override fun onAdDismissed() {
                finish()
            }
        })
    }
}
