/*
 * Detects buffering transitions by comparing each playback report with a snapshot of the one
 * before it. getEvent classifies the report against the stored snapshot, then replaces the
 * snapshot and, on a start, records the wall-clock time so the matching end can report its
 * duration. Buffering counts only when the player state is BUFFERING while neither new content is
 * loading nor a seek is running, so load and seek stalls produce no events.
 */
package com.valbelio.itvplayer.usecases.adsplayer.events;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.PlaybackReporterSnapshot;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.player.Player;

public final class BufferEventDetectorImpl implements BufferEventDetector{

    @Nullable
    private PlayerWithAds.PlaybackReporter previousPlaybackState;
    private long timePreviousPlayBackState;

    @Nullable
    @Override
    public BufferEvent getEvent(@NonNull PlayerWithAds.PlaybackReporter playback) {
        // Classification must run before the snapshot is replaced, since it compares against the
        // previous report.
        BufferEvent bufferEvent = parseStatus(playback);
        previousPlaybackState = new PlaybackReporterSnapshot(playback);
        if (bufferEvent instanceof BufferStart) {
            timePreviousPlayBackState = System.currentTimeMillis();
        }
        return bufferEvent;
    }

    private BufferEvent parseStatus(@NonNull PlayerWithAds.PlaybackReporter playback) {
        BufferEvent event = null;

        // With no previous report, as on the first call, no transition can be seen and null is
        // returned.
        if(previousPlaybackState != null) {
            if(isABufferStart(playback)) {
                event = new BufferStart(isInBreak(playback));
            } else if(isABufferEnd(playback)) {
                event = new BufferEnd(calculateTimeTaken(), isInBreak(playback));
            }
        }

        return event;

    }

    private boolean isABufferEnd(@NonNull PlayerWithAds.PlaybackReporter playback) {
        return isBuffer(previousPlaybackState) && !isBuffer(playback);
    }

    private boolean isABufferStart(@NonNull PlayerWithAds.PlaybackReporter playback) {
        return !isBuffer(previousPlaybackState) && isBuffer(playback);
    }

    private long calculateTimeTaken() {
        // Measured from the call that reported the buffer start: a start at 1000 ms and this call
        // at 1750 ms gives 750, whatever calls came between.
        return System.currentTimeMillis() - timePreviousPlayBackState;
    }

    /**
     * A BUFFERING report taken while seeking or loading new content counts as not buffering, so no
     * start is reported for it.
     */
    private boolean isBuffer(PlayerWithAds.PlaybackReporter playback) {
        return playback.getInternalPlayerState() == Player.PlayerState.BUFFERING &&
                notLoadingNewContent(playback) &&
                notSeeking(playback);
    }

    private boolean notLoadingNewContent(PlayerWithAds.PlaybackReporter playback) {
        return !playback.isLoadingNewContent();
    }

    private boolean notSeeking(PlayerWithAds.PlaybackReporter playback) {
        return !playback.isSeeking();
    }

    private boolean isInBreak(PlayerWithAds.PlaybackReporter playback) {
        return playback.getBreaksInformation().getContent() == BreaksInformation.Content.AD_BREAK;
    }

}
