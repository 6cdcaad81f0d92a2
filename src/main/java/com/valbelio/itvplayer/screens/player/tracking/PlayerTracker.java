/*
 * Lifecycle and playback callbacks that a player screen calls to feed its analytics. The tracker
 * also answers two queries: the stream-sense playlist id and whether the user had a good
 * experience.
 */
package com.valbelio.itvplayer.screens.player.tracking;

import android.support.annotation.NonNull;
import android.view.View;

import com.valbelio.itvplayer.screens.player.PlayerActivityRequest;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;

import rx.Observable;

public interface PlayerTracker {

    /**
     * Gets the launch request, a playback reporter and the player event stream before any other
     * callback.
     */
    void onCreate(
            @NonNull PlayerActivityRequest playerActivityRequest,
            @NonNull PlayerWithAds.PlaybackReporter playbackReporter,
            @NonNull Observable<PlayerWithAdsEvent> playerEventObservable);

    /**
     * The root view and the reporter are supplied again on every start.
     */
    void onStart(@NonNull final View rootView, PlayerWithAds.PlaybackReporter stateReporter);
    void onStop();
    void onDestroy();

    void onPlayListLoaded(PlayWithAdsRequest playlist);
    void onPlayerReady();
    void onInternalChange(@NonNull PlayerWithAds.PlaybackReporter state);
    void onError(@NonNull PlayerWithAdsError error);

    String getStreamSensePlaylistId();

    void clickThroughClicked();

    /**
     * Lets the screen ask, at any time, how playback went for the user.
     */
    boolean hadUserGoodExperience();
}
