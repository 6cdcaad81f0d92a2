/*
 * Declares the Dagger 1 bindings that build the home screen's objects for HomeFragment. The chain
 * runs from HomeViewStateCreator into NewEpisodeFinder, then from both of those into HomeModel,
 * and from HomeModel into HomeViewModel. Every other parameter, such as ResourceProvider or
 * UserSession, must be bound by some other module in the graph. Each method only forwards its
 * parameters to a constructor. Adding a constructor parameter therefore means adding it here and
 * in the adapter class that mirrors this module.
 */
package com.valbelio.itvplayer.ui.di.home

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.features.content.PromotedContent
import com.valbelio.itvplayer.features.history.HistoryStore
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.home.HomeFragment
import com.valbelio.itvplayer.ui.main.home.HomeModel
import com.valbelio.itvplayer.ui.main.home.HomeModelImpl
import com.valbelio.itvplayer.ui.main.home.HomeViewModel
import com.valbelio.itvplayer.ui.main.home.HomeViewStateCreator
import com.valbelio.itvplayer.ui.main.home.HomeViewStateCreatorImpl
import com.valbelio.itvplayer.ui.main.home.NewEpisodeFinder
import com.valbelio.itvplayer.ui.main.home.NewEpisodeFinderImpl

import dagger.Module
import dagger.Provides

/**
 * complete = false lets this module take parameters it does not bind itself, leaving them to the
 * wider graph. library = true keeps Dagger from flagging any of these bindings as unused. injects
 * names HomeFragment as the entry point whose members the graph may fill in.
 */
@Module(
    library = true,
    complete = false,
    injects = [HomeFragment::class]
)
class HomeModule {

    /**
     * Carries no scope annotation, so every request runs this method and yields a new
     * HomeViewModel.
     */
    @Provides
    fun provideHomeViewModel(
        model: HomeModel,
        resourceProvider: ResourceProvider,
        tracker: UserJourneyTracker,
        sponsorshipUpdater: SponsorshipUpdater,
        mainScreenNavigator: MainScreenNavigator,
        userSession: UserSession
    ) = HomeViewModel(
            model,
            resourceProvider,
            tracker,
            sponsorshipUpdater,
            mainScreenNavigator,
            userSession
    )

    @Provides
    fun provideHomeModel(
        promotedContent: PromotedContent,
        schedulersApplier: SchedulersApplier,
        homeViewStateCreator: HomeViewStateCreator,
        historyStore: HistoryStore,
        newEpisodeFinder: NewEpisodeFinder,
        userRepository: UserRepository,
        persistentStorageReader: PersistentStorageReader
    ): HomeModel = HomeModelImpl(
            promotedContent,
            schedulersApplier,
            homeViewStateCreator,
            historyStore,
            newEpisodeFinder,
            userRepository,
            persistentStorageReader
    )

    /**
     * Bound under HomeViewStateCreator despite the method name. Both provideHomeModel and
     * provideNewEpisodeFinder take its result as a parameter.
     */
    @Provides
    fun provideHomeViewModelCreator(
        imageLoader: ImageLoader,
        timeFormat: TimeFormat,
        resourceProvider: ResourceProvider,
        deviceSizeProvider: DeviceSizeProvider
    ): HomeViewStateCreator = HomeViewStateCreatorImpl(
            imageLoader,
            timeFormat,
            resourceProvider,
            deviceSizeProvider
    )

    @Provides
    fun provideNewEpisodeFinder(homeViewStateCreator: HomeViewStateCreator): NewEpisodeFinder = NewEpisodeFinderImpl(
            homeViewStateCreator
    )
}
