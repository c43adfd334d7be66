/*
 * Hosts three history pages (favorites, translations and conversations) in a ViewPager with linked
 * tabs. The pager adapter builds a fresh fragment for positions 0 to 2 and names each tab. The
 * page-change listener calls the matching fragment's static updateData whenever a page is
 * selected, so the list shown is refreshed on every switch. onCreate inflates the view binding
 * first, then wires up the adapter, tabs and listener, and finally attaches the banner view.
 */
package com.calnera.gpsmaps.navigation.Translator

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.calnera.gpsmaps.navigation.ADS.BannerAds
import com.calnera.gpsmaps.navigation.Translator.Fragments.ConversationsFragment
import com.calnera.gpsmaps.navigation.Translator.Fragments.FavoriteFragment
import com.calnera.gpsmaps.navigation.Translator.Fragments.TranslationsFragment
import com.calnera.gpsmaps.navigation.databinding.ActivityHistoryBinding

class HistoryActivity : AppCompatActivity() {
    /**
     * Set at the start of onCreate, before any other use. Every !! access below relies on that
     * order.
     */
    var binding: ActivityHistoryBinding? = null

    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding!!.root)



        mSectionsPagerAdapter =
            SectionsPagerAdapter(
                supportFragmentManager
            )

        binding!!.viewPager.adapter = mSectionsPagerAdapter

        val tabs = binding!!.tabs
        // setupWithViewPager reads the tab titles from getPageTitle, so the adapter has to be set
        // on the pager first, as it is above.
        tabs.setupWithViewPager(binding!!.viewPager)

        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // This fires only when the selection changes. Page 0, shown at start, does not trigger
            // FavoriteFragment.updateData here.
            override fun onPageSelected(position: Int) {

                when (position) {
                    0 -> FavoriteFragment.updateData()
                    1 -> TranslationsFragment.updateData()
                    2 -> ConversationsFragment.updateData()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        adsConfigs()
    }

    fun adsConfigs(){

        // Passes the banner container view to the shared BannerAds instance.
        BannerAds.getInstance().setBANNERAdView(binding!!.bannerContainer)

    }
    inner class SectionsPagerAdapter(fm: FragmentManager?) :
        androidx.fragment.app.FragmentPagerAdapter(fm!!) {
        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position.
         * Positions outside 0 to 2 would get a FavoriteFragment, but getCount keeps them from
         * being requested.
         */
        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            when (position) {
                0 -> {
                    return FavoriteFragment()
                }
                1 -> {
                    return TranslationsFragment()
                }

                2 -> {
                    return ConversationsFragment()
                }

                else -> return FavoriteFragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return "FAVORITE"
                1 -> return "TRANSLATION"
                2 -> return "CONVERSATION"
            }
            // Only positions 0 to 2 have titles. Any other position gets null.
            return null
        }

        override fun getItemPosition(`object`: Any): Int {
            return super.getItemPosition(`object`)
        }

        override fun getCount(): Int {
            return 3
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
