/*
 * Loads the audio-described programmes and drives a CategoryPageView through its loading, success
 * and error states. Each onResume shows loading and fetches from FeedRepository. On success, the
 * programmes go into the shared categorySectionManager under the category name, and the view is
 * told to refresh. On failure, the view shows a retry that fetches again. Selecting the page sends
 * a screen-opened event and updates sponsorship for the category.
 */
package com.valbelio.itvplayer.ui.main.categories.audiodescribed

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.AudioDescribedScreenOpenedEvent
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.categories.category.CategoryPageView
import com.valbelio.itvplayer.ui.main.categories.category.CategorySectionManager

import io.reactivex.disposables.Disposable

class AudioDescribedPresenter(
        private val view: CategoryPageView,
        private val feedRepository: FeedRepository,
        private val schedulersApplier: SchedulersApplier,
        val categorySectionManager: CategorySectionManager,
        private val mainScreenNavigator: MainScreenNavigator,
        private val userJourneyTracker: UserJourneyTracker,
        private val sponsorshipUpdater: SponsorshipUpdater
) : MotherPresenter() {

    /**
     * Every resume fetches again, not only the first one.
     */
    override fun onResume() {
        super.onResume()
        startLoading()
    }

    private fun startLoading() {
        view.startLoading()
        fetchProgrammes()
    }

    /**
     * The result passes through the schedulersApplier transformer before subscribing, and the
     * subscription is registered with addToDisposables.
     */
    private fun fetchProgrammes(): Disposable =
            feedRepository.getADProgrammes()
                    .compose(schedulersApplier.applyIoToMainOnSingle())
                    .subscribe(
                            { this.generateSections(it) },
                            { this.handleLoadError() }
                    )
                    .run { addToDisposables(this) }

    private fun generateSections(programmes: List<Programme>) {
        // Populating the manager the adapter reads, before updateSections, makes the refresh show
        // the new sections.
        categorySectionManager.populate(view.category.name, programmes)
        view.updateSections()
    }

    /**
     * A retry calls fetchProgrammes directly, so view.startLoading is not called again.
     */
    private fun handleLoadError() = view.loadError { fetchProgrammes() }

    fun onPageSelected() {
        userJourneyTracker.sendScreenOpenedEvent(AudioDescribedScreenOpenedEvent())
        // Sponsorship is keyed by the category's name, the same name used to populate the
        // sections.
        sponsorshipUpdater.updateWithCategory(view.category.name)
    }

    fun onPageDeselected() {
    }

    fun onProgrammeClicked(programme: Programme) {
        mainScreenNavigator.openEpisodePage(programme)
    }
}
