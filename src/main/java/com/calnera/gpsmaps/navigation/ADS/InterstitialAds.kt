/*
 * Both public methods go through show and differ only in the AppConstants ad unit id. show starts
 * an asynchronous load with context. On success it attaches a dismissal callback and shows the ad
 * over activity; on failure it calls the caller back straight away. Nothing is cached, so each
 * call makes its own request. getInstance hands out one shared object.
 */
package com.calnera.gpsmaps.navigation.ADS

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads an interstitial and shows it; the callback runs when it is dismissed, or at once when no
 * ad could be loaded, so the caller's screen always goes on.
 */
class InterstitialAds {

    fun loadAndShowInterstitial(activity: Activity, context: Context, callback: InterAdDismissCallback) {
        show(activity, context, AppConstants.INTER_SPLASH, callback)
    }

    fun showInnerInterstitialWithCallback(activity: Activity, context: Context, callback: InterAdDismissCallback) {
        show(activity, context, AppConstants.INTER_INNER, callback)
    }

    private fun show(activity: Activity, context: Context, adUnitId: String, callback: InterAdDismissCallback) {
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // The content callback is set before show so that the dismissal reaches the
                // caller's callback.
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        callback.onAdDismissed()
                    }
                })
                ad.show(activity)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                callback.onAdDismissed()
            }
        })
    }

    companion object {
        /**
         * Created on the first getInstance call and reused after that.
         */
        private var instance: InterstitialAds? = null

        fun getInstance(): InterstitialAds {
            if (instance == null) instance = InterstitialAds()
            return instance!!
        }
    }
}
