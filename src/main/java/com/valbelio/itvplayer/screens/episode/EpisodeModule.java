/*
 * Supplies the episode screen's view, presenter, fragment manager and dialog manager to Dagger for
 * injecting EpisodeFragment, using the view and activity passed to its constructor. The presenter
 * is built from the view plus services found in included or parent modules. The fragment manager
 * comes from the activity and feeds the dialog manager.
 */
package com.valbelio.itvplayer.screens.episode;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.cast.request.CastRequestSender;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender;
import com.valbelio.itvplayer.history.ProgrammeValidatorModule;
import com.valbelio.itvplayer.model.FeedModelModuleLegacy;
import com.valbelio.itvplayer.screens.dialogs.FragmentDialogManager;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogFragmentModule;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.screens.shared.ActivityDependencyGraphModule;
import com.valbelio.itvplayer.utils.PinGuidanceUtils;
import com.valbelio.itvplayer.utils.SystemServicesUtils;
import com.valbelio.itvplayer.utils.UtilsModule;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets parameters such as Context go unbound here, and overrides = true lets
 * these bindings replace same-keyed ones from ActivityDependencyGraphModule's graph.
 */
@Module(
    complete = false,
    includes = {
        EpisodeSharedModule.class,
        FeedModelModuleLegacy.class,
        UtilsModule.class,
            ITVDialogFragmentModule.class,
            ProgrammeValidatorModule.class},
    addsTo = ActivityDependencyGraphModule.class,
    injects = EpisodeFragment.class,
    overrides = true
)
public class EpisodeModule {

    private final EpisodeView view;
    private final FragmentActivity activity;

    public EpisodeModule(EpisodeView view, FragmentActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Provides
    EpisodeView provideView() {
        return view;
    }

    @Provides
    @Singleton
    EpisodePresenter providePresenter(EpisodeView view, ProgrammeService programmeService, EventBus bus,
                                      GoogleAnalyticsSender googleAnalyticsSender, SystemServicesUtils systemServicesUtils,
                                      PinGuidanceUtils pinGuidanceUtils, CastRequestSender castRequestSender,
                                      HistoryController historyController) {
        // The application object is fetched statically rather than injected, so it is not a
        // parameter of this method.
        return new EpisodePresenter(view, programmeService, bus, googleAnalyticsSender, systemServicesUtils,
                pinGuidanceUtils, castRequestSender, ItvPlayerApplication.getItvPlayerApplication(), historyController);
    }

    @Provides
    FragmentManager provideFragmentManager() {
        // The fragment manager is tied to the activity passed to the constructor.
        return activity.getSupportFragmentManager();
    }

    @Provides
    ITVDialogManager provideItvDialogManager(Context context,
                                             FragmentManager fragmentManager) {
        // Built from the Context binding of the wider graph and the fragment manager that
        // provideFragmentManager returns.
        return new FragmentDialogManager(context, fragmentManager);
    }


}
