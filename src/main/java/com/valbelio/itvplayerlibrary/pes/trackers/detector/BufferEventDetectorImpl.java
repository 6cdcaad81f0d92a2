/*
 * Detects buffering edges by comparing each playback report with a snapshot of the previous one.
 * getEvent first classifies the report through parseStatus, then stores a snapshot of it, and on a
 * start records the wall-clock time so that the later end can compute its duration. The first call
 * never yields an event because there is no earlier state to compare against. Buffering counts
 * only when the player reports BUFFERING while neither seeking nor loading new content, so seeks
 * and content loads alone produce no events.
 */
package com.valbelio.itvplayerlibrary.pes.trackers.detector;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.PlaybackReporterSnapshot;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds.PlaybackReporter;
import com.valbelio.itvplayer.usecases.player.Player;

public final class BufferEventDetectorImpl implements BufferEventDetector {


    @Nullable
    private PlaybackReporter previousPlaybackState;
    private long timePreviousPlayBackState;

    @Nullable
    @Override
    public BufferEvent getEvent(@NonNull final PlaybackReporter currentStatus) {
        BufferEvent bufferEvent = parseStatus(currentStatus);

        // Stored after parsing, so the next call compares against this report.
        previousPlaybackState = new PlaybackReporterSnapshot(currentStatus);
        if (bufferEvent instanceof BufferStart) {
            // Only starts reset the clock, so an end is measured from the most recent start.
            timePreviousPlayBackState = System.currentTimeMillis();
        }

        return bufferEvent;
    }

    private BufferEvent parseStatus(@NonNull final PlaybackReporter currentStatus) {
        BufferEvent bufferEvent = null;

        if (previousPlaybackState != null) {
            if (isABufferStart(currentStatus)) {
                bufferEvent = new BufferStart(getMediaType(currentStatus));
            } else if (isABufferEnd(currentStatus)) {
                bufferEvent = new BufferEnd(getMediaType(currentStatus), calculateTimeTaken());
            }
        }

        return bufferEvent;
    }

    private boolean isABufferEnd(@NonNull final PlaybackReporter currentStatus) {
        // True only on the report where buffering stops; because seeking or loading new content
        // makes isBuffer false, a seek that begins during buffering also counts as an end.
        return (isBuffer(previousPlaybackState) && !isBuffer(currentStatus));
    }

    private boolean isABufferStart(@NonNull final PlaybackReporter currentStatus) {
        return (!isBuffer(previousPlaybackState) && isBuffer(currentStatus));
    }

    /**
     * Milliseconds since the getEvent call that reported the buffer start. For example, a start at
     * 5000 and now 5800 gives 800.
     */
    private long calculateTimeTaken() {
        return System.currentTimeMillis() - timePreviousPlayBackState;
    }

    private boolean isBuffer(PlaybackReporter playbackState) {
        return playbackState.getInternalPlayerState() ==
                Player.PlayerState.BUFFERING
                && notLoadingNewContent(playbackState)
                && notSeeking(playbackState);
    }

    private boolean notLoadingNewContent(PlaybackReporter playbackState) {
        return !playbackState.isLoadingNewContent();
    }

    private boolean notSeeking(PlaybackReporter playbackState) {
        return !playbackState.isSeeking();
    }

    private MediaType getMediaType(PlaybackReporter currentStatus) {
        // Any content other than an ad break, including no content, is reported as MAIN.
        return (isInBreak(currentStatus)) ? MediaType.AD : MediaType.MAIN;
    }

    private boolean isInBreak(PlaybackReporter currentStatus) {
        return currentStatus.getBreaksInformation().getContent() == BreaksInformation.Content.AD_BREAK;
    }
}
