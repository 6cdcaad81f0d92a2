/*
 * Supplies the My List page's dependencies inside the subcomponent that the pager module declares
 * for MyListFragment. An item model creator is built from image, resource, tag and premium helpers
 * and combined with the list repository into MyListModel. That model, together with navigation,
 * dialog, tracking and connectivity collaborators, goes to a factory that constructs
 * MyListViewModel. None of the providers carries a scope annotation, so Dagger calls them again
 * for each request instead of caching the result.
 */
package com.valbelio.itvplayer.ui.di.main.myitv

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.entities.feed.MyItvTab
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.MyListRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelProviderFactory
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.myitv.mylist.MyListItemModelCreator
import com.valbelio.itvplayer.ui.main.myitv.mylist.MyListModel
import com.valbelio.itvplayer.ui.main.myitv.mylist.MyListViewModel
import com.valbelio.itvplayer.ui.snackbar.SnackbarNavigator
import com.valbelio.itvplayer.ui.template.helpers.TagManager
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker
import com.valbelio.itvplayer.ui.template.tracking.MyItvComponentImpressionTracker

import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class MyListModule {

    /**
     * The tracker is built for MyItvTab.MyList, the tab this module serves, with the shared
     * schedulers applier.
     */
    @Provides
    internal fun provideImpressionTracker(
        schedulersApplier: SchedulersApplier
    ): ImpressionTracker {
        return MyItvComponentImpressionTracker(MyItvTab.MyList, schedulersApplier)
    }

    /**
     * This provider is unscoped, so each injection gets its own MyListModel. The factory below
     * receives one at the moment the factory itself is provided, and every view model that factory
     * creates shares that model.
     */
    @Provides
    internal fun provideMyListModel(
        myListRepository: MyListRepository,
        myListItemModelCreator: MyListItemModelCreator
    ): MyListModel {
        return MyListModel(myListRepository, myListItemModelCreator)
    }

    /**
     * Supplies the creator that provideMyListModel consumes, passing the four helpers through in
     * the constructor's order.
     */
    @Provides
    internal fun provideMyListViewModelCreator(
        imageLoader: ImageLoader,
        resourceProvider: ResourceProvider,
        tagManager: TagManager,
        premiumInfoProvider: PremiumInfoProvider
    ): MyListItemModelCreator {
        return MyListItemModelCreator(
            imageLoader,
            resourceProvider,
            tagManager,
            premiumInfoProvider
        )
    }

    /**
     * Unlike the pager factory, this one extends ViewModelProviderFactory and overrides a
     * no-argument create, so no SavedStateHandle reaches MyListViewModel.
     */
    @Provides
    fun providesViewModelFactory(
        myListModel: MyListModel,
        mainScreenNavigator: MainScreenNavigator,
        schedulersApplier: SchedulersApplier,
        dialogNavigator: DialogNavigator,
        snackbarNavigator: SnackbarNavigator,
        dialogMessenger: DialogMessenger,
        userJourneyTracker: UserJourneyTracker,
        sponsorshipUpdater: SponsorshipUpdater,
        premiumInfoProvider: PremiumInfoProvider,
        connectionInfoProvider: ConnectionInfoProvider,
        resourceProvider: ResourceProvider,
        userRepository: UserRepository
    ): ViewModelProvider.Factory {
        return object : ViewModelProviderFactory() {
            /**
             * Each call constructs a new view model from the twelve dependencies captured when the
             * factory was provided, passed positionally in constructor order.
             */
            override fun create(): MyListViewModel {
                return MyListViewModel(
                    myListModel,
                    mainScreenNavigator,
                    schedulersApplier,
                    dialogNavigator,
                    snackbarNavigator,
                    dialogMessenger,
                    userJourneyTracker,
                    sponsorshipUpdater,
                    premiumInfoProvider,
                    connectionInfoProvider,
                    resourceProvider,
                    userRepository
                )
            }
        }
    }
}
