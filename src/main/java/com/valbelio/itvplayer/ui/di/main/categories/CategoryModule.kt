/*
 * Supplies the category and audio-described pages with their presenters. Both presenters are built
 * around the CategoryPageView given to the module's constructor, plus services resolved from the
 * wider graph. Because complete = false, the repository, schedulers, navigator, tracker and
 * sponsorship dependencies can be bound by another module in the same graph, while the section
 * manager is provided here.
 */
package com.valbelio.itvplayer.ui.di.main.categories

import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.categories.audiodescribed.AudioDescribedPageFragment
import com.valbelio.itvplayer.ui.main.categories.audiodescribed.AudioDescribedPresenter
import com.valbelio.itvplayer.ui.main.categories.category.CategoryPageFragment
import com.valbelio.itvplayer.ui.main.categories.category.CategoryPageView
import com.valbelio.itvplayer.ui.main.categories.category.CategoryPresenter
import com.valbelio.itvplayer.ui.main.categories.category.CategorySectionManager
import com.valbelio.itvplayer.ui.main.categories.category.CategorySectionManagerImpl

import dagger.Module
import dagger.Provides

/**
 * Provides members of the packages the Category Fragments sit in.
 */
@Module(
    injects = [
        CategoryPageFragment::class,
        AudioDescribedPageFragment::class
    ],
    library = true,
    complete = false
)
/**
 * Each presenter this module provides is tied to the one view held here, so a module instance
 * reused for a second page would give that page the first page's view.
 */
class CategoryModule(private val categoryPageView: CategoryPageView) {

    /**
     * Returns a new presenter on each call, with the view taken from the module and every other
     * argument taken from the graph.
     */
    @Provides
    fun provideCategoryPresenter(
        feedRepository: FeedRepository,
        schedulersApplier: SchedulersApplier,
        categorySectionManager:
        CategorySectionManager,
        mainScreenNavigator: MainScreenNavigator,
        userJourneyTracker: UserJourneyTracker,
        sponsorshipUpdater: SponsorshipUpdater
    ) :
        CategoryPresenter = CategoryPresenter(
        categoryPageView,
        feedRepository,
        schedulersApplier,
        categorySectionManager,
        mainScreenNavigator,
        userJourneyTracker,
        sponsorshipUpdater
    )

    /**
     * Takes the same arguments in the same order as provideCategoryPresenter, and is given the
     * same module-held view.
     */
    @Provides
    fun provideAudioDescribedPresenter(
        feedRepository: FeedRepository,
        schedulersApplier: SchedulersApplier,
        categorySectionManager:
        CategorySectionManager,
        mainScreenNavigator: MainScreenNavigator,
        userJourneyTracker: UserJourneyTracker,
        sponsorshipUpdater: SponsorshipUpdater
    ) :
        AudioDescribedPresenter = AudioDescribedPresenter(
        categoryPageView,
        feedRepository,
        schedulersApplier,
        categorySectionManager,
        mainScreenNavigator,
        userJourneyTracker,
        sponsorshipUpdater
    )

    /**
     * Has no dependencies and returns a new CategorySectionManagerImpl, exposed only as the
     * CategorySectionManager type that the presenters consume.
     */
    @Provides
    fun provideCategorySectionManager(): CategorySectionManager = CategorySectionManagerImpl()
}
