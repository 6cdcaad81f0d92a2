/*
 * A FragmentStatePagerAdapter over a fixed TabPage array. It creates fragments through each page's
 * factory and records the live instance in that page until the instance is destroyed, which is
 * what TabPageManager reads.
 */
package com.valbelio.itvplayer.ui.main.tabs

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valbelio.itvplayer.ui.main.livetv.restrictedcontent.RestrictedContentFragment
import com.valbelio.itvplayer.ui.main.livetv.stv.STVFragment

class TabPagerAdapter(
        fragmentManager: FragmentManager,
        private val tabPages: Array<TabPage>
) : FragmentStatePagerAdapter(fragmentManager, 0) {

    override fun getCount(): Int = tabPages.size

    override fun getPageTitle(position: Int): CharSequence? = tabPages[position].title

    override fun getItem(position: Int): Fragment = tabPages[position].initFragment()

    /**
     * Every factory must produce a TabbedFragment, or this cast throws.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
            (super.instantiateItem(container, position) as TabbedFragment).also { tabPages[position].fragment = it }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        tabPages[position].fragment = null
        super.destroyItem(container, position, `object`)
    }

    /**
     * POSITION_NONE makes the pager recreate STV and restricted-content fragments on
     * notifyDataSetChanged, while others keep their place.
     */
    override fun getItemPosition(`object`: Any): Int =
            if (`object` is STVFragment || `object` is RestrictedContentFragment) POSITION_NONE else POSITION_UNCHANGED
}
