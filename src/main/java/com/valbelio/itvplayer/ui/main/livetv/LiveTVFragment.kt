/*
 * Shows live TV channels as tab pages in a view pager, with a tab strip and a load/retry view. The
 * injected presenter drives it as its lifecycle receiver, calling startLoading, initTabs and
 * loadError. initTabs stores the pages, fills the strip and builds the pager adapter, and a posted
 * step then reports success. Selection moves through the pager listener, which deselects the page
 * at the index stored in NavigationViewModel and selects the new one. This fragment's own
 * selection calls go to the current child, which is kept in a static field.
 */
package com.valbelio.itvplayer.ui.main.livetv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.valbelio.itvplayer.entities.feed.MyItvTab
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.views.downloadsButtonConfig
import com.valbelio.itvplayer.ui.databinding.LiveTvFragmentBinding
import com.valbelio.itvplayer.ui.di.common.viewmodel.InjectingSavedStateViewModelFactory
import com.valbelio.itvplayer.ui.library.listeners.PageSelectedListener
import com.valbelio.itvplayer.ui.main.TopLevelFragment
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel
import com.valbelio.itvplayer.ui.main.tabs.TabPage
import com.valbelio.itvplayer.ui.main.tabs.TabPagerAdapter
import com.valbelio.itvplayer.ui.main.tabs.TabbedFragment
import java.util.Locale
import javax.inject.Inject

class LiveTVFragment : TopLevelFragment(), LiveTVView {

    /**
     * Nullable so onDestroy can drop the views; every use is a safe call, so calls before
     * onCreateView or after onDestroy do nothing.
     */
    private var binding: LiveTvFragmentBinding? = null

    @Inject
    lateinit var premiumInfoProvider: PremiumInfoProvider

    @Inject
    lateinit var presenter: LiveTVPresenter

    @Inject
    lateinit var factory: InjectingSavedStateViewModelFactory

    /**
     * Pager positions index into this array, which the strip, the adapter and every lookup share;
     * it stays empty until initTabs.
     */
    private var tabs = emptyArray<TabPage>()

    /**
     * Added to the pager in setupPager and given the new page position.
     */
    private val pageSelectedListener = PageSelectedListener {
        onChannelPageSelected(it)
    }

    companion object {

        /**
         * Keeps a reference to the currently active child fragment instance.
         */
        var currentFragmentInstance: TabbedFragment? = null

        fun newInstance() = LiveTVFragment()
    }

    override fun assignedLifecycleReceiver(): LifecycleReceiver = presenter

    /**
     * Titles match without regard to case, so "itv2" finds a tab titled "ITV2". With no match it
     * returns without moving, and on a match it jumps there without animation.
     */
    fun displayChannel(name: String) {
        val selectedTab = tabs.find {
            it.title.lowercase(Locale.getDefault()) == name.lowercase(Locale.getDefault())
        } ?: return
        val index = tabs.indexOf(selectedTab)
        binding?.viewPager?.setCurrentItem(index, false)
    }

    /**
     * Returns null when the view is gone or the pager position lies outside tabs.
     */
    fun getCurrentChildFragment(): TabbedFragment? {
        return binding?.viewPager?.currentItem?.let { tabs.getOrNull(it)?.fragment }
    }

    /**
     * Order matters: tabs must be assigned before setupPager, which builds the adapter from that
     * field. Kid profiles hide only the strip, not the pager.
     */
    override fun initTabs(tabPages: Array<TabPage>, isKidProfile: Boolean) {
        tabs = tabPages
        binding?.tabs?.setTabPages(tabPages)
        setupPager()
        binding?.tabs?.visibility = if (isKidProfile) View.GONE else View.VISIBLE
    }

    /**
     * For kid profiles the secondary button is hidden, even if downloads set it up.
     */
    override fun loadError(callback: () -> Unit) {
        binding?.loadRetry?.error(callback)
        if (presenter.isKidProfile) {
            binding?.loadRetry?.hideSecondaryButton()
        }
    }

    /**
     * Runs from the step posted in setupPager, after the adapter has been refreshed.
     */
    override fun loadSuccess() {
        notifyChildOfSelection()
        binding?.loadRetry?.success()
    }

    private fun notifyChildOfSelection() {
        getCurrentChildFragment()?.let {
            currentFragmentInstance = it
            it.onPageSelected()
        }
    }

    /**
     * Deselects the stored tab once and clears the stored index. For example, with 0 stored,
     * swiping to 2 deselects tab 0, records 2 and selects tab 2.
     */
    private fun onChannelPageSelected(position: Int) {
        NavigationViewModel.currentLiveTvIndex?.let {
            NavigationViewModel.currentLiveTvIndex = null

            tabs.getOrNull(it)?.fragment?.onPageDeselected()
        }

        navigationViewModel.setCurrentLiveTvTabIndex(position)

        tabs[position].fragment?.onPageSelected()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.live_tv_fragment, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        currentFragmentInstance = null
        binding = null
        super.onDestroy()
    }

    /**
     * Records the visible position before the child is told it is deselected.
     */
    override fun onPageDeselected() {
        binding?.viewPager?.currentItem?.let { navigationViewModel.setCurrentLiveTvTabIndex(it) }

        getCurrentChildFragment()?.onPageDeselected()
    }

    override fun onPageSelected() {
        notifyChildOfSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here because binding exists only after onCreateView.
        setUpLoadRetrySecondaryButtonIfNeeded()
    }

    /**
     * If downloads are available, configures the load-retry view's secondary button to open
     * the downloads page.
     */
    private fun setUpLoadRetrySecondaryButtonIfNeeded() {
        // Without download access, the button keeps its default setup.
        if (premiumInfoProvider.canDownload) {
            binding?.loadRetry?.setSecondaryButtonConfig(
                downloadsButtonConfig {
                    MainActivityNavigationDirections.actionOpenMyItvPage().run {
                        // Selects the Downloads tab of the MY_ITV page before going there.
                        navigationViewModel.setCurrentlySelectedTab(JsonLayout.MY_ITV, MyItvTab.Downloads.title)
                        findNavController().navigate(this)
                    }
                }
            )
        }
    }

    override fun startLoading() {
        binding?.loadRetry?.showLoadingSpinner()
    }

    private fun setupPager() {
        binding?.viewPager?.let { viewPager ->
            val adapter = TabPagerAdapter(childFragmentManager, tabs)
            viewPager.adapter = adapter
            viewPager.addOnPageChangeListener(pageSelectedListener)
            // Waits for the pager's next message-queue turn, then refreshes the adapter and
            // reports success.
            viewPager.post {
                viewPager.adapter?.notifyDataSetChanged()
                loadSuccess()
            }
        }
    }
}
