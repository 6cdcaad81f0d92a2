/*
 * Keeps the break list of the current play request for the coordinator: it learns of the request,
 * of each break started by index or as post-roll and of each break completed, and answers
 * pre-roll, post-roll and break-list queries.
 */
package com.valbelio.adsplayer;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;

import java.util.List;

interface BreaksTracker {
    boolean hasUnPlayedPreroll();

    @NonNull
    List<BreaksInformation.Break> getBreaks();

    boolean hasPostroll();

    boolean isInPostroll();

    void onPlayRequested(@NonNull PlayWithAdsRequest playWithAdsRequest);

    PlayWithAdsRequest.Break onPlayBreak(int breakIndex);

    void onBreakComplete();

    PlayWithAdsRequest.Break onPlayPostroll();
}
