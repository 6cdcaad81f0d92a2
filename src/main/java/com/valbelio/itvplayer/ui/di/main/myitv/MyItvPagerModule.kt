/*
 * Builds the object graph for the My ITV pager screen under TemplateEngineScope. Every provider
 * here is scoped, so within one scope instance every consumer receives the same helper, live data,
 * pool, navigator, mappers and tracker. The organism data helper feeds the view model helper, and
 * the navigator feeds the link mapper. All the scoped pieces are captured by a factory that builds
 * the pager view model once a SavedStateHandle is supplied. Subcomponents for the list, downloads
 * and last-watched child fragments are declared through the nested bindings interface, which the
 * module pulls in alongside the template module.
 */
package com.valbelio.itvplayer.ui.di.main.myitv

import androidx.lifecycle.SavedStateHandle

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.domain.category.GetCategoryPageUseCase
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.AdvertisingBannerRepository
import com.valbelio.itvplayer.repositories.BannerRepository
import com.valbelio.itvplayer.repositories.BecauseYouWatchedRepository
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.repositories.FullSeriesSliderRepository
import com.valbelio.itvplayer.repositories.MyListRepository
import com.valbelio.itvplayer.repositories.ProductionRepository
import com.valbelio.itvplayer.repositories.RecommendationsRepository
import com.valbelio.itvplayer.repositories.SliderRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelAssistedFactory
import com.valbelio.itvplayer.ui.di.template.TemplateEngineScope
import com.valbelio.itvplayer.ui.di.template.TemplateModule
import com.valbelio.itvplayer.ui.main.myitv.downloads.MyItvDownloadsFragment
import com.valbelio.itvplayer.ui.main.myitv.lastwatched.LastWatchedFragment
import com.valbelio.itvplayer.ui.main.myitv.mylist.MyListFragment
import com.valbelio.itvplayer.ui.main.myitv.pager.MyItvPagerViewModel
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel
import com.valbelio.itvplayer.ui.template.banner.BannerResultMapper
import com.valbelio.itvplayer.ui.template.banner.BannerResultMapperImpl
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapperImpl
import com.valbelio.itvplayer.ui.template.components.ComponentLinkNavigator
import com.valbelio.itvplayer.ui.template.components.ComponentLinkNavigatorImpl
import com.valbelio.itvplayer.ui.template.engine.OrganismsLiveData
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.feed.FeedResultMapper
import com.valbelio.itvplayer.ui.template.feed.FeedResultMapperImpl
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTrackerImpl
import com.valbelio.itvplayer.ui.template.view.MyItvPagerOrganismDataHelper
import com.valbelio.itvplayer.ui.template.view.MyItvPagerOrganismPoolImpl
import com.valbelio.itvplayer.ui.template.view.OrganismPool
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateViewModelHelper
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateViewModelHelperImpl
import com.valbelio.itvplayer.utils.timer.TimerFactory

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

/**
 * Including the nested bindings interface here means any component that installs this module also
 * gets the three child fragment injectors, with no separate installation step.
 */
@Module(
    includes = [
        TemplateModule::class,
        MyItvPagerModule.MyITVChildPageBindings::class
    ]
)
class MyItvPagerModule {
    /**
     * Scoped so that the helper passed to TemplateViewModelHelperImpl below is the same instance
     * any other consumer in this scope receives; without the scope annotation Dagger would build a
     * separate helper for each injection point.
     */
    @Provides
    @TemplateEngineScope
    fun provideOrganismDataHelper(): MyItvPagerOrganismDataHelper {
        return MyItvPagerOrganismDataHelper()
    }

    /**
     * One OrganismsLiveData exists per scope, so the pager view model and any other consumer in
     * the scope that injects it share a single object.
     */
    @Provides
    @TemplateEngineScope
    fun provideOrganismLiveData(): OrganismsLiveData {
        return OrganismsLiveData()
    }

    @Provides
    @TemplateEngineScope
    fun provideTemplateViewModelHelper(
        organismDataHelper: MyItvPagerOrganismDataHelper
    ): TemplateViewModelHelper {
        return TemplateViewModelHelperImpl(organismDataHelper)
    }

    /**
     * Binds the OrganismPool interface to the pager-specific implementation, and this instance is
     * what the view model factory below receives as homeOrganismPool.
     */
    @Provides
    @TemplateEngineScope
    fun provideMyItvPagerOrganismPool(): OrganismPool {
        return MyItvPagerOrganismPoolImpl()
    }

    /**
     * The navigator is scoped, so the ComponentLinkMapper built below and any other consumer in
     * the scope route links through one instance tied to the injected NavigationViewModel.
     */
    @Provides
    @TemplateEngineScope
    fun provideComponentLinkNavigator(
        navigationViewModel: NavigationViewModel,
        applicationProperties: ApplicationProperties
    ): ComponentLinkNavigator {
        return ComponentLinkNavigatorImpl(navigationViewModel, applicationProperties)
    }

    /**
     * The six collaborators are passed through unchanged, and the resulting mapper is built once
     * per scope and reused by every consumer in it.
     */
    @Provides
    @TemplateEngineScope
    fun provideBannerResultMapper(
        bannerRepository: BannerRepository,
        advertisingBannerRepository: AdvertisingBannerRepository,
        userRepository: UserRepository,
        premiumInfoProvider: PremiumInfoProvider,
        persistentStorageReader: PersistentStorageReader,
        schedulersApplier: SchedulersApplier
    ): BannerResultMapper {
        return BannerResultMapperImpl(
            bannerRepository,
            advertisingBannerRepository,
            userRepository,
            premiumInfoProvider,
            persistentStorageReader,
            schedulersApplier
        )
    }

    /**
     * Twelve dependencies are passed through unchanged in the order FeedResultMapperImpl declares
     * them. Because the binding is scoped, all of these repositories end up held by a single
     * mapper that is shared across the scope.
     */
    @Provides
    @TemplateEngineScope
    fun provideFeedResultMapper(
        feedRepository: FeedRepository,
        productionRepository: ProductionRepository,
        userRepository: UserRepository,
        recommendationsRepository: RecommendationsRepository,
        schedulersApplier: SchedulersApplier,
        continueWatchingRepository: ContinueWatchingRepository,
        fullSeriesSliderRepository: FullSeriesSliderRepository,
        sliderRepository: SliderRepository,
        myListRepository: MyListRepository,
        becauseYouWatchedRepository: BecauseYouWatchedRepository,
        premiumInfoProvider: PremiumInfoProvider,
        getCategoryPageUseCase: GetCategoryPageUseCase
    ): FeedResultMapper {
        return FeedResultMapperImpl(
            feedRepository,
            productionRepository,
            userRepository,
            recommendationsRepository,
            schedulersApplier,
            continueWatchingRepository,
            fullSeriesSliderRepository,
            sliderRepository,
            myListRepository,
            becauseYouWatchedRepository,
            premiumInfoProvider,
            getCategoryPageUseCase
        )
    }

    @Provides
    @TemplateEngineScope
    fun provideComponentLinkMapper(
        componentLinkNavigator: ComponentLinkNavigator,
        userJourneyTracker: UserJourneyTracker,
        premiumInfoProvider: PremiumInfoProvider,
    ): ComponentLinkMapper {
        return ComponentLinkMapperImpl(
            componentLinkNavigator,
            userJourneyTracker,
            premiumInfoProvider
        )
    }

    /**
     * The tracker is constructed with the JsonLayout.HOME layout constant together with the
     * schedulers applier, and one instance serves the whole scope.
     */
    @Provides
    @TemplateEngineScope
    fun provideImpressionTracker(
        schedulersApplier: SchedulersApplier
    ): TemplateImpressionTracker {
        return TemplateImpressionTrackerImpl(JsonLayout.HOME, schedulersApplier)
    }

    /**
     * The factory is scoped and captures its dependencies once, so every view model it creates
     * shares the same engine, pool, live data and helper. Only the SavedStateHandle differs from
     * one call to the next.
     */
    @TemplateEngineScope
    @Provides
    fun providesViewModelFactory(
        templateEngine: TemplateEngine,
        homeOrganismPool: OrganismPool,
        organismLiveData: OrganismsLiveData,
        templateViewModelHelper: TemplateViewModelHelper,
        userRepository: UserRepository,
        schedulersApplier: SchedulersApplier,
        timerFactory: TimerFactory,
        userJourneyTracker: UserJourneyTracker
    ): ViewModelAssistedFactory<MyItvPagerViewModel> {
        return object : ViewModelAssistedFactory<MyItvPagerViewModel> {
            /**
             * Each call builds a fresh MyItvPagerViewModel. The handle is placed between
             * timerFactory and userJourneyTracker to match the constructor's parameter order.
             */
            override fun create(handle: SavedStateHandle): MyItvPagerViewModel {
                return MyItvPagerViewModel(
                    templateEngine,
                    homeOrganismPool,
                    organismLiveData,
                    templateViewModelHelper,
                    userRepository,
                    schedulersApplier,
                    timerFactory,
                    handle,
                    userJourneyTracker
                )
            }
        }
    }

    /**
     * Each method declares a subcomponent for one child fragment and installs the listed module
     * only in that subcomponent. As a result, bindings such as MyListModule's view model factory
     * are visible only to that fragment.
     */
    @Module
    interface MyITVChildPageBindings {
        @ContributesAndroidInjector(modules = [MyListModule::class])
        fun bindMyListFragment(): MyListFragment

        @ContributesAndroidInjector(modules = [MyItvDownloadsModule::class])
        fun bindMyItvDownloadsFragment(): MyItvDownloadsFragment

        @ContributesAndroidInjector(modules = [LastWatchedModule::class])
        fun bindLastWatchedFragment(): LastWatchedFragment
    }
}
