/*
 * Feeds a ViewPager with page fragments, each built by createInstance from its pager position.
 */
package com.valbelio.itvplayer.ui.dialogs.notifications

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

/**
 * Adapter to use with a [ViewPager][android.support.v4.view.ViewPager] which is to contain
 * [PushNotificationOptingDialogPageFragment]s.
 */
class PushNotificationsOptingAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return PushNotificationOptingDialogPageFragment.createInstance(position)
    }

    override fun getCount(): Int {
        return NUMBER_OF_PAGES
    }

    companion object {
        /**
         * Positions 0 to 2 reach getItem. A count above 3 would make the page fragment throw for
         * the extra index.
         */
        private const val NUMBER_OF_PAGES = 3
    }
}
