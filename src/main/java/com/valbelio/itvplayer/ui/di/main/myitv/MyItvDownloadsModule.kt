/*
 * Wires the My ITV downloads tab for Dagger, whose graph resolves the dependencies in a chain. The
 * item creator is built from the download-progress button builders and display helpers. It feeds
 * the downloads model, together with the unexpired-production use case. That model feeds a
 * ViewModelProvider.Factory that assembles MyItvDownloadsViewModel. The impression tracker is
 * supplied separately and bound to the Downloads tab. None of these @Provides methods carries a
 * scope annotation, so Dagger calls them again for every injection request rather than reusing a
 * single instance.
 */
package com.valbelio.itvplayer.ui.di.main.myitv

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.domain.production.GetUnexpiredProductionUseCase
import com.valbelio.itvplayer.domain.production.UpdateStartWatchingDateUseCase
import com.valbelio.itvplayer.entities.feed.MyItvTab
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.builder.molecule.MoleculeDownloadProgressCircleButtonBuilder
import com.valbelio.itvplayer.ui.builder.molecule.MoleculeDownloadProgressTextButtonBuilder
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManager
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelProviderFactory
import com.valbelio.itvplayer.ui.download.DownloadButtonDialogBuilder
import com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsItemCreator
import com.valbelio.itvplayer.ui.main.myitv.downloads.MyItvDownloadsModel
import com.valbelio.itvplayer.ui.main.myitv.downloads.MyItvDownloadsViewModel
import com.valbelio.itvplayer.ui.template.helpers.TagManager
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker
import com.valbelio.itvplayer.ui.template.tracking.MyItvComponentImpressionTracker
import dagger.Module
import dagger.Provides

@StabilityInferred(parameters = 0)
@Module
class MyItvDownloadsModule {

    @Provides
    internal fun provideImpressionTracker(schedulersApplier: SchedulersApplier): ImpressionTracker {
        // The tab is fixed to MyItvTab.Downloads, so every impression reported through a tracker
        // from this graph is attributed to the downloads tab and never to another My ITV tab.
        return MyItvComponentImpressionTracker(MyItvTab.Downloads, schedulersApplier)
    }

    @Provides
    internal fun providesDownloadsModel(
        downloadsViewModelCreator: MoleculeDownloadsItemCreator,
        getUnexpiredProductionUseCase: GetUnexpiredProductionUseCase,
    ): MyItvDownloadsModel {
        // Arguments are positional, so they must follow the MyItvDownloadsModel constructor order;
        // the creator comes from providesDownloadsViewModelCreator below.
        return MyItvDownloadsModel(
            downloadsViewModelCreator,
            getUnexpiredProductionUseCase,
        )
    }

    @Provides
    internal fun providesDownloadsViewModelCreator(
        moleculeDownloadProgressBuilder: MoleculeDownloadProgressCircleButtonBuilder,
        moleculeDownloadProgressTextButtonBuilder: MoleculeDownloadProgressTextButtonBuilder,
        resourceProvider: ResourceProvider,
        imageLoader: ImageLoader,
        timeFormat: TimeFormat,
        tagManager: TagManager,
        premiumInfoProvider: PremiumInfoProvider,
    ): MoleculeDownloadsItemCreator {
        // Arguments are passed by position in the constructor's order. The circle-button and
        // text-button builders are distinct types, so a swap fails to compile rather than silently
        // mixing them up.
        return MoleculeDownloadsItemCreator(
            moleculeDownloadProgressBuilder,
            moleculeDownloadProgressTextButtonBuilder,
            resourceProvider,
            imageLoader,
            timeFormat,
            tagManager,
            premiumInfoProvider,
        )
    }

    @Provides
    fun providesViewModelFactory(
        downloadsModel: MyItvDownloadsModel,
        schedulersApplier: SchedulersApplier,
        premiumInfoProvider: PremiumInfoProvider,
        resourceProvider: ResourceProvider,
        navigator: Navigator,
        userJourneyTracker: UserJourneyTracker,
        sponsorshipUpdater: SponsorshipUpdater,
        downloadButtonDialogBuilder: DownloadButtonDialogBuilder,
        playbackAttemptManager: PlaybackAttemptManager,
        userRepository: UserRepository,
        updateStartWatchingDateUseCase: UpdateStartWatchingDateUseCase,
    ): ViewModelProvider.Factory {
        // The anonymous factory captures the injected instances. Every create() call builds a new
        // view model, but all view models from one factory share the same captured downloadsModel
        // and other dependencies.
        return object : ViewModelProviderFactory() {
            override fun create(): MyItvDownloadsViewModel {
                // This positional order differs from the parameter order of
                // providesViewModelFactory and must match the MyItvDownloadsViewModel constructor.
                // Several arguments share no type, so reordering them is caught at compile time.
                return MyItvDownloadsViewModel(
                    premiumInfoProvider,
                    resourceProvider,
                    navigator,
                    downloadsModel,
                    userJourneyTracker,
                    downloadButtonDialogBuilder,
                    playbackAttemptManager,
                    updateStartWatchingDateUseCase,
                    sponsorshipUpdater,
                    schedulersApplier,
                    userRepository,
                )
            }
        }
    }
}
