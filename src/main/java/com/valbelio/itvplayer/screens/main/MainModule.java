/*
 * Supplies the main screen's presenter and build-type checker to a Dagger object graph that
 * extends the activity graph, and relies on that graph for the dependencies it does not provide
 * itself. The MainActivityView given to the constructor is passed to the presenter and is also the
 * source of the activity used by the permission helpers.
 */
package com.valbelio.itvplayer.screens.main;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.cast.CastModule;
import com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher;
import com.valbelio.itvplayer.cast.request.CastRequestSender;
import com.valbelio.itvplayer.container.ContainerManagerModule;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogFragmentModule;
import com.valbelio.itvplayer.screens.rating.RatingModule;
import com.valbelio.itvplayer.screens.rating.RatingPresenter;
import com.valbelio.itvplayer.screens.shared.ActivityDependencyGraphModule;
import com.valbelio.itvplayer.utils.PermissionsChecker;
import com.valbelio.itvplayerlibrary.shared.utils.AndroidSdkChecker;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        addsTo = ActivityDependencyGraphModule.class,
        complete = false,
        includes = { ITVDialogFragmentModule.class, ContainerManagerModule.class, CastModule.class, RatingModule.class },
        injects = {MainActivity.class }
)
class MainModule {

    private final MainActivityView mainActivityView;

    MainModule(MainActivityView mainActivityView) {
        this.mainActivityView = mainActivityView;
    }

    // Scoped as a singleton, so the graph builds one presenter. The PermissionsRequester and
    // PermissionsChecker are created here from the view's activity rather than injected.
    @Provides
    @Singleton
    MainActivityPresenter providePresenter(ItvPlayerApplication application,
            GoogleAnalyticsSender googleAnalyticsSender, EventBus eventBus,
            CastRequestSender castRequestSender,
            CastErrorEventDispatcher castErrorEventDispatcher,
            AndroidSdkChecker androidSdkChecker, BuildTypeChecker buildTypeChecker,
            RatingPresenter ratingPresenter) {
        return new MainActivityPresenter(application, googleAnalyticsSender, mainActivityView, eventBus,
                castRequestSender, castErrorEventDispatcher, androidSdkChecker, buildTypeChecker,
                new PermissionsRequester(mainActivityView.getActivity(),
                        new PermissionsChecker(mainActivityView.getActivity())), ratingPresenter
        );
    }

    // Unscoped, so each request gets a fresh instance.
    @Provides
    BuildTypeChecker provideBuildTypeChecker() {
        return new BuildTypeChecker();
    }
}
