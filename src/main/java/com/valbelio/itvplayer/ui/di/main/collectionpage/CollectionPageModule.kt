/*
 * Dagger bindings for the collection page: a factory that builds CollectionPageViewModel, plus the
 * template-engine pieces it and its neighbours use, set up for the collection layout. Every
 * provider here is marked TemplateEngineScope, so each binding yields one instance per scoped
 * component, and the view model shares its live data, organism pool and helper with any other
 * consumer in that component. Dagger resolves dependencies across providers by type, so
 * declaration order does not matter, and bindings from the two included modules are available to
 * these providers.
 */
package com.valbelio.itvplayer.ui.di.main.collectionpage

import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.imagepersister.ImagePersister
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.AdvertisingBannerRepository
import com.valbelio.itvplayer.repositories.BannerRepository
import com.valbelio.itvplayer.repositories.SliderRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelAssistedFactory
import com.valbelio.itvplayer.ui.di.common.views.HubPlusBannerViewModule
import com.valbelio.itvplayer.ui.di.template.TemplateEngineScope
import com.valbelio.itvplayer.ui.di.template.TemplateModule
import com.valbelio.itvplayer.ui.main.collectionpage.CollectionPageFeedResultMapperImpl
import com.valbelio.itvplayer.ui.main.collectionpage.CollectionPageViewModel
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
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTrackerImpl
import com.valbelio.itvplayer.ui.template.view.OrganismPool
import com.valbelio.itvplayer.ui.template.view.SimpleOrganismPool
import com.valbelio.itvplayer.ui.template.viewmodel.OrganismDataHelper
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateViewModelHelper
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateViewModelHelperImpl
import com.valbelio.itvplayer.utils.timer.TimerFactory
import dagger.Module
import dagger.Provides

@Module(includes = [TemplateModule::class, HubPlusBannerViewModule::class])
class CollectionPageModule {

    /**
     * The returned factory captures the scoped collaborators once; each create call builds a new
     * view model from those same instances, and only the SavedStateHandle differs per call.
     */
    @Provides
    @TemplateEngineScope
    fun providesViewModelFactory(
        templateEngine: TemplateEngine,
        imagePersister: ImagePersister,
        userJourneyTracker: UserJourneyTracker,
        organismPool: OrganismPool,
        organismLiveData: OrganismsLiveData,
        templateViewModelHelper: TemplateViewModelHelper,
        userRepository: UserRepository,
        schedulersApplier: SchedulersApplier,
        timerFactory: TimerFactory,
        sliderAccessibilityHelper: SliderAccessibilityHelper
    ): ViewModelAssistedFactory<CollectionPageViewModel> =
        object : ViewModelAssistedFactory<CollectionPageViewModel> {
            override fun create(handle: SavedStateHandle): CollectionPageViewModel {
                // Arguments are positional and must follow the constructor's parameter order, with
                // the handle passed second to last, before sliderAccessibilityHelper.
                return CollectionPageViewModel(
                    imagePersister,
                    userJourneyTracker,
                    templateEngine,
                    organismPool,
                    organismLiveData,
                    templateViewModelHelper,
                    userRepository,
                    schedulersApplier,
                    timerFactory,
                    handle,
                    sliderAccessibilityHelper
                )
            }
        }

    /**
     * The helper is built around the OrganismDataHelper from the provider below, so it gets that
     * helper's behaviour.
     */
    @Provides
    @TemplateEngineScope
    fun provideTemplateViewModelHelper(organismDataHelper: OrganismDataHelper): TemplateViewModelHelper =
        TemplateViewModelHelperImpl(organismDataHelper)

    /**
     * Both overrides have empty bodies, so any database-change or invalidate call on this helper
     * does nothing for this page.
     */
    @Provides
    @TemplateEngineScope
    fun provideOrganismDataHelper(): OrganismDataHelper = object : OrganismDataHelper() {
        override fun processDBChanges(completeOrganismData: List<TemplateSection>) {
        }

        override fun invalidate() {
        }
    }

    /**
     * Being scoped means the view model factory and any other consumer in the component observe
     * the same OrganismsLiveData instance.
     */
    @Provides
    @TemplateEngineScope
    fun provideOrganismLiveData() = OrganismsLiveData()

    /**
     * One SimpleOrganismPool per scoped component, injected into the view model through the
     * factory above.
     */
    @Provides
    @TemplateEngineScope
    fun provideOrganismPagePool(): OrganismPool = SimpleOrganismPool()

    /**
     * The collection-specific feed mapper is bound to the general FeedResultMapper type, so
     * anything in the scope that asks for a FeedResultMapper receives this one.
     */
    @Provides
    @TemplateEngineScope
    fun provideFeedResultMapper(
        sliderRepository: SliderRepository,
        userRepository: UserRepository,
        schedulersApplier: SchedulersApplier
    ): FeedResultMapper = CollectionPageFeedResultMapperImpl(
        sliderRepository,
        userRepository,
        schedulersApplier
    )

    /**
     * Passing JsonLayout.COLLECTION fixes the layout value this impression tracker is constructed
     * with; every other page setting would bind its own tracker.
     */
    @Provides
    @TemplateEngineScope
    fun provideImpressionTracker(
        schedulersApplier: SchedulersApplier
    ): TemplateImpressionTracker = TemplateImpressionTrackerImpl(JsonLayout.COLLECTION, schedulersApplier)

    /**
     * Assembles the banner mapper from the regular and advertising banner repositories, user,
     * premium and persistent-storage sources, all shared within the scope.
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
     * Takes the ComponentLinkNavigator bound just below, so link mapping and navigation in one
     * component use the same navigator instance.
     */
    @Provides
    @TemplateEngineScope
    fun provideComponentLinkMapper(
        componentLinkNavigator: ComponentLinkNavigator,
        userJourneyTracker: UserJourneyTracker,
        premiumInfoProvider: PremiumInfoProvider
    ): ComponentLinkMapper {
        return ComponentLinkMapperImpl(componentLinkNavigator, userJourneyTracker, premiumInfoProvider)
    }

    /**
     * NavigationViewModel is injected from the graph as it stands, so the navigator acts on
     * whatever instance the component holds.
     */
    @Provides
    @TemplateEngineScope
    fun provideComponentLinkNavigator(
        navigationViewModel: NavigationViewModel,
        applicationProperties: ApplicationProperties
    ): ComponentLinkNavigator {
        return ComponentLinkNavigatorImpl(navigationViewModel, applicationProperties)
    }
}
