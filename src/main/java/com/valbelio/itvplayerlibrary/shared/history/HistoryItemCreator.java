/*
 * Builds a catch-up history entry from a player's current playback report. It reads position and
 * duration, caps the position at the duration, and converts the report's break list into watched
 * flags. These are then wrapped together with the episode data and the audio-description flag.
 */
package com.valbelio.itvplayerlibrary.shared.history;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.List;

public class HistoryItemCreator {

    public static CatchupHistoryItem createCatchupHistoryItem(PlayerWithAds.PlaybackReporter playbackReporter,
                                                              ViewItemData viewItemData, boolean isAudioDescribed) {
        int currentPositionInMs = (int) playbackReporter.getPositionInMs();
        int durationInMs = (int) playbackReporter.getDurationInMs();
        // Capping keeps the stored position inside the episode: a position of 61000 with a
        // duration of 60000 is saved as 60000.
        if (currentPositionInMs > durationInMs) {
            currentPositionInMs = durationInMs;
        }
        return new CatchupHistoryItem(currentPositionInMs, getBreaksPlayed(playbackReporter),
                durationInMs, isAudioDescribed, viewItemData);
    }


    private static boolean[] getBreaksPlayed(PlayerWithAds.PlaybackReporter playbackReporter) {
        BreaksInformation breaksInformationStatus = playbackReporter.getBreaksInformation();
        List<BreaksInformation.Break> breaksFromStatus = breaksInformationStatus.getBreaks();
        // Flags follow the list order, so breaks [played, unplayed] give {true, false}, and an
        // empty list gives an empty array.
        boolean[] breaksPlayed = new boolean[breaksFromStatus.size()];
        for (int i = 0; i < breaksFromStatus.size(); i++) {
            BreaksInformation.Break breakFromStatus = breaksFromStatus.get(i);
            breaksPlayed[i] = breakFromStatus.isPlayed();
        }
        return breaksPlayed;
    }

}
