/*
 * Supplies the pager's pages by position: 0 is NavigationFragment, 1 is VoiceNavigationFragment,
 * and any other index falls back to NavigationFragment. The page count is whatever tabCount the
 * caller passes, and the titles are "Tab 1", "Tab 2" and so on.
 */
package com.calnera.gpsmaps.navigation.Navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class NavigationViewPagerAdapter(fm: FragmentManager, var tabCount: Int): FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> NavigationFragment()
            1 -> VoiceNavigationFragment()
            else -> NavigationFragment()
        }
    }

    override fun getCount(): Int {
        return tabCount
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return "Tab ${position + 1}"
    }
}
