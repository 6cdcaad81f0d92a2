/*
 * Dagger module that wires the search screen. SearchModel is built from repositories, a
 * SearchStore and a SearchViewStateCreator. The view-state creator in turn depends on the
 * TagManager provided here, so data flows from storage and repositories through the model into
 * view-state creation. SearchViewModel is not constructed here. A nested abstract module binds it
 * into a multibound ViewModel map under its class key, where a map-based factory can look it up.
 * None of the providers is scoped, so each injection creates new objects.
 */
package com.valbelio.itvplayer.ui.di.main.search

import android.content.Context

import androidx.lifecycle.ViewModel

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.features.history.HistoryStore
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.recentsearch.SearchPersister
import com.valbelio.itvplayer.features.recentsearch.SearchStore
import com.valbelio.itvplayer.features.recentsearch.SearchStoreImpl
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.repositories.SearchRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.di.accessibility.AccessibilityModule
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelKey
import com.valbelio.itvplayer.ui.main.search.SearchModel
import com.valbelio.itvplayer.ui.main.search.SearchModelImpl
import com.valbelio.itvplayer.ui.main.search.SearchUserJourneyTrackerHelper
import com.valbelio.itvplayer.ui.main.search.SearchUserJourneyTrackerHelperImpl
import com.valbelio.itvplayer.ui.main.search.SearchViewModel
import com.valbelio.itvplayer.ui.main.search.SearchViewStateCreator
import com.valbelio.itvplayer.ui.main.search.SearchViewStateCreatorImpl
import com.valbelio.itvplayer.ui.template.helpers.TagManager
import com.valbelio.itvplayer.ui.template.helpers.TagManagerImpl
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker
import com.valbelio.itvplayer.ui.template.tracking.SearchImpressionTracker
import com.valbelio.itvplayer.utils.time.TimeUtils

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * Any component that installs this module also gets AccessibilityModule's bindings, without
 * listing that module itself.
 */
@Module(includes = [AccessibilityModule::class])
class SearchModule {

    @Provides
    internal fun provideImpressionTracker(
        schedulersApplier: SchedulersApplier,
    ): ImpressionTracker {
        // Wherever ImpressionTracker is requested in a component using this module, the
        // search-specific implementation is injected.
        return SearchImpressionTracker(schedulersApplier)
    }

    @Provides
    internal fun provideSearchModel(
        feedRepository: FeedRepository,
        searchViewStateCreator: SearchViewStateCreator,
        searchStore: SearchStore,
        schedulersApplier: SchedulersApplier,
        premiumInfoProvider: PremiumInfoProvider,
        searchRepository: SearchRepository,
        persistentStorageReader: PersistentStorageReader,
    ): SearchModel {
        // SearchViewStateCreator and SearchStore are resolved from provideSearchViewModelCreator
        // and providesSearchStore below. Changes to those providers therefore reach this model.
        return SearchModelImpl(
            feedRepository,
            searchViewStateCreator,
            searchStore,
            schedulersApplier,
            premiumInfoProvider,
            searchRepository,
            persistentStorageReader,
        )
    }

    @Provides
    internal fun provideSearchUserJourneyTrackerHelper(
        userJourneyTracker: UserJourneyTracker,
    ): SearchUserJourneyTrackerHelper {
        return SearchUserJourneyTrackerHelperImpl(userJourneyTracker)
    }

    /**
     * Dagger matches providers by return type, not name. This method is the SearchViewStateCreator
     * binding despite its name.
     */
    @Provides
    internal fun provideSearchViewModelCreator(
        resourceProvider: ResourceProvider,
        imageLoader: ImageLoader,
        sliderAccessibilityHelper: SliderAccessibilityHelper,
        tagManager: TagManager,
        userRepository: UserRepository,
    ): SearchViewStateCreator {
        // The UserRepository and TagManager passed here come from the graph; TagManager is
        // supplied by provideTagManager just below.
        return SearchViewStateCreatorImpl(
            resourceProvider,
            imageLoader,
            sliderAccessibilityHelper,
            tagManager,
            userRepository,
        )
    }

    /**
     * This provider is public, unlike the others in this module. The TagManager it returns is
     * consumed by the view-state creator above.
     */
    @Provides
    fun provideTagManager(
        context: Context,
        historyStore: HistoryStore,
        schedulersApplier: SchedulersApplier,
        timeUtils: TimeUtils,
    ): TagManager {
        return TagManagerImpl(context, historyStore, schedulersApplier, timeUtils)
    }

    @Provides
    internal fun providesSearchStore(
        searchPersister: SearchPersister,
        logger: Logger,
        schedulersApplier: SchedulersApplier,
        applicationProperties: ApplicationProperties,
    ): SearchStore {
        // Each injection of SearchStore builds a separate SearchStoreImpl, because this provider
        // has no scope.
        return SearchStoreImpl(searchPersister, logger, schedulersApplier, applicationProperties)
    }

    @Module
    @Suppress("unused")
    abstract class SearchViewModelModule {
        /**
         * The SearchViewModel parameter must be obtainable elsewhere in the graph, because this
         * module has no provider for it.
         */
        @Binds
        @IntoMap
        @ViewModelKey(SearchViewModel::class)
        abstract fun bindsSearchViewModel(searchViewModel: SearchViewModel): ViewModel
    }
}
