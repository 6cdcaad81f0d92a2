/*
 * Finds the postroll: returns the first break whose time code in milliseconds equals the given
 * duration exactly, or null when none matches or the list is empty.
 */
package com.valbelio.itvplayer.usecases.adsplayer;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;

import java.util.List;

public class PostrollFinder {

    @Nullable
    public static PlayWithAdsRequest.Break getPostroll(List<PlayWithAdsRequest.Break> adBreaks, long duration) {
        for (PlayWithAdsRequest.Break b: adBreaks){
            long breakStartTime = b.getTimeCodeInMs();
            if(breakStartTime == duration){
                return b;
            }

        }
        return null;
    }
}
