/*
 * Loads the promoted feed each time the screen resumes and turns it into Don't Miss sections. The
 * view first shows loading. The fetch runs through the I/O-to-main schedulers, and its
 * subscription is held in the MotherPresenter disposables. On success the first 21 programmes are
 * put into the shared section manager before the view is told to redraw. On failure the view shows
 * an error with a retry that fetches again. Selecting the page sends a screen-opened tracking
 * event and resets sponsorship.
 */
package com.valbelio.itvplayer.ui.main.dontmiss

import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.HomeScreenOpenedEvent
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.main.MainScreenNavigator

import io.reactivex.disposables.Disposable

/**
 * Presenter for Don't Miss tab screen.
 */
class DontMissPresenter(private val view: DontMissView,
                        private val feedRepository: FeedRepository,
                        private val schedulersApplier: SchedulersApplier,
                        val dontMissSectionManager: DontMissSectionManager,
                        private val mainScreenNavigator: MainScreenNavigator,
                        private val userJourneyTracker: UserJourneyTracker,
                        private val deviceSizeProvider: DeviceSizeProvider,
                        private val sponsorshipUpdater: SponsorshipUpdater)
    : MotherPresenter() {
    /**
     * With 7 items per section in DontMissSectionManagerImpl, 21 items give three sections: 3
     * heroes and 18 programmes.
     */
    private val MAXIMUM_DONT_MISS_ITEMS = 21

    override fun onResume() {
        super.onResume()
        startLoading()
    }

    private fun startLoading() {
        view.startLoading()
        fetchProgrammes()
    }

    /**
     * take keeps the whole list when the feed has fewer than 21 programmes.
     */
    private fun fetchProgrammes(): Disposable =
            feedRepository.promoted
                    .compose(schedulersApplier.applyIoToMainOnSingle())
                    .subscribe(
                            { feed -> generateSections(feed.programmes.take(MAXIMUM_DONT_MISS_ITEMS)) },
                            { handleLoadError() }
                    ).let { addToDisposables(it) }

    /**
     * Populating must come before updateSections, because the adapter reads the same manager when
     * it redraws.
     */
    private fun generateSections(programmes: List<Programme>) {
        dontMissSectionManager.populate(programmes)
        view.updateSections()
    }

    /**
     * A retry calls fetchProgrammes directly, so view.startLoading is not called again.
     */
    private fun handleLoadError() = view.loadError { fetchProgrammes() }

    fun onPageSelected() {
        userJourneyTracker.sendScreenOpenedEvent(HomeScreenOpenedEvent())
        sponsorshipUpdater.resetAndUpdate()
    }

    /**
     * Does nothing; the fragment forwards deselection here.
     */
    fun onPageDeselected() {}

    fun onProgrammeClicked(programme: Programme) =
            mainScreenNavigator.openEpisodePage(programme)

    /**
     * Decides whether the fragment's grid uses 3 columns or 2.
     */
    fun isOnTablet10(): Boolean = deviceSizeProvider.isOnTablet10()
}
