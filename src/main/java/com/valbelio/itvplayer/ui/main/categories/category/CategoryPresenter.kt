/*
 * Loads the category's programmes each time the screen resumes and turns them into list sections
 * for the view. Loading subscribes to the repository through the IO-to-main schedulers. Success
 * repopulates the shared section manager and tells the view to refresh, while failure hands the
 * view a retry callback that fetches again. Selecting the page sends a screen-opened event and
 * updates sponsorship with the category name.
 */
package com.valbelio.itvplayer.ui.main.categories.category

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.CategoryScreenOpenedEvent
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import io.reactivex.disposables.Disposable

/**
 * The presenter which is responsible for updating the [CategoryPageView].
 */
class CategoryPresenter(
        private val view: CategoryPageView,
        private val feedRepository: FeedRepository,
        private val schedulersApplier: SchedulersApplier,
        val categorySectionManager: CategorySectionManager,
        private val mainScreenNavigator: MainScreenNavigator,
        private val userJourneyTracker: UserJourneyTracker,
        private val sponsorshipUpdater: SponsorshipUpdater
) : MotherPresenter() {

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen fetches the programmes again.
        startLoading()
    }

    private fun startLoading() {
        view.startLoading()
        fetchProgrammes()
    }

    /**
     * Callers ignore the returned Disposable; the subscription is passed to addToDisposables.
     */
    private fun fetchProgrammes(): Disposable {
        return feedRepository.getCategoryProgrammes(view.category)
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .subscribe({ programmes -> generateSections(programmes) }, { handleLoadError() })
                .addToDisposables()
    }

    private fun generateSections(programmes: List<Programme>) {
        // With CategorySectionManagerImpl, a blank title adds no header, and an empty programme
        // list leaves the sections empty after the reset.
        categorySectionManager.populate(title = "", programmes = programmes)
        view.updateSections()
    }

    private fun handleLoadError() {
        // Retry calls fetchProgrammes alone, without calling view.startLoading first.
        view.loadError { fetchProgrammes() }
    }

    fun onPageSelected() {
        userJourneyTracker.sendScreenOpenedEvent(CategoryScreenOpenedEvent(view.category))
        sponsorshipUpdater.updateWithCategory(view.category.name)
    }

    fun onPageDeselected() {
    }

    fun onProgrammeClicked(programme: Programme) {
        mainScreenNavigator.openEpisodePage(programme)
    }
}
