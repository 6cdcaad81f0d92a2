/*
 * Computes the position reported for playback: on-demand content passes the player's position
 * through, while live content is measured from the first reading taken once a timeline is
 * available.
 */
package com.valbelio.itvplayerlibrary.exoplayer;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.player.Player;
import com.google.android.exoplayer2.Timeline;

/**
 * Helper class that calculates playback position.
 */

class PositionCalculator {

    /**
     * Null until the first usable live reading; never reset afterwards.
     */
    @Nullable private Long positionOffset = null;

    long getCurrentPositionInMs(SimpleExoPlayerWrapper player, Player.ContentType contentType) {
        long positionInMs;
        if (contentType == Player.ContentType.LIVE) {

            positionInMs = player.getCurrentPosition();
            Timeline currentTimeline = player.getCurrentTimeline();
            if (!currentTimeline.isEmpty()) {
                long positionInWindowMs = currentTimeline
                        .getPeriod(player.getCurrentPeriodIndex(), new Timeline.Period())
                        .getPositionInWindowMs();
                positionInMs -= positionInWindowMs;
                // Example: a first adjusted reading of 5000 ms becomes the offset and returns 0; a
                // later 8000 ms then returns 3000.
                if (positionOffset == null) {
                    positionOffset = positionInMs;
                }
                positionInMs -= positionOffset;
            }
        } else {
            positionInMs = player.getCurrentPosition();
        }
        return positionInMs;
    }
}
