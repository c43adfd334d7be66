/*
 * Loads and shows a single app-open ad whenever the whole app returns to the foreground. The
 * constructor registers this object for process lifecycle events and for every activity's
 * callbacks. The activity callbacks track the activity to show on, and the process ON_START
 * triggers showAdIfAvailable. The cached ad is reused until it is shown or four hours old, and
 * dismissing it starts fetchAd for the next one. Companion flags are shared with the rest of the
 * app: IS_OPEN_AD switches showing off after the first display, and IS_MAIN decides whether
 * appOpeninterface is told of a dismissal.
 */
package com.calnera.gpsmaps.navigation.ADS

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.calnera.gpsmaps.navigation.MyApplication

import java.util.Date

class AppOpenManager(

    myApplication: MyApplication?, openAppId: String)
    : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null

    private var myApplication: MyApplication? = null
    private var loadTime: Long = 0



    /**
     * Throws if myApplication is null. The unit ID goes into a companion field, so a later
     * instance replaces it for all instances.
     */
    init {
        AD_UNIT_ID = openAppId
        this.myApplication = myApplication
        myApplication!!.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    }

    /**
     * Fires when the process comes to the foreground, not once per activity, so switching between
     * activities inside the app does not show an ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
        Log.d(LOG_TAG, "onStart")
    }

    /** Shows the ad if one isn't already showing. */
     fun showAdIfAvailable() {
        // currentActivity must be set by this point, since show() uses it with !!.
        if (!isShowingAd && isAdAvailable()&& IS_OPEN_AD) {
            Log.d(LOG_TAG, "Will show ad.")

            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                        fetchAd()
                        if (IS_MAIN)
                        // When IS_MAIN is true, appOpeninterface must already be assigned, or this
                        // throws.
                        appOpeninterface!!.onAdDismissed()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                        // After one display, IS_OPEN_AD stays false, so later foregrounds neither
                        // show nor fetch until other code sets it back to true.
                        IS_OPEN_AD = false

                    }
                }
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd!!.show(currentActivity!!)
        } else {
            Log.d(LOG_TAG, "Can not show ad.")
            if (IS_OPEN_AD){
                fetchAd()}
        }
    }

    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return
        }
        loadCallback = object : AppOpenAdLoadCallback() {

            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad
                // The timestamp drives the four-hour freshness check in isAdAvailable.
                loadTime = Date().time
            }

            // A failed load leaves appOpenAd null, so the next showAdIfAvailable call retries
            // through fetchAd while IS_OPEN_AD is true.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
            }
        }
        val request = getAdRequest()
        AppOpenAd.load(
            myApplication!!, AD_UNIT_ID, request,
           AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
        )
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }



    /** Utility method to check if ad was loaded less than n hours ago.  */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // With numHours 4, the limit is 14,400,000 ms, so an ad loaded at time T is usable until T
        // plus that amount.
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /** Check if ad exists and can be shown.  */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }


    override fun onActivityStarted(activity: Activity) {

        currentActivity = activity

    }

    override fun onActivityResumed(activity: Activity) {

        currentActivity = activity


    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {

        // Cleared so that a destroyed activity is not held or used for show().
        currentActivity = null

    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    companion object {

        var appOpeninterface: AppOpeninterface? = null
        private const val LOG_TAG = "AppOpenManager"
        var isShowingAd = false
        private var AD_UNIT_ID = ""
        var IS_OPEN_AD = true
        var IS_MAIN = true

    }
}
