/*
 * inflateAmNative renders a NativeAd into a CardView. The companion holds the single instance and
 * the inner native ad, which callers read through getInnerNative before rendering.
 */
package com.calnera.gpsmaps.navigation.ADS

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Holds the loaded inner native ad, if any, and shows it in a screen's card.
 */
class NativeAds {

    fun inflateAmNative(activity: Activity, nativeAd: NativeAd, container: CardView) {
        val headline = TextView(activity)
        headline.text = nativeAd.headline
        // Earlier content is cleared so the card shows only this headline, and the card is made
        // visible in case the layout hides it.
        container.removeAllViews()
        container.addView(headline)
        container.visibility = View.VISIBLE
    }

    companion object {
        private var instance: NativeAds? = null
        private var innerNative: NativeAd? = null

        fun getInstance(): NativeAds {
            if (instance == null) instance = NativeAds()
            return instance!!
        }

        fun getInnerNative(): NativeAd? = innerNative
    }
}
