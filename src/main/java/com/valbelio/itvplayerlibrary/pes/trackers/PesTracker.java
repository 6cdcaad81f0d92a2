/*
 * Contract for the PES tracker. onCreate begins a session with its data and a playback reporter,
 * onDestroy ends it, and the other methods take player lifecycle, state-change, playlist and error
 * notifications between the two.
 */
package com.valbelio.itvplayerlibrary.pes.trackers;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds.PlaybackReporter;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.pes.PesOnCreateData;

public interface PesTracker {
    void onCreate(@NonNull PesOnCreateData eventData, PlaybackReporter playerState);

    void onDestroy();

    void onPlayerReady();

    void onInternalChange(@NonNull PlaybackReporter playerState);

    void onPlayListLoaded(PlayWithAdsRequest request);

    void onError(@NonNull PlayerWithAdsError error);
}
