/*
 * Supplies a ViewPager2 with one child fragment per header tab and keeps a TabLayout in step with
 * it. The tabs come from the first submitted section when its view model is an OrganismViewPager.
 * On the "myitv" feed, some tabs are filtered out for the profile. Callers must run submitList to
 * fill the tabs, setupAdapter to attach the TabLayoutMediator and optional page callback, and
 * destroy to undo both. notifyDataSetChanged in submitList makes the mediator rebuild the tab
 * labels.
 */
package com.valbelio.itvplayer.ui.template.engine

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomTab
import com.valbelio.itvplayer.ui.library.extensions.getIntDimension
import com.valbelio.itvplayer.ui.library.extensions.setMarginBottom
import com.valbelio.itvplayer.ui.main.categories.category.CategoryPageFragment
import com.valbelio.itvplayer.ui.main.myitv.downloads.MyItvDownloadsFragment
import com.valbelio.itvplayer.ui.main.myitv.lastwatched.LastWatchedFragment
import com.valbelio.itvplayer.ui.main.myitv.mylist.MyListFragment
import com.valbelio.itvplayer.ui.organism.OrganismViewPager
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.view.TemplateEngineAdapter
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The view lifecycle owner is read at construction, so this has to be created while the fragment's
 * view exists; otherwise the framework throws IllegalStateException.
 */
internal class TemplateEngineFragmentStateAdapter(
    private val fragment: Fragment,
    templateEngineRoot: ViewPagerRoot,
    private val type: TemplateEngineViewPagerType,
    private val isKidProfile: Boolean,
    private val shouldHideDownloadTab: Boolean
) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle),
    TemplateEngineAdapter<TemplateSection> {

    private val viewPager = templateEngineRoot.templateViewPager.viewPager
    private val tabLayout = templateEngineRoot.templateViewPager.headerTabs.tabLayout
    /**
     * The mediator and the callback are kept so that destroy can detach and unregister the same
     * instances.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    var headerTabs: List<AtomTab> = emptyList()
    private val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        tab.text = headerTabs.getOrNull(position)?.title
        tab.contentDescription = headerTabs.getOrNull(position)?.contentDescription
    }

    private fun addTabMargin() {
        with(tabLayout) {
            setMarginBottom(
                context.getIntDimension(R.dimen.tab_bar_bottom_margin)
            )
        }
    }

    override fun createFragment(position: Int): Fragment =
        when (type) {
            TemplateEngineViewPagerType.CATEGORIES -> CategoryPageFragment.newInstance(headerTabs[position].title)
            // My ITV tabs are chosen by an exact match of the title against localized strings. Any
            // other title throws, so only the three known tabs may reach this branch.
            TemplateEngineViewPagerType.MY_ITV -> when (headerTabs[position].title) {
                fragment.getString(R.string.continue_watching_title) -> LastWatchedFragment()
                fragment.getString(R.string.my_list_title) -> MyListFragment()
                fragment.getString(R.string.downloads_title) -> MyItvDownloadsFragment()
                else -> throw IllegalArgumentException("${headerTabs[position].title} does not have a match")
            }
        }

    /**
     * Clearing the adapter first stops the pager from asking for pages while the mediator and
     * callback are being released.
     */
    override fun destroy() {
        viewPager.adapter = null
        tabLayoutMediator?.detach()
        onPageChangeCallback?.let {
            viewPager.unregisterOnPageChangeCallback(it)
        }
    }

    override fun getItemCount(): Int = headerTabs.size

    /**
     * Reports the pager's page count, which is the current number of header tabs.
     */
    override fun getItemsCount(): Int = itemCount

    fun setupAdapter(onPageChangeCallback: ViewPager2.OnPageChangeCallback?) {
        tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager,
            true,
            tabConfigurationStrategy
        )
        tabLayoutMediator?.attach()
        // A null callback registers nothing and leaves any stored earlier callback in place.
        if (onPageChangeCallback != null) {
            viewPager.registerOnPageChangeCallback(onPageChangeCallback)
            this.onPageChangeCallback = onPageChangeCallback
        }
    }

    fun setPosition(headerTab: String, smoothScroll: Boolean = true) {
        val index = headerTabs.indexOfFirst {
            it.title.equals(headerTab, ignoreCase = true)
        }
        // Titles match ignoring case. An unknown title yields -1, which is raised to the first
        // tab; for example, "films" with no such tab selects index 0.
        viewPager.setCurrentItem(
            index.coerceAtLeast(DEFAULT_TAB_INDEX),
            smoothScroll
        )
    }

    override fun submitList(list: List<TemplateSection>, onListUpdated: (() -> Unit)?) {
        // Only the first section counts; an empty list, or a first view model that is not an
        // OrganismViewPager, gives no tabs.
        headerTabs = list.firstOrNull()
            ?.viewModel
            ?.let { viewModel ->
                (viewModel as? OrganismViewPager)?.headerTabs?.tabs ?: emptyList()
            } ?: emptyList()
        // On the My ITV feed, kids profiles lose the My List and Downloads tabs,
        // other profiles lose Downloads when it has to be hidden
        when {
            // A null feed type compares unequal, so filtering happens only when the feed type is
            // exactly "myitv". Titles are removed if they contain the resource text anywhere, not
            // only on an exact match.
            isKidProfile && list.firstOrNull()
                ?.viewModel?.let { (it as? OrganismViewPager)?.feedType }
                    .equals("myitv") -> {
                headerTabs = headerTabs.filterNot {
                    it.title.contains(fragment.getString(R.string.my_list_title)) ||
                        it.title.contains(fragment.getString(R.string.downloads_title))
                }
            }
            !isKidProfile &&
                shouldHideDownloadTab &&
                list.firstOrNull()?.viewModel?.let { (it as? OrganismViewPager)?.feedType }
                    .equals("myitv") ->
                headerTabs = headerTabs.filterNot {
                    it.title.contains(fragment.getString(R.string.downloads_title))
                }
        }

        // A full refresh is needed because the whole tab list may have been replaced, which
        // changes the page count and every label.
        notifyDataSetChanged()
        // The callback runs right after notification, on the same call, before the pager has laid
        // out the new pages.
        onListUpdated?.invoke()
    }

    companion object {
        /**
         * Fallback page used by setPosition when no tab title matches.
         */
        const val DEFAULT_TAB_INDEX = 0
    }
}
