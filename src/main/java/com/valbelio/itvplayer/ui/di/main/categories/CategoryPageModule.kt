/*
 * Builds the Dagger bindings that a category page's view model needs, on top of whatever
 * TemplateModule supplies. Every provider here is marked TemplateEngineScope, so within one
 * component of that scope each mapper, helper, pool and live data is created once and shared by
 * every consumer. NavigationViewModel feeds ComponentLinkNavigatorImpl, which in turn feeds
 * ComponentLinkMapperImpl, and OrganismDataHelper likewise feeds TemplateViewModelHelperImpl. The
 * last provider captures these shared instances in a factory that turns each SavedStateHandle into
 * a new CategoryPageViewModel.
 */
package com.valbelio.itvplayer.ui.di.main.categories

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
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelAssistedFactory
import com.valbelio.itvplayer.ui.di.template.TemplateEngineScope
import com.valbelio.itvplayer.ui.di.template.TemplateModule
import com.valbelio.itvplayer.ui.main.categories.category.CategoryPageViewModel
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
import com.valbelio.itvplayer.ui.template.view.CategoryPageOrganismDataHelper
import com.valbelio.itvplayer.ui.template.view.CategoryPageOrganismPoolImpl
import com.valbelio.itvplayer.ui.template.view.OrganismPool
import com.valbelio.itvplayer.ui.template.viewmodel.OrganismDataHelper
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateViewModelHelper
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateViewModelHelperImpl
import com.valbelio.itvplayer.utils.timer.TimerFactory
import dagger.Module
import dagger.Provides

/**
 * Including TemplateModule merges its bindings into any component that installs this module, so
 * these providers can depend on them; a type bound in both modules would fail as a duplicate
 * binding at compile time.
 */
@Module(includes = [TemplateModule::class])
class CategoryPageModule {
    /**
     * The six collaborators are passed to BannerResultMapperImpl by position, so reordering the
     * constructor's parameters means reordering this list to match.
     */
    @TemplateEngineScope
    @Provides
    fun provideBannerResultMapper(
        bannerRepository: BannerRepository,
        advertisingBannerRepository: AdvertisingBannerRepository,
        userRepository: UserRepository,
        premiumInfoProvider: PremiumInfoProvider,
        persistentStorageReader: PersistentStorageReader,
        schedulersApplier: SchedulersApplier
    ): BannerResultMapper =
        BannerResultMapperImpl(
            bannerRepository,
            advertisingBannerRepository,
            userRepository,
            premiumInfoProvider,
            persistentStorageReader,
            schedulersApplier
        )

    /**
     * This mapper depends on the navigator bound just below; Dagger resolves the order, so the
     * order of declarations in this class does not matter. Because both are scoped, the mapper
     * holds the same navigator instance that any other consumer in the scope receives.
     */
    @TemplateEngineScope
    @Provides
    fun provideComponentLinkMapper(
        componentLinkNavigator: ComponentLinkNavigator,
        userJourneyTracker: UserJourneyTracker,
        premiumInfoProvider: PremiumInfoProvider
    ): ComponentLinkMapper =
        ComponentLinkMapperImpl(
            componentLinkNavigator,
            userJourneyTracker,
            premiumInfoProvider
        )

    /**
     * The navigator is built once per scope with the NavigationViewModel it is given, so every
     * link mapped in this scope goes through that one navigator.
     */
    @TemplateEngineScope
    @Provides
    fun provideComponentLinkNavigator(
        navigationViewModel: NavigationViewModel,
        applicationProperties: ApplicationProperties
    ): ComponentLinkNavigator =
        ComponentLinkNavigatorImpl(navigationViewModel, applicationProperties)

    /**
     * Twelve collaborators are handed to FeedResultMapperImpl by position; several share the same
     * shape, so a mismatch between this list and the constructor may still compile only if types
     * line up, and any reordering must be mirrored here.
     */
    @TemplateEngineScope
    @Provides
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
    ): FeedResultMapper =
        FeedResultMapperImpl(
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

    /**
     * The layout is fixed to JsonLayout.CATEGORY here rather than taken from the graph, so every
     * impression tracker in this scope is tied to that layout.
     */
    @TemplateEngineScope
    @Provides
    fun provideImpressionTracker(schedulersApplier: SchedulersApplier): TemplateImpressionTracker =
        TemplateImpressionTrackerImpl(JsonLayout.CATEGORY, schedulersApplier)

    /**
     * This category-page helper is also the instance passed to provideTemplateViewModelHelper
     * below, so both see the same object within a scope.
     */
    @TemplateEngineScope
    @Provides
    fun provideOrganismDataHelper(): OrganismDataHelper = CategoryPageOrganismDataHelper()

    /**
     * One OrganismsLiveData per scope; because the view model factory captures this instance,
     * every view model it creates in the same scope shares it.
     */
    @TemplateEngineScope
    @Provides
    fun provideOrganismLiveData(): OrganismsLiveData =
        OrganismsLiveData()

    /**
     * As with the live data, one pool per scope is captured by the factory and shared by all view
     * models it builds.
     */
    @TemplateEngineScope
    @Provides
    fun provideOrganismPool(): OrganismPool = CategoryPageOrganismPoolImpl()

    @TemplateEngineScope
    @Provides
    fun provideTemplateViewModelHelper(organismDataHelper: OrganismDataHelper): TemplateViewModelHelper =
        TemplateViewModelHelperImpl(organismDataHelper)

    /**
     * The factory itself is scoped, so its dependencies are resolved once, when Dagger first
     * builds it, and then reused on every create call.
     */
    @TemplateEngineScope
    @Provides
    fun providesViewModelFactory(
        templateEngine: TemplateEngine,
        organismPool: OrganismPool,
        organismLiveData: OrganismsLiveData,
        userJourneyTracker: UserJourneyTracker,
        premiumInfoProvider: PremiumInfoProvider,
        userRepository: UserRepository,
        timerFactory: TimerFactory,
        schedulersApplier: SchedulersApplier,
        templateViewModelHelper: TemplateViewModelHelper,
        sliderAccessibilityHelper: SliderAccessibilityHelper
    ): ViewModelAssistedFactory<CategoryPageViewModel> {
        // The anonymous object keeps no state of its own; it only closes over the parameters
        // above.
        return object : ViewModelAssistedFactory<CategoryPageViewModel> {
            /**
             * Only the handle varies per call: two calls give two distinct view models, yet both
             * refer to the same organismPool, organismLiveData and other captured instances.
             */
            override fun create(handle: SavedStateHandle): CategoryPageViewModel {
                // Named arguments keep this call correct even if the constructor's parameter order
                // changes, unlike the positional calls above.
                return CategoryPageViewModel(
                    userJourneyTracker = userJourneyTracker,
                    premiumInfoProvider = premiumInfoProvider,
                    templateEngine = templateEngine,
                    organismPool = organismPool,
                    organismLiveData = organismLiveData,
                    templateViewModelHelper = templateViewModelHelper,
                    userRepository = userRepository,
                    schedulersApplier = schedulersApplier,
                    timerFactory = timerFactory,
                    savedState = handle,
                    sliderAccessibilityHelper = sliderAccessibilityHelper
                )
            }
        }
    }
}
