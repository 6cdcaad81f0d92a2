/*
 * Drives one channel page. It loads the channel's programmes from the feed repository through the
 * IO-to-main scheduler composition, passes them to the section manager to rebuild the page, and
 * tells the view to redraw, or shows a retry action on failure. Lifecycle and pager callbacks
 * start and stop the hero view's live preview and refetch programmes on every resume. Each click
 * handler sends a tracking event and then navigates; the play button first looks up the channel's
 * schedule. Every subscription is registered through the base presenter's addToDisposables.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.StartAgainData
import com.valbelio.itvplayer.features.channelschedule.WhatsOnSchedule
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.ChannelBannerClickEvent
import com.valbelio.itvplayer.features.tracking.events.ChannelScreenBannerLoad
import com.valbelio.itvplayer.features.tracking.events.ChannelScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.LiveAndFastWatchFromStartButtonClick
import com.valbelio.itvplayer.features.tracking.events.LiveAndFastWatchLiveButtonClick
import com.valbelio.itvplayer.features.tracking.events.SliderClick
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.ProgrammeData
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelHeroView
import io.reactivex.disposables.Disposable

class ChannelPresenter(
    private val view: ChannelPageView,
    private val feedRepository: FeedRepository,
    private val schedulersApplier: SchedulersApplier,
    val channelSectionManager: ChannelSectionManager,
    private val mainScreenNavigator: MainScreenNavigator,
    private val userJourneyTracker: UserJourneyTracker,
    private val sponsorshipUpdater: SponsorshipUpdater,
    private val whatsOnSchedule: WhatsOnSchedule,
    persistentStorageReader: PersistentStorageReader
) : MotherPresenter() {

    /**
     * Read once at construction, so a later change in storage does not alter this presenter's
     * banner-load tracking.
     */
    private val fullSeriesComponentsEnabled: Boolean =
        persistentStorageReader.areFullSeriesComponentsEnabled()

    /**
     * Attached from outside and null until then; every use is a safe call, so starting or stopping
     * the preview is skipped when no hero view is set.
     */
    var channelHeroView: ChannelHeroView? = null

    fun startLoading() {
        // The returned Disposable is dropped here, because fetchProgrammes has already registered
        // it.
        fetchProgrammes()
    }

    fun fetchProgrammes(): Disposable {
        // Success goes to generateSections and any error goes to handleLoadError; the error itself
        // is not inspected.
        val disposable = feedRepository.getChannelProgrammes(view.channel)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe({ programmes ->
                generateSections(programmes)
            }, {
                handleLoadError()
            })
        // The registered Disposable is returned to the caller as well, so the caller can also hold
        // the request.
        return addToDisposables(disposable)
    }

    fun generateSections(programmes: List<Programme>) {
        // populate rebuilds the whole section list, so the view is told to update only after it
        // returns.
        channelSectionManager.populate(view.channel, programmes)
        view.updateSections()
    }

    fun handleLoadError() {
        // The retry action handed to the view simply runs the full fetch again.
        view.loadError { fetchProgrammes() }
    }

    override fun onPause() {
        super.onPause()
        channelHeroView?.stopLivePreview()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on each resume, so the sections reflect the latest feed; each call registers
        // one more subscription.
        fetchProgrammes()
    }

    fun onPageSelected() {
        channelHeroView?.startLivePreview()
        // The banner-load value is non-null only when full-series components are enabled;
        // otherwise the event carries null.
        userJourneyTracker.sendScreenOpenedEvent(
            ChannelScreenOpenedEvent(view.channel, getChannelScreenBannerLoad())
        )
        sponsorshipUpdater.updateWithChannel(view.channel)
    }

    fun onPageDeselected() {
        channelHeroView?.stopLivePreview()
    }

    fun onProgrammeClick(programme: Programme) {
        // Navigation happens before tracking; the event records only the programme title.
        mainScreenNavigator.openEpisodePageWithProgrammeData(ProgrammeData(programme))
        userJourneyTracker.sendUserJourneyEvent(SliderClick(programme.title))
    }

    fun getChannelScreenBannerLoad(): ChannelScreenBannerLoad? {
        if (fullSeriesComponentsEnabled) {
            return ChannelScreenBannerLoad
        }
        return null
    }

    fun onChannelPromotionClick() {
        userJourneyTracker.sendListItemClickEvent(ChannelBannerClickEvent)
        // Opens the category by this literal name.
        mainScreenNavigator.openCategoryPage("full series")
    }

    fun onPlayButtonClick(channel: Channel) {
        userJourneyTracker.sendUserJourneyEvent(LiveAndFastWatchLiveButtonClick(channel.name))
        // If the schedule lookup fails, playback is still attempted, just without a schedule.
        whatsOnSchedule
            .getScheduleFor(channel)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe(
                { schedule -> mainScreenNavigator.tryToPlay(channel, schedule) },
                { mainScreenNavigator.tryToPlay(channel) }
            )
            .apply { addToDisposables(this) }
    }

    /**
     * No schedule lookup happens here; the start-again data goes straight to the navigator.
     */
    fun onStartAgainButtonClick(channel: Channel, startAgainData: StartAgainData) {
        userJourneyTracker.sendUserJourneyEvent(
            LiveAndFastWatchFromStartButtonClick(channel.name))
        mainScreenNavigator.tryToPlay(channel, startAgainData)
    }
}
