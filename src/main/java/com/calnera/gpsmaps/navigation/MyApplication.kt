/*
 * Bootstraps the app: onCreate stores static references, requests remote ad configuration and
 * starts the Mobile Ads SDK. The response, or its absence, decides between two paths. load_ads
 * copies unit IDs from string resources into AppConstants and may create the AppOpenManager, while
 * stop_inner_ads blanks the inner placements; both mark Splash.isAdsConfig. queryPurchase sets
 * isSubscribed from acknowledged subscriptions and then repeats the configuration request so the
 * app-open decision sees it.
 */
package com.calnera.gpsmaps.navigation

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.ads.MobileAds
import com.calnera.gpsmaps.navigation.ADS.AppConstants
import com.calnera.gpsmaps.navigation.ADS.AppOpenManager
import com.calnera.gpsmaps.navigation.ApiClient.APIClient
import com.calnera.gpsmaps.navigation.ApiClient.APIInterface

import java.util.concurrent.Executors

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyApplication : Application() {
    var apiInterface: APIInterface? = null
    private var billingClient: BillingClient? = null
    var call: Call<RModel>? = null
    override fun onCreate() {
        super.onCreate()
        try {
            // context and ourInstance are assigned before getData because load_ads later casts
            // context to MyApplication.
            context = applicationContext
            ourInstance = this
            getData()
            MobileAds.initialize(this){
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun queryPurchase() {
        try {
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                }

                override fun onBillingSetupFinished(setupResult: BillingResult) {
                    // Purchases are queried on a new single-thread executor, and getData runs
                    // afterwards whether or not any subscription was found.
                    Executors.newSingleThreadExecutor().execute {
                        billingClient!!.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType("subs").build()
                        ) { billingResult, purchaseList ->
                            for (purchase in purchaseList) {
                                // One acknowledged purchase is enough to mark the user as
                                // subscribed.
                                if (purchase != null && purchase.isAcknowledged) {
                                    isSubscribed = true
                                    billingClient!!.endConnection()
                                }
                            }
                            getData()
                        }
                    }
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    fun getData() {
        apiInterface =
            APIClient.getClient().create(
                APIInterface::class.java
            )
        // If reading gpsData throws, load_ads applies the resource defaults before the enqueue
        // below.
        try {
            call = apiInterface!!.gpsData
        } catch (e: Exception) {
            load_ads()
            e.printStackTrace()
        }
        call!!.enqueue(object : Callback<RModel> {
            override fun onResponse(call: Call<RModel>, response: Response<RModel>) {
                val rModel: RModel? = response.body()
                if (rModel != null) {
                    // Remote values overwrite the shared settings before either branch runs, so
                    // checkAppVersion in load_ads reads the fresh VERSION_CODE.
                    AppConstants.VERSION_CODE = rModel.version_code
                    AppConstants.NATIVE_CTR = rModel.native_ctr
                    AppConstants.CLICKS = rModel.clicks.toInt()
                    AppConstants.DELAY = rModel.time.toInt()
                    AppConstants.isStop = rModel.isStop
                    // When isStop is true, the splash IDs are kept but the inner ones are emptied;
                    // false, or a null body, falls back to the resource IDs.
                    if (rModel.isStop) stop_inner_ads() else load_ads()
                } else {
                    load_ads()
                }
            }

            override fun onFailure(call: Call<RModel>, t: Throwable) {
                // A network failure takes the same resource-ID path as a null body.
                load_ads()
                if (!call.isCanceled) {
                    call.cancel()
                }
            }
        })
    }

    fun load_ads() {
        val baner1 = resources.getString(R.string.banner_id1)
        val baner2 = resources.getString(R.string.banner_id2)
        val inter1 = resources.getString(R.string.intersitial_id1)
        val inter2 = resources.getString(R.string.intersitial_id2)
        val nativ2 = resources.getString(R.string.native_id)

        AppConstants.BANNER = baner1
        AppConstants.RECTANGLE = baner2
        AppConstants.INTER_SPLASH = inter1
        AppConstants.INTER_INNER = inter2
        AppConstants.NATIVE_SPLASH = nativ2
        // Both native slots share one resource ID.
        AppConstants.NATIVE_INNER = nativ2
        Splash.isAdsConfig = true
        // Subscribed users get no AppOpenManager, and each call made while unsubscribed constructs
        // a new one.
        if (!isSubscribed) appOpenManager = AppOpenManager(context as MyApplication?, getString(R.string.app_open))
        checkAppVersion(AppConstants.VERSION_CODE)
    }

    fun stop_inner_ads() {
        // Inner IDs become empty and CLICKS becomes 1000, while INTER_SPLASH and NATIVE_SPLASH
        // keep their current values and no AppOpenManager is created.
        AppConstants.BANNER = ""
        AppConstants.RECTANGLE = ""
        AppConstants.INTER_INNER = ""
        AppConstants.NATIVE_CTR = "low"
        AppConstants.CLICKS = 1000
        AppConstants.NATIVE_INNER = ""
        Splash.isAdsConfig = true
    }

    fun checkAppVersion(versionCode: Int) {
        // True when the remote code is at most 29: 29 gives true, 30 gives false, and the default
        // of 0, left in place when no body arrived, gives true.
        isUpdated = 29 >= versionCode
    }

    companion object {
        var context: Context? = null
        private var ourInstance: MyApplication? = null
        var isUpdated = false
        var appOpenManager: AppOpenManager? = null
        var isSubscribed = false
        /**
         * Returns the instance stored in onCreate, constructing one only if none is stored yet.
         */
        fun getInstance(): MyApplication? {
            if (ourInstance == null) {
                ourInstance = MyApplication()
            }
            return ourInstance
        }
    }
}
