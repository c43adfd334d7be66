/*
 * Hosts a two-tab screen: a tab strip and a view pager kept in step with each other, plus a banner
 * container handed to the ad helper. onCreate inflates the binding, builds the tabs and then the
 * pager. The pager's adapter reads the tab count, so the tabs must exist first. Pressing back asks
 * the interstitial helper to show an ad, and the activity finishes only from that helper's dismiss
 * callback.
 */
package com.calnera.gpsmaps.navigation.Navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.calnera.gpsmaps.navigation.ADS.BannerAds
import com.calnera.gpsmaps.navigation.ADS.InterAdDismissCallback
import com.calnera.gpsmaps.navigation.ADS.InterstitialAds
import com.calnera.gpsmaps.navigation.databinding.ActivityNavigationBinding

class NavigationActivity : AppCompatActivity() {
    lateinit var binding: ActivityNavigationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupTabLayout()
        setupViewPager()

        adsConfigs()
    }
    fun adsConfigs(){
        BannerAds.getInstance().setBANNERAdView(binding.bannerContainer)
    }
    private fun setupViewPager() {
        val viewPager =binding. viewPager
        // tabCount is read here, so it is 2 only because setupTabLayout ran earlier; called before
        // it, the pager would get 0 pages.
        val adapter = NavigationViewPagerAdapter(supportFragmentManager, binding.tabLayout.tabCount)
        viewPager.adapter = adapter
        // Swipes update the selected tab; the tab listener in setupTabLayout covers the other
        // direction, tab taps moving the pager.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener( binding.tabLayout))
    }

    private fun setupTabLayout() {
        // Adding tabs
        binding.tabLayout.addTab( binding.tabLayout.newTab().setText("Navigation"))
        binding.tabLayout.addTab( binding.tabLayout.newTab().setText("Voice Navigation"))

        // Setting tab selection listener
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val position = tab.position
                    binding.viewPager.currentItem = position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * super is not called, so the default back handling is skipped and the screen closes only if
     * onAdDismissed runs.
     */
    override fun onBackPressed() {
        InterstitialAds.getInstance().showInnerInterstitialWithCallback(this, this,object :InterAdDismissCallback{
            override fun onAdDismissed() {
                finish()
            }
        })
    }
}
