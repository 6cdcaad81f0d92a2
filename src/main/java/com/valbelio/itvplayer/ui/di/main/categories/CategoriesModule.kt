/*
 * Wires the categories template screen for Dagger. It provides banner, feed and component link
 * mappers, an impression tracker fixed to the categories layout, the organism pool, live data and
 * helpers, and a factory that builds CategoriesViewModel. Providers feed one another: the link
 * navigator, built from NavigationViewModel and ApplicationProperties, goes into the link mapper,
 * and the organism data helper goes into the template view model helper. The view model factory
 * captures the resolved engine, pool, live data and helper and passes them, with a
 * SavedStateHandle, to every view model it creates.
 */
package com.valbelio.itvplayer.ui.di.main.categories

import androidx.lifecycle.SavedStateHandle

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.domain.category.GetCategoryPageUseCase
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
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
import com.valbelio.itvplayer.ui.main.categories.CategoriesViewModel
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel
import com.valbelio.itvplayer.ui.template.banner.BannerResultMapper
import com.valbelio.itvplayer.ui.template.banner.ConcreteBannerResultMapperImpl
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
import com.valbelio.itvplayer.ui.template.view.CategoriesOrganismPoolImpl
import com.valbelio.itvplayer.ui.template.view.EmptyOrganismDataHelper
import com.valbelio.itvplayer.ui.template.view.OrganismPool
import com.valbelio.itvplayer.ui.template.viewmodel.OrganismDataHelper
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateViewModelHelper
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateViewModelHelperImpl
import com.valbelio.itvplayer.utils.timer.TimerFactory

import dagger.Module
import dagger.Provides

/**
 * Including TemplateModule adds its bindings to any component that installs this one. A key bound
 * in both modules would be a Dagger duplicate-binding error.
 */
@Module(includes = [TemplateModule::class])
class CategoriesModule {

    @Provides
    @TemplateEngineScope
    fun provideBannerResultMapper(): BannerResultMapper {
        return ConcreteBannerResultMapperImpl()
    }

    /**
     * The link mapper receives the navigator from provideComponentLinkNavigator below. Dagger
     * resolves that dependency, so declaration order in this class does not matter.
     */
    @Provides
    @TemplateEngineScope
    fun provideComponentLinkMapper(
        componentLinkNavigator: ComponentLinkNavigator,
        userJourneyTracker: UserJourneyTracker,
        premiumInfoProvider: PremiumInfoProvider,
    ): ComponentLinkMapper =
        ComponentLinkMapperImpl(
            componentLinkNavigator,
            userJourneyTracker,
            premiumInfoProvider,
        )

    /**
     * NavigationViewModel is injected here as an ordinary dependency, so the graph that installs
     * this module must bind it.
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
     * FeedResultMapperImpl takes nine repositories, the premium info provider, the category page
     * use case and the schedulers applier, all passed by name. PremiumInfoProvider, UserRepository
     * and SchedulersApplier also go to other providers in this module, so each of those consumers
     * receives whatever instance the graph binds for that type.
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
            feedRepository = feedRepository,
            productionRepository = productionRepository,
            userRepository = userRepository,
            recommendationsRepository = recommendationsRepository,
            schedulersApplier = schedulersApplier,
            continueWatchingRepository = continueWatchingRepository,
            fullSeriesSliderRepository = fullSeriesSliderRepository,
            sliderRepository = sliderRepository,
            myListRepository = myListRepository,
            becauseYouWatchedRepository = becauseYouWatchedRepository,
            premiumInfoProvider = premiumInfoProvider,
            getCategoryPageUseCase = getCategoryPageUseCase
        )
    }

    /**
     * The tracker's template name is fixed to JsonLayout.CATEGORIES here, so every consumer
     * injected from this graph gets a tracker for that one layout.
     */
    @Provides
    @TemplateEngineScope
    fun provideImpressionTracker(schedulersApplier: SchedulersApplier): TemplateImpressionTracker {
        return TemplateImpressionTrackerImpl(
            templateName = JsonLayout.CATEGORIES,
            schedulersApplier = schedulersApplier
        )
    }

    /**
     * The categories screen uses EmptyOrganismDataHelper as its OrganismDataHelper, and
     * provideTemplateViewModelHelper receives it as its only dependency.
     */
    @Provides
    @TemplateEngineScope
    fun provideOrganismDataHelper(): OrganismDataHelper {
        return EmptyOrganismDataHelper()
    }

    /**
     * Each call builds a new OrganismsLiveData. The factory below hands the instance it captured
     * to every CategoriesViewModel it creates.
     */
    @Provides
    @TemplateEngineScope
    fun provideOrganismLiveData(): OrganismsLiveData {
        return OrganismsLiveData()
    }

    /**
     * The pool returned is CategoriesOrganismPoolImpl, the OrganismPool that is passed on to the
     * view model factory.
     */
    @Provides
    @TemplateEngineScope
    fun provideOrganismPool(): OrganismPool {
        return CategoriesOrganismPoolImpl()
    }

    @Provides
    @TemplateEngineScope
    fun provideTemplateViewModelHelper(
        organismDataHelper: OrganismDataHelper
    ): TemplateViewModelHelper {
        return TemplateViewModelHelperImpl(organismDataHelper)
    }

    /**
     * Dependencies are resolved once, when Dagger provides this factory, not on each create call.
     * Every view model the returned factory builds therefore shares the same engine, pool, live
     * data, helper, repository and trackers; only the SavedStateHandle differs between them.
     */
    @Provides
    @TemplateEngineScope
    fun providesViewModelFactory(
        templateEngine: TemplateEngine,
        organismPool: OrganismPool,
        organismLiveData: OrganismsLiveData,
        userRepository: UserRepository,
        timerFactory: TimerFactory,
        schedulersApplier: SchedulersApplier,
        templateViewModelHelper: TemplateViewModelHelper,
        sponsorshipUpdater: SponsorshipUpdater,
        premiumInfoProvider: PremiumInfoProvider,
        userJourneyTracker: UserJourneyTracker,
    ): ViewModelAssistedFactory<CategoriesViewModel> {
        return object : ViewModelAssistedFactory<CategoriesViewModel> {

            override fun create(handle: SavedStateHandle): CategoriesViewModel {
                // Arguments are positional and follow CategoriesViewModel's constructor, which
                // orders them differently from this method's parameters: the helper comes fourth
                // and the handle eighth. Edits must follow the constructor, not the parameter
                // list.
                return CategoriesViewModel(
                    templateEngine,
                    organismPool,
                    organismLiveData,
                    templateViewModelHelper,
                    userRepository,
                    schedulersApplier,
                    timerFactory,
                    handle,
                    premiumInfoProvider,
                    sponsorshipUpdater,
                    userJourneyTracker,
                )
            }
        }
    }
}
