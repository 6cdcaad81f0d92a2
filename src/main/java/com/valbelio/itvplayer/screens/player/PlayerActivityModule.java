/*
 * Declares the Dagger 1 module for the player screen. It holds the view passed in at construction
 * and supplies the presenter, model, play request provider, tracker and the two tracking info
 * creators. Parameters of provider methods are filled by the graph, from other methods here, from
 * the included modules, or from the graph named in addsTo. Helpers such as the swipe converter,
 * thread provider and error factory are created inline rather than bound, and every method builds
 * a new object per call.
 */
package com.valbelio.itvplayer.screens.player;

import android.support.annotation.NonNull;

import com.valbelio.adsplayer.AdsPlayerModule;
import com.valbelio.itvplayer.global.CrashlyticsWrapper;
import com.valbelio.itvplayer.phonelistener.PhoneCallNotifier;
import com.valbelio.itvplayer.screens.player.requestprovider.PlayRequestProvider;
import com.valbelio.itvplayer.screens.player.requestprovider.PlayRequestProviderImpl;
import com.valbelio.itvplayer.screens.player.tracking.PlayerInfoCreator;
import com.valbelio.itvplayer.screens.player.tracking.PlayerTracker;
import com.valbelio.itvplayer.screens.player.tracking.PlayerTrackerImpl;
import com.valbelio.itvplayer.screens.player.tracking.RequestInformationCreator;
import com.valbelio.itvplayer.screens.shared.ActivityDependencyGraphModule;
import com.valbelio.itvplayer.system.accessibility.AccessibilityUtils;
import com.valbelio.itvplayer.system.accessibility.TalkBackMessenger;
import com.valbelio.itvplayer.system.accessibility.TalkBackMessengerImpl;
import com.valbelio.itvplayer.system.accessibility.TalkbackManager;
import com.valbelio.itvplayer.usecases.UseCasesModule;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.prs.PrsService;
import com.valbelio.itvplayerlibrary.api.prs.PrsModule;
import com.valbelio.itvplayerlibrary.exoplayer.ExoplayerModule;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.InfrastructureNetworkModule;
import com.valbelio.itvplayerlibrary.shared.infrastructure.threading.ThreadProvider;
import com.valbelio.itvplayerlibrary.shared.player.error.ErrorBundleCreator;
import com.valbelio.itvplayerlibrary.tracking.barb.BarbTracker;
import com.valbelio.itvplayerlibrary.tracking.pes.PesModule;
import com.valbelio.itvplayerlibrary.tracking.pes.TrackingEventFactoryModule;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesTracker;
import com.valbelio.itvplayerlibrary.tracking.streamsense.MediaInfoCreatorImpl;
import com.valbelio.itvplayerlibrary.tracking.streamsense.StreamInfoCreatorImpl;
import com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseModule;
import com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseTracker;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfoCreator;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfoCreator;
import com.valbelio.itvplayerlibrary.tracking.uxt.UxTracker;
import com.valbelio.itvplayerlibrary.tracking.uxt.UxTrackerModule;
import com.valbelio.itvplayerlibrary.vast.VastModule;

import dagger.Provides;

/**
 * injects lets the graph fill PlayerActivity's fields. addsTo names the graph this module is added
 * onto, and any parameter not provided here or by an included module must come from that graph.
 */
@dagger.Module(
        addsTo = ActivityDependencyGraphModule.class,
        includes = {PrsModule.class, AdsPlayerModule.class, ExoplayerModule.class, VastModule.class,
                InfrastructureNetworkModule.class, TrackingEventFactoryModule.class,
                UseCasesModule.class, PesModule.class, StreamSenseModule.class, UxTrackerModule.class},
        injects = PlayerActivity.class)
final class PlayerActivityModule {

    // Only the presenter receives this view, and it is fixed for the module's life, so one module
    // instance serves one screen.
    private final PlayerView view;

    // Because the view is a constructor argument, the graph cannot create this module itself, and
    // the caller must pass an instance in.
    PlayerActivityModule(PlayerView playerView) {
        view = playerView;
    }

    @Provides
    PlayerActivityPresenter providePresenter(PlayerActivityModel model,
                                             PlayerWithAds playerWithAds,
                                             PhoneCallNotifier phoneCallNotifier,
                                             PlayerTracker tracker,
                                             CrashlyticsWrapper crashlyticsWrapper,
                                             AccessibilityUtils accessibilityUtils,
                                             TalkbackManager talkbackManager) {
        // The messenger is built from the same PlayerWithAds handed to the presenter, so it
        // listens to the player that the presenter controls.
        TalkBackMessenger talkBackMessenger =
                createTalkBackMessenger(playerWithAds, accessibilityUtils, talkbackManager);
        // A new SwipeToTimeConverter is made for each presenter; it is not a graph binding, so no
        // other module can replace it.
        return new PlayerActivityPresenterImpl(
                view, model, playerWithAds, phoneCallNotifier, tracker,
                crashlyticsWrapper, talkBackMessenger, new SwipeToTimeConverter());
    }

    @NonNull
    private TalkBackMessengerImpl createTalkBackMessenger(
            PlayerWithAds playerWithAds, AccessibilityUtils accessibilityUtils,
            TalkbackManager talkbackManager) {
        // Reads the player's events observable and playback reporter once, when the messenger is
        // constructed.
        return new TalkBackMessengerImpl(playerWithAds.getEventsObservable(),
                playerWithAds.getPlaybackReporter(), accessibilityUtils, talkbackManager);
    }

    @Provides
    PlayerActivityModel providesModel(PlayRequestProvider playRequestProvider,
                                      HistoryController historyController) {
        // ThreadProvider and the error factory, with its ErrorBundleCreator, are built here, so
        // each model gets its own instances instead of graph bindings.
        return new PlayerActivityModelImpl(playRequestProvider,
                historyController, new ThreadProvider(),
                new PlayerModelErrorFactory(new ErrorBundleCreator()));
    }

    @Provides
    PlayRequestProvider providesPlayRequestProvider(PrsService prsService,
                                                    HistoryController historyController) {
        return new PlayRequestProviderImpl(prsService, historyController);
    }

    @Provides
    PlayerTracker providesExoPlayerWrapper(BarbTracker barbTracker,
                                           PesTracker pesTracker,
                                           StreamSenseTracker streamSenseTracker,
                                           UxTracker uxTracker) {
        // PlayerInfoCreator and RequestInformationCreator are created for each tracker, and only
        // the four trackers come from the graph; the arguments interleave the two sources in the
        // constructor's order.
        return new PlayerTrackerImpl(
                barbTracker, new PlayerInfoCreator(), pesTracker,
                streamSenseTracker, new RequestInformationCreator(), uxTracker);
    }

    @Provides
    MediaInfoCreator provideMediaInfoCreator() {
        // The declared return types are the interfaces, so these bindings are keyed by
        // MediaInfoCreator and StreamInfoCreator, not by the StreamSense implementations.
        return new MediaInfoCreatorImpl();
    }

    @Provides
    StreamInfoCreator provideStreamInfoCreator() {
        return new StreamInfoCreatorImpl();
    }
}
