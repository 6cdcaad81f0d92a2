package com.valbelio.itvplayer.usecases.player;

/**
 * This is the audio track labels that are currently displayed in the media player
 */
public enum AudioTrackType {

    ENGLISH,
    AUDIO_DESCRIBED,
    /**
     * Fallback for tracks that are neither English nor audio described.
     */
    UNKNOWN

}
