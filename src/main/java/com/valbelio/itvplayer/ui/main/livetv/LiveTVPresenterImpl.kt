/*
 * Builds the Live TV tab pages from the channel feed for the current profile. Each resume starts
 * collecting the current-profile flow. Each non-null profile sets the kid flag and then fetches
 * channels through the feed repository as an Rx single. The result is turned into tab pages for
 * the view. Kid profiles keep only channels whose name contains the CITV raw name. Each tab's
 * fragment factory depends on the channel's availability for the stored broadcaster.
 */
package com.valbelio.itvplayer.ui.main.livetv

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment

import com.valbelio.itvplayer.channels.ChannelName
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.BroadcasterName
import com.valbelio.itvplayer.entities.profiles.types.ChildProfile
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.profile.CurrentProfileObserver
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.library.extensions.isAvailableForBroadcaster
import com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPageFragment
import com.valbelio.itvplayer.ui.main.livetv.restrictedcontent.RestrictedContentFragment
import com.valbelio.itvplayer.ui.main.livetv.stv.STVFragment
import com.valbelio.itvplayer.ui.main.tabs.TabPage

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Live TV Main Tab presenter.
 *
 * Fetches channels and creates corresponding tab fragments.
 *
 */
class LiveTVPresenterImpl(
    private val view: LiveTVView,
    private val feedRepository: FeedRepository,
    private val schedulersApplier: SchedulersApplier,
    private val persistentStorageReader: PersistentStorageReader,
    private val currentProfileObserver: CurrentProfileObserver,
    private val appScope: CoroutineScope
) : MotherPresenter(), LiveTVPresenter {

    /**
     * Holds the last filtered list built by createTabs; it is replaced on every successful fetch.
     */
    private var channels = listOf<Channel>()
    override var isKidProfile: Boolean = false

    /**
     * Holds the profile-collecting coroutine so that repeated resumes cancel the old collector
     * instead of stacking new ones.
     */
    private var job: Job? = null

    override fun onResume() {
        super.onResume()
        observeCurrentProfile()
    }

    override fun onDestroy() {
        super.onDestroy()
        // appScope is not tied to this presenter, so the collection has to be cancelled here.
        job?.cancel()
    }

    private fun observeCurrentProfile() {
        job?.cancel()
        job = appScope.launch {
            // collectLatest cancels the handling of an older profile when a newer one arrives; a
            // null profile triggers no fetch.
            currentProfileObserver.currentProfile.collectLatest { profile ->
                profile?.let { updateProfile(it is ChildProfile) }
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun updateProfile(isKidsProfile: Boolean) {
        // Has to be set before loading starts, because createTabs reads it to decide on filtering.
        isKidProfile = isKidsProfile
        startLoading()
    }

    fun startLoading() {
        view.startLoading()
        fetchChannels()
    }

    /**
     * The subscription is added to the presenter's disposables; success builds the tabs and any
     * error goes to the view's retry path.
     */
    private fun fetchChannels(): Disposable {
        return addToDisposables(
            feedRepository.getChannels()
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .subscribe(
                    { createTabs(it) },
                    { handleLoadError() }
                )
        )
    }

    private fun handleLoadError() {
        // The retry callback fetches again directly, without calling view.startLoading a second
        // time.
        view.loadError { fetchChannels() }
    }

    private fun createTabs(channels: List<Channel>) {
        // The match is a substring test, so any channel name that contains the CITV raw name is
        // kept.
        this.channels = if (isKidProfile) {
            channels.filter { channel -> channel.name.contains(ChannelName.CITV.rawName) }
        } else {
            channels
        }

        val channelTabs = arrayListOf<TabPage>()
        val broadcasterName = persistentStorageReader.getBroadcasterName()
        // The comparison ignores case, so the stored name matches the STV value whatever its
        // letter casing.
        val isStv = broadcasterName.equals(other = BroadcasterName.STV.value, ignoreCase = true)

        this.channels.forEach { channel ->
            /**
             * Create different page generators based on the channel availability.
             *
             * If the channel is available - non restricted
             * If the channel is not available:
             *     STV broadcaster -> display default STV screen
             *     otherwise -> restricted content screen
             */
            val factory: () -> Fragment = when {
                // Availability is checked before the STV case, so an available channel always gets
                // a real channel page. Each branch returns a lambda, so the fragment is created
                // only when the tab's generator is called.
                channel.isAvailableForBroadcaster(broadcasterName) -> { -> ChannelPageFragment.newInstance(channel) }
                isStv -> { -> STVFragment() }
                else -> { -> RestrictedContentFragment() }
            }

            // create pages
            channelTabs.add(
                TabPage(
                    title = channel.name,
                    generator = factory,
                    accessibilityName = channel.accessibilityName
                )
            )
        }

        // Tab order follows the filtered channel order, and the kid flag is passed along with the
        // tabs.
        view.initTabs(channelTabs.toTypedArray(), isKidProfile)
    }
}
