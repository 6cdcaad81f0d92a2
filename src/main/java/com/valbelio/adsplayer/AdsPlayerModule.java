/*
 * Builds a PlayerWithAdsImpl from an externally bound Player, PlayAds and PlayerEventsGenerator.
 * Every call to providesPlayerWithAds creates new inner parts: a breaks coordinator with its own
 * position detector, tracker, finder and timer, plus a state machine that starts at IDLE and an
 * error factory.
 */
package com.valbelio.adsplayer;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsState;
import com.valbelio.itvplayer.usecases.adsplayer.events.PlayerEventsGenerator;
import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimerFactory;

import dagger.Module;
import dagger.Provides;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * complete = false lets the module depend on Player, PlayAds and PlayerEventsGenerator without
 * binding them itself.
 */
@Module(
      library = true,
      complete = false
)
public final class AdsPlayerModule {

    @Provides
    PlayerWithAds providesPlayerWithAds(Player player, PlayAds playAds,
                                        PlayerEventsGenerator playerEventsGenerator) {
        // The player's single playback reporter goes to both the coordinator and its detector, so
        // both read positions from the same source.
        BreaksCoordinatorImpl breaksManager = createBreaksCoordinator(player.getPlaybackReporter(), playAds);
        return new PlayerWithAdsImpl(player,
                breaksManager,
                new PlayerWithAdsStateMachineImpl(PlayerWithAdsState.IDLE),
                new PlayerWithAdsErrorFactoryImpl(),
                playerEventsGenerator);
    }

    @NonNull
    private BreaksCoordinatorImpl createBreaksCoordinator(Player.PlaybackReporter playbackReporter, PlayAds playAds) {
        return new BreaksCoordinatorImpl(createDetector(playbackReporter),
                playbackReporter, new BreaksTrackerImpl(), new BreaksFinder(), playAds);
    }

    @NonNull
    private BreakPositionDetector createDetector(Player.PlaybackReporter playbackReporter) {
        // The polling timer runs on the Android main thread, so the detector's tick callback and
        // the break start it triggers run there too.
        Scheduler scheduler = AndroidSchedulers.mainThread();
        return new BreakPositionDetector(playbackReporter, new OngoingTimerFactory(scheduler));
    }
}
