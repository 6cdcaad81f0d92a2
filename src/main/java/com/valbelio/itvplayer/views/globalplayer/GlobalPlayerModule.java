/*
 * Builds the global player bar's presenter and model for a child object graph, passing the view
 * object given to the constructor into the presenter. The presenter provider is a singleton within
 * the graph, and its model comes from the unscoped model provider, backed by history and programme
 * validation.
 */
package com.valbelio.itvplayer.views.globalplayer;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.cast.request.CastRequestSender;
import com.valbelio.itvplayer.history.ProgrammeValidator;
import com.valbelio.itvplayer.history.ProgrammeValidatorModule;
import com.valbelio.itvplayer.screens.shared.ActivityDependencyGraphModule;
import com.valbelio.itvplayer.utils.PinGuidanceUtils;
import com.valbelio.itvplayer.utils.SystemServicesUtils;
import com.valbelio.itvplayer.utils.UtilsModule;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Because complete is false and addsTo names the activity graph's module, bindings such as
 * HistoryController and the cast classes can be left for that parent graph to supply.
 */
@SuppressWarnings("unused")
@dagger.Module(
        addsTo = ActivityDependencyGraphModule.class,
        complete = false,
        includes = { ProgrammeValidatorModule.class, UtilsModule.class, UtilsModule.class },
        injects = GlobalPlayer.class
)
class GlobalPlayerModule {

    // Held so that the singleton presenter is bound to the same view this module was created for.
    private final GlobalPlayerView view;

    GlobalPlayerModule(GlobalPlayerView view) {
        this.view = view;
    }

    @Provides @Singleton
    GlobalPlayerPresenter provideGlobalPlayerPresenter(GlobalPlayerModel model,
            PinGuidanceUtils pinGuidanceUtils, SystemServicesUtils systemServicesUtils,
            CastRequestSender castRequestSender, CastPlaybackEventDispatcher castPlaybackEventDispatcher) {
        // Unlike the other collaborators, the application object is fetched from a static accessor
        // instead of being injected.
        return new GlobalPlayerPresenterImpl(view, model, pinGuidanceUtils, systemServicesUtils,
                ItvPlayerApplication.getItvPlayerApplication(), castRequestSender, castPlaybackEventDispatcher);
    }

    @Provides
    GlobalPlayerModel provideModel(HistoryController historyController, ProgrammeValidator programmeValidator) {
        // The model needs only history access and programme validation; it holds no reference to
        // the view.
        return new GlobalPlayerModel(historyController, programmeValidator);
    }
}
