/*
 * Captures the values of a PlayerWithAds playback reporter at one moment, so later reads return
 * those values even as playback moves on. The constructor calls each getter of the source once and
 * stores the results in final fields, and each getter returns its stored value. Position reporting
 * is not supported: setPositionsToReport returns an empty Observable, so subscribers complete at
 * once and receive no positions.
 */
package com.valbelio.itvplayer.usecases.adsplayer;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.player.Player;

import rx.Observable;

public class PlaybackReporterSnapshot implements PlayerWithAds.PlaybackReporter {

    private final PlayerWithAdsState playerWithAdsState;
    private final Player.PlayerState playerState;
    private final BreaksInformation breaksInformation;
    private final long durationInMs;
    private final long positionInMs;
    private final boolean canPause;
    private final boolean isPlayWhenReady;
    private final int bitrateKbps;
    private final boolean isSeeking;
    private final boolean isLoadingNewContent;

    /**
     * BreaksInformation and the player state are stored as references, not copied. The values come
     * from separate calls, so they match each other only as far as the source does not change
     * between them.
     */
    public PlaybackReporterSnapshot(PlayerWithAds.PlaybackReporter playbackState) {
        this.playerWithAdsState = playbackState.getState();
        this.playerState = playbackState.getInternalPlayerState();
        this.breaksInformation = playbackState.getBreaksInformation();
        this.durationInMs = playbackState.getDurationInMs();
        this.positionInMs = playbackState.getPositionInMs();
        this.canPause = playbackState.canPause();
        this.isPlayWhenReady = playbackState.isPlayWhenReady();
        this.bitrateKbps = playbackState.getBitrateKbps();
        this.isSeeking = playbackState.isSeeking();
        this.isLoadingNewContent = playbackState.isLoadingNewContent();
    }

    @NonNull @Override
    public Player.PlayerState getInternalPlayerState() {
        return playerState;
    }

    @NonNull @Override
    public BreaksInformation getBreaksInformation() {
        return breaksInformation;
    }

    @Override
    public PlayerWithAdsState getState() {
        return playerWithAdsState;
    }

    @Override
    public long getDurationInMs() {
        return durationInMs;
    }

    @Override
    public long getPositionInMs() {
        return positionInMs;
    }

    @Override
    public boolean canPause() {
        return canPause;
    }

    @Override
    public boolean isPlayWhenReady() {
        return isPlayWhenReady;
    }

    @Override
    public int getBitrateKbps() {
        return bitrateKbps;
    }

    @Override
    public boolean isSeeking() {
        return isSeeking;
    }

    @Override public boolean isLoadingNewContent() {
        return isLoadingNewContent;
    }

    @NonNull @Override
    public Observable<Integer> setPositionsToReport(@IntRange(from = 0L, to = 100L) @NonNull Integer... positions) {
        return Observable.empty();
    }
}
