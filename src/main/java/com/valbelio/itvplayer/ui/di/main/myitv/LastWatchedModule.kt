/*
 * Builds the chain of objects behind the last-watched list. provideLastWatchedViewModelCreator
 * yields the item creator. provideLastWatchedModel combines that creator with the offline database
 * service and the continue-watching repository. providesViewModelFactory captures the resulting
 * model and constructs LastWatchedViewModel on demand. An impression tracker fixed to the
 * ContinueWatching tab is provided alongside. No provider here has a scope annotation, so Dagger
 * builds new objects for each request; objects are shared only where the factory keeps what it was
 * given.
 */
package com.valbelio.itvplayer.ui.di.main.myitv

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.entities.feed.MyItvTab
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.profile.CurrentProfileObserver
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.repositories.ProductionRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.builder.molecule.MoleculeDownloadProgressCircleButtonBuilder
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelProviderFactory
import com.valbelio.itvplayer.ui.download.DownloadButtonDialogBuilder
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.myitv.lastwatched.LastWatchedModel
import com.valbelio.itvplayer.ui.main.myitv.lastwatched.LastWatchedViewModel
import com.valbelio.itvplayer.ui.main.myitv.lastwatched.MoleculeLastWatchedItemCreator
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper
import com.valbelio.itvplayer.ui.template.helpers.TagManager
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker
import com.valbelio.itvplayer.ui.template.tracking.MyItvComponentImpressionTracker
import com.valbelio.itvplayer.utils.time.TimeUtils
import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class LastWatchedModule {

    /**
     * Exposes the factory only as the framework's ViewModelProvider.Factory type. Consumers
     * therefore see that interface and none of the view model's dependencies.
     */
    @Provides
    fun providesViewModelFactory(
        lastWatchedModel: LastWatchedModel,
        mainScreenNavigator: MainScreenNavigator,
        schedulersApplier: SchedulersApplier,
        productionRepository: ProductionRepository,
        dialogNavigator: DialogNavigator,
        userJourneyTracker: UserJourneyTracker,
        sponsorshipUpdater: SponsorshipUpdater,
        premiumInfoProvider: PremiumInfoProvider,
        connectionInfoProvider: ConnectionInfoProvider,
        userRepository: UserRepository,
        currentProfileObserver: CurrentProfileObserver,
        featureFlagBehaviour: FeatureFlagBehaviour
    ): ViewModelProvider.Factory {
        // The anonymous factory closes over the parameters above. Every view model it creates
        // therefore shares the same LastWatchedModel, repositories and navigators that this
        // provider received.
        return object : ViewModelProviderFactory() {
            /**
             * Each call builds a new LastWatchedViewModel. Named arguments keep the wiring correct
             * whatever order the constructor declares its parameters in.
             */
            override fun create(): LastWatchedViewModel {
                return LastWatchedViewModel(
                    lastWatchedModel = lastWatchedModel,
                    mainScreenNavigator = mainScreenNavigator,
                    schedulersApplier = schedulersApplier,
                    productionRepository = productionRepository,
                    dialogNavigator = dialogNavigator,
                    userJourneyTracker = userJourneyTracker,
                    sponsorshipUpdater = sponsorshipUpdater,
                    premiumInfoProvider = premiumInfoProvider,
                    connectionInfoProvider = connectionInfoProvider,
                    userRepository = userRepository,
                    currentProfileObserver = currentProfileObserver
                )
            }
        }
    }

    /**
     * Hard-codes the tab as MyItvTab.ContinueWatching, so every tracker this provider builds is
     * created for that tab. A new tracker is built on each injection.
     */
    @Provides
    internal fun provideImpressionTracker(
        schedulersApplier: SchedulersApplier,
    ): ImpressionTracker =
        MyItvComponentImpressionTracker(
            tab = MyItvTab.ContinueWatching,
            schedulers = schedulersApplier
        )

    /**
     * Combines the offline production database service and the continue-watching repository with
     * the item creator from provideLastWatchedViewModelCreator. providesViewModelFactory then
     * captures the resulting model.
     */
    @Provides
    internal fun provideLastWatchedModel(
        offlineProductionRepository: OfflineProductionDatabaseService,
        continueWatchingRepository: ContinueWatchingRepository,
        lastWatchedViewModelCreator: MoleculeLastWatchedItemCreator
    ): LastWatchedModel {
        return LastWatchedModel(
            offlineProductionDatabaseService = offlineProductionRepository,
            continueWatchingRepository = continueWatchingRepository,
            lastWatchedItemCreator = lastWatchedViewModelCreator
        )
    }

    /**
     * Returns the MoleculeLastWatchedItemCreator that provideLastWatchedModel receives as its
     * lastWatchedViewModelCreator argument. Its dependencies span image loading, time formatting,
     * repositories, download dialog and progress builders, navigation, tracking, tagging and
     * premium information.
     */
    @Provides
    internal fun provideLastWatchedViewModelCreator(
        imageLoader: ImageLoader,
        timeFormat: TimeFormat,
        timeUtils: TimeUtils,
        resourceProvider: ResourceProvider,
        componentLinkMapper: ComponentLinkMapper,
        productionRepository: ProductionRepository,
        continueWatchingRepository: ContinueWatchingRepository,
        schedulersApplier: SchedulersApplier,
        downloadButtonDialogBuilder: DownloadButtonDialogBuilder,
        moleculeDownloadProgressBuilder: MoleculeDownloadProgressCircleButtonBuilder,
        mainScreenNavigator: MainScreenNavigator,
        userJourneyTracker: UserJourneyTracker,
        tagManager: TagManager,
        premiumInfoProvider: PremiumInfoProvider
    ): MoleculeLastWatchedItemCreator {
        // All fourteen parameters are forwarded by name, one to one. If the constructor gains a
        // dependency, this provider needs a matching parameter so that Dagger can resolve it.
        return MoleculeLastWatchedItemCreator(
            imageLoader = imageLoader,
            timeFormat = timeFormat,
            timeUtils = timeUtils,
            resourceProvider = resourceProvider,
            componentLinkMapper = componentLinkMapper,
            productionRepository = productionRepository,
            continueWatchingRepository = continueWatchingRepository,
            schedulersApplier = schedulersApplier,
            moleculeDownloadProgressBuilder = moleculeDownloadProgressBuilder,
            userJourneyTracker = userJourneyTracker,
            downloadButtonDialogBuilder = downloadButtonDialogBuilder,
            mainScreenNavigator = mainScreenNavigator,
            tagManager = tagManager,
            premiumInfoProvider = premiumInfoProvider
        )
    }
}
