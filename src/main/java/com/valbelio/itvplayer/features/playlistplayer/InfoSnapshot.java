/*
 * Freezes the values of a PlaylistPlayer.Info at one moment so they can be read later without
 * consulting the live object. The constructor reads the source's getters once into final fields,
 * and each accessor returns its stored field. Repeated reads therefore always agree, even while
 * the source keeps changing.
 */
package com.valbelio.itvplayer.features.playlistplayer;

import com.valbelio.itvplayer.features.player.Player;

import org.jetbrains.annotations.NotNull;

/**
 * A non anonymous class that takes a snapshot of a playlist player info object.
 */
public class InfoSnapshot implements PlaylistPlayer.Info {

    /**
     * Reference-typed fields keep the objects the source returned at construction; only the
     * reference is captured, not a duplicate of the object.
     */
    public final PlaylistPlayerState playlistPlayerState;
    public final Player.PlayerState playerState;
    public final BreaksInformation breaksInformation;
    public final long durationInMs;
    /**
     * Position and duration come from separate calls, so if the source advances between them they
     * may reflect slightly different instants.
     */
    public final long positionInMs;
    public final boolean isPlayWhenReady;
    public final int bitrateKbps;
    public final boolean isSeeking;
    public final boolean isLoadingNewContent;
    public final float volume;
    /**
     * Stored as returned by positionInMsUnix(); no conversion from positionInMs happens here.
     */
    public final long positionInMsUnix;
    public final boolean areSubtitlesAvailable;

    /**
     * A null original causes a NullPointerException on the first getter call.
     */
    public InfoSnapshot(PlaylistPlayer.Info original) {
        playlistPlayerState = original.getState();
        playerState = original.getInternalPlayerState();
        breaksInformation = original.getBreaksInformation();
        durationInMs = original.durationInMs();
        positionInMs = original.positionInMs();
        isPlayWhenReady = original.isPlayWhenReady();
        bitrateKbps = original.getBitrateKbps();
        isSeeking = original.isSeeking();
        isLoadingNewContent = original.isLoadingNewContent();
        volume = original.getVolume();
        positionInMsUnix = original.positionInMsUnix();
        areSubtitlesAvailable = original.areSubtitlesAvailable();
    }

    @Override
    public boolean areSubtitlesAvailable() {
        return areSubtitlesAvailable;
    }

    @Override
    public long durationInMs() {
        return durationInMs;
    }

    @Override
    public int getBitrateKbps() {
        return bitrateKbps;
    }

    @NotNull
    @Override
    public BreaksInformation getBreaksInformation() {
        return breaksInformation;
    }

    @NotNull
    @Override
    public Player.PlayerState getInternalPlayerState() {
        return playerState;
    }

    @Override
    public PlaylistPlayerState getState() {
        return playlistPlayerState;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public boolean isLoadingNewContent() {
        return isLoadingNewContent;
    }

    @Override
    public boolean isPlayWhenReady() {
        return isPlayWhenReady;
    }

    @Override
    public boolean isSeeking() {
        return isSeeking;
    }

    @Override
    public long positionInMs() {
        return positionInMs;
    }

    @Override
    public long positionInMsUnix() {
        return positionInMsUnix;
    }

}
