/*
 * Declares a Dagger module that builds the episode page's presenter, its model and its section
 * manager for injection into EpisodePageFragment. The module instance holds the page's view, so
 * the presenter gets that view from the module rather than from the graph. Its other collaborators
 * come in as provider parameters, including the model and section manager made here.
 */
package com.valbelio.itvplayer.ui.di.main.episodepage

import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.features.history.HistoryController
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.episodepage.EpisodePageFragment
import com.valbelio.itvplayer.ui.main.episodepage.EpisodePageModel
import com.valbelio.itvplayer.ui.main.episodepage.EpisodePageModelImpl
import com.valbelio.itvplayer.ui.main.episodepage.EpisodePagePresenter
import com.valbelio.itvplayer.ui.main.episodepage.EpisodePagePresenterImpl
import com.valbelio.itvplayer.ui.main.episodepage.EpisodePageView
import com.valbelio.itvplayer.ui.main.episodepage.sections.EpisodeSectionManager
import com.valbelio.itvplayer.ui.main.episodepage.sections.EpisodeSectionManagerImpl
import com.valbelio.itvplayer.utils.time.TimeUtils
import dagger.Module
import dagger.Provides

/**
 * complete = false lets this module depend on bindings it does not provide, such as FeedRepository
 * and CastManager, which must come from another module in the graph. library = true keeps
 * provisions that nothing here uses from being reported.
 */
@Module(
    library = true,
    complete = false,
    injects = [EpisodePageFragment::class]
)
class EpisodePageModule(private val episodePageView: EpisodePageView) {

    @Provides
    fun provideEpisodePagePresenter(timeUtils: TimeUtils,
                                    timeFormat: TimeFormat,
                                    deviceSizeProvider: DeviceSizeProvider,
                                    userJourneyTracker: UserJourneyTracker,
                                    episodeSectionManager: EpisodeSectionManager,
                                    mainScreenNavigator: MainScreenNavigator,
                                    episodePageModel: EpisodePageModel,
                                    castManager: CastManager,
                                    dialogNavigator: DialogNavigator,
                                    dialogMessenger: DialogMessenger): EpisodePagePresenter {
        // Every call builds a new presenter around the view the module was constructed with, so
        // one module instance serves one view.
        return EpisodePagePresenterImpl(episodePageView,
                timeUtils,
                timeFormat,
                deviceSizeProvider,
                userJourneyTracker,
                episodeSectionManager,
                mainScreenNavigator,
                episodePageModel,
                castManager,
                dialogNavigator,
                dialogMessenger)
    }

    @Provides
    fun provideEpisodePageModel(feedRepository: FeedRepository,
                                schedulersApplier: SchedulersApplier,
                                historyController: HistoryController): EpisodePageModel {
        // Arguments are passed in a different order from this method's parameters, with the
        // history controller before the schedulers applier.
        return EpisodePageModelImpl(feedRepository, historyController, schedulersApplier)
    }

    @Provides
    fun providesEpisodeSectionManager(): EpisodeSectionManager {
        // Takes no dependencies, so its adapter needs no linking step.
        return EpisodeSectionManagerImpl()
    }

}
