/*
 * Holds the ad currently being handled in a break: its index in the break, the fetched ad item if
 * one is playing, whether it is a sting or a regular ad, and whether it was a skip ad. The type
 * string is mapped once in the constructor. PlayAds builds a new instance on each getCurrentAd
 * call.
 */
package com.valbelio.itvplayer.usecases.adsplayer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.model.ad.AdItem;

public class CurrentAd {

    public enum Type { STING, AD }

    /**
     * PlayAds sets its index to this value when no ad in the break is active, and getCurrentAd
     * then returns null.
     */
    public static final int INDEX_NONE = -1;

    private final int currentAdIndex;

    @Nullable private final AdItem playingAd;

    private final Type type;

    private final boolean isSkipAd;

    /**
     * type must not be null, because mapToType calls equals on it.
     */
    public CurrentAd(int currentAdIndex,
                     @Nullable AdItem playingAd,
                     @NonNull String type,
                     boolean isSkipAd) {
        this.currentAdIndex = currentAdIndex;
        this.playingAd = playingAd;
        this.type = mapToType(type);
        this.isSkipAd = isSkipAd;
    }

    private Type mapToType(String type) {
        // Only the exact string "ident" becomes STING. Any other value, including "Ident" with a
        // different case, becomes AD.
        return type.equals("ident") ? Type.STING : Type.AD;
    }

    public int getCurrentAdIndex() {
        return currentAdIndex;
    }

    @Nullable
    public AdItem getPlayingAd() {
        return playingAd;
    }

    public Type getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CurrentAd currentAd = (CurrentAd) o;

        // isSkipAd is left out of equals, hashCode and toString, so two instances that differ only
        // in that flag compare equal.
        return currentAdIndex == currentAd.currentAdIndex &&
               (playingAd != null ? playingAd.equals(currentAd.playingAd) : currentAd.playingAd == null) &&
               (type != null ? type.equals(currentAd.type) : currentAd.type == null);
    }

    @Override
    public int hashCode() {
        int result = currentAdIndex;
        result = 31 * result + (playingAd != null ? playingAd.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "CurrentAd{" +
               "currentAdIndex=" + currentAdIndex +
               ", playingAd=" + playingAd +
               ", type='" + type + '\'' +
               '}';
    }

    public boolean isSkipAd() {
        return isSkipAd;
    }
}
