/*
 * Holds what to play: URL, media type, play-when-ready choice, start position and whether it is
 * live. Equality and hashing use the URL, media type, play-when-ready choice and start position,
 * while isLive takes no part in either or in toString.
 */
package com.valbelio.itvplayer.usecases.player;

import android.support.annotation.NonNull;

public class PlayRequest {

    @NonNull
    public final String url;
    @NonNull
    public final MediaType mediaType;
    /**
     * Not annotated NonNull; equals compares it by reference and hashCode maps null to zero.
     */
    public final PlayWhenReady playWhenReady;
    public final long starPositionInMs;
    private boolean isLive;

    public PlayRequest(@NonNull String url,
                       @NonNull MediaType mediaType,
                       PlayWhenReady playWhenReady,
                       long startPositionInMs,
                       boolean isLive) {
        this.url = url;
        this.mediaType = mediaType;
        this.playWhenReady = playWhenReady;
        starPositionInMs = startPositionInMs;
        this.isLive = isLive;
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual = false;

        if (this == o) {
            isEqual = true;
        } else if (o instanceof PlayRequest) {
            PlayRequest that = (PlayRequest) o;

            // Each nested check must pass; failing any one leaves isEqual false.
            if (starPositionInMs == that.starPositionInMs) {
                if (url.equals(that.url)) {
                    if (mediaType == that.mediaType) {
                        if (playWhenReady == that.playWhenReady) {
                            isEqual = true;
                        }
                    }
                }
            }
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        int result = url.hashCode();
        result = 31 * result + mediaType.hashCode();
        result = 31 * result + (playWhenReady != null ? playWhenReady.hashCode() : 0);
        // Folds the 64-bit position into an int by XORing its high and low halves, the same result
        // as Long.hashCode.
        result = 31 * result + (int) (starPositionInMs ^ (starPositionInMs >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "PlayRequest{" +
                "url='" + url + '\'' +
                ", mediaType=" + mediaType +
                ", playWhenReady=" + playWhenReady +
                ", starPositionInMs=" + starPositionInMs +
                '}';
    }

    public boolean isLive() {
        return isLive;
    }
}
