/*
 * Shows one channel's live TV page as a single-column list whose items come from a ChannelAdapter,
 * built from the three channel presenters and the presenter's channelSectionManager. The channel
 * arrives as a serialized argument written by newInstance and read in onCreate, so it is set
 * before any view is built. ChannelPresenter drives the page through the ChannelPageView calls:
 * startLoading shows a spinner, loadError shows a retry that runs the given callback, and
 * updateSections refreshes the list and ends the loading state. Page selection events from the
 * tabbed host are passed on to the presenter.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.MyItvTab
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.StartAgainData
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.exoplayer.ExoPlayerWrapper
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.mothers.MotherFragment
import com.valbelio.itvplayer.ui.common.views.downloadsButtonConfig
import com.valbelio.itvplayer.ui.databinding.ChannelPageFragmentBinding
import com.valbelio.itvplayer.ui.library.decorators.StickyHeaderDecorator
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.livetv.LiveTVFragment
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelHeroPresenter
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelSchedulePresenter
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel
import com.valbelio.itvplayer.ui.main.tabs.TabbedFragment
import javax.inject.Inject

/**
 * This class displays the LiveTv page for a given Channel
 */
class ChannelPageFragment : MotherFragment(), ChannelPageView, TabbedFragment {

    @Inject
    lateinit var presenter: ChannelPresenter

    @Inject
    lateinit var heroPresenter: ChannelHeroPresenter

    @Inject
    lateinit var schedulePresenter: ChannelSchedulePresenter

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var timeFormat: TimeFormat

    @Inject
    internal lateinit var exoPlayerWrapper: ExoPlayerWrapper

    @Inject
    lateinit var navigationViewModel: NavigationViewModel

    @Inject
    lateinit var premiumInfoProvider: PremiumInfoProvider

    @Inject
    lateinit var deviceSizeProvider: DeviceSizeProvider

    /**
     * Assigned once in onCreate; the private setter leaves it read-only to the presenter, which
     * reads it through ChannelPageView.
     */
    override lateinit var channel: Channel
        private set
    private lateinit var binding: ChannelPageFragmentBinding
    private lateinit var stickyHeaderDecorator: StickyHeaderDecorator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the arguments are missing or hold no Channel under this key, so the
        // fragment has to be created through newInstance.
        channel = arguments?.getSerializable(EXTRA_CHANNEL_KEY) as Channel
    }

    /**
     * Hands the presenter to MotherFragment as this fragment's lifecycle receiver.
     */
    override fun assignedLifecycleReceiver(): LifecycleReceiver = presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.channel_page_fragment, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setGoToDownloadsButtonIfNecessary()
        initRecyclerView()
    }

    /**
     * Only when downloads are allowed, adds a secondary button to the load/retry view. Tapping it
     * records the Downloads tab of My ITV as the selected tab, then navigates to the My ITV page.
     */
    fun setGoToDownloadsButtonIfNecessary() {
        if (premiumInfoProvider.canDownload) {
            binding.loadRetry.setSecondaryButtonConfig(
                downloadsButtonConfig {
                    val navDirection =
                        MainActivityNavigationDirections.actionOpenMyItvPage()
                    navigationViewModel.setCurrentlySelectedTab(
                        JsonLayout.MY_ITV,
                        MyItvTab.Downloads.title
                    )
                    findNavController().navigate(navDirection)
                }
            )
        }
    }

    /**
     * Both the adapter and the sticky header decorator take the presenter's channelSectionManager,
     * so the headers follow the same sections the adapter draws. onViewCreated ignores the
     * returned view.
     */
    fun initRecyclerView(): RecyclerView {
        val recyclerView = binding.recyclerView
        val layoutManager = GridLayoutManager(
            recyclerView.context,
            GRID_LAYOUT_MANAGER_SPAN_SIZE
        )

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = ChannelAdapter(
            presenter,
            heroPresenter,
            schedulePresenter,
            channel,
            recyclerView,
            createProgrammeListener(),
            presenter.channelSectionManager,
            imageLoader,
            timeFormat,
            exoPlayerWrapper,
            deviceSizeProvider
        )

        // Kept in a field because onPause resets it.
        stickyHeaderDecorator = StickyHeaderDecorator(presenter.channelSectionManager)
        recyclerView.addItemDecoration(stickyHeaderDecorator)
        return recyclerView
    }

    /**
     * Each click callback is forwarded to the presenter with the same arguments and no extra
     * logic.
     */
    fun createProgrammeListener(): ChannelAdapter.ProgrammeItemListener {
        return object : ChannelAdapter.ProgrammeItemListener {
            override fun onStartAgainButtonClick(
                channel: Channel,
                startAgainData: StartAgainData
            ) {
                presenter.onStartAgainButtonClick(channel, startAgainData)
            }

            override fun onChannelPromotionClick() {
                presenter.onChannelPromotionClick()
            }

            override fun onPlayButtonClick(channel: Channel) {
                presenter.onPlayButtonClick(channel)
            }

            override fun onProgrammeClick(programme: Programme) {
                presenter.onProgrammeClick(programme)
            }
        }
    }

    override fun startLoading() {
        binding.loadRetry.showLoadingSpinner()
    }

    override fun loadError(callback: () -> Unit) {
        binding.loadRetry.error(callback)
    }

    fun loadSuccess() {
        binding.loadRetry.success()
    }

    override fun updateSections() {
        // Redraws every item, because this call carries no information about which sections
        // changed.
        binding.recyclerView.adapter?.notifyDataSetChanged()
        // Posted so that it runs after the list has handled the data change. The live preview
        // starts only when this page is the current LiveTVFragment instance, so other channel
        // pages never start one.
        binding.recyclerView.post {
            if (LiveTVFragment.currentFragmentInstance == this@ChannelPageFragment) {
                presenter.channelHeroView?.startLivePreview()
            }
        }

        // Clears the spinner or error state once the sections are in place.
        loadSuccess()
    }

    override fun onPause() {
        super.onPause()
        // Resets the sticky header state each time the page is paused.
        stickyHeaderDecorator.reset()
    }

    override fun onPageSelected() {
        presenter.onPageSelected()
    }

    override fun onPageDeselected() {
        presenter.onPageDeselected()
    }

    /**
     * Selection needs no follow-up work here.
     */
    override fun onAfterPageSelected() {
        // No-op
    }

    companion object {

        const val EXTRA_CHANNEL_KEY = "channel"
        /**
         * With a span count of 1, the grid lays out every item full width in one column.
         */
        const val GRID_LAYOUT_MANAGER_SPAN_SIZE = 1

        /**
         * Stores the channel in the arguments bundle under EXTRA_CHANNEL_KEY, which is where
         * onCreate looks for it.
         */
        fun newInstance(channel: Channel): ChannelPageFragment {
            return ChannelPageFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(EXTRA_CHANNEL_KEY, channel)
                    }
                }
        }
    }
}
