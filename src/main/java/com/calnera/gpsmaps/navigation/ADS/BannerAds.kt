/*
 * Each public method builds a fresh AdView through loadAd; the calls differ only in size,
 * AppConstants ad unit id and target container. The view is attached from the load listener, so
 * placement waits on the network load. getInstance hands out one shared object.
 */
package com.calnera.gpsmaps.navigation.ADS

import android.content.Context
import android.view.ViewGroup

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * Puts a banner or a rectangle into a screen's container once one has loaded; with no ad the
 * container stays empty.
 */
class BannerAds {

    /**
     * No container is passed, so the request runs but onAdLoaded has nowhere to add the view.
     */
    fun loadBannerAd(context: Context) {
        loadAd(context, AdSize.BANNER, AppConstants.BANNER, null)
    }

    fun setBANNERAdView(container: ViewGroup) {
        loadAd(container.context, AdSize.BANNER, AppConstants.BANNER, container)
    }

    fun setRectanglulerAdView(container: ViewGroup) {
        loadAd(container.context, AdSize.MEDIUM_RECTANGLE, AppConstants.RECTANGLE, container)
    }

    private fun loadAd(context: Context, size: AdSize, adUnitId: String, container: ViewGroup?) {
        val adView = AdView(context)
        adView.setAdSize(size)
        adView.setAdUnitId(adUnitId)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                // Clearing first leaves only the newest ad in the container when the same
                // container gets loads more than once.
                container?.removeAllViews()
                container?.addView(adView)
            }
        })
        adView.loadAd(AdRequest.Builder().build())
    }

    companion object {
        private var instance: BannerAds? = null

        fun getInstance(): BannerAds {
            if (instance == null) instance = BannerAds()
            return instance!!
        }
    }
}
