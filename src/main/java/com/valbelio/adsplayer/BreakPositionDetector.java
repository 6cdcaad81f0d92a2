package com.valbelio.adsplayer;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimer;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * BreakPositionDetector calls the callback given to {@code notifyWhenUnplayedMidrollReached} every time
 * that an unplayed mid-roll has been reached during playback. A mid-roll is considered reached only
 * if it has been reached in normal playback, i.e. two consecutive positions z1 and z2, polled
 * every 100 msecs, lie before and at or after the mid-roll timecode tn respectively:
 * {@code z1 < tn <= z2}.
 * </p>
 * <p>
 * A mid-roll is reached if it is passed while playing normally, it is not reached if it is passed
 * while scrubbing. Therefore the callback is called after
 * the playback ticks on mid-roll position. The callback returns an index to the break reached.
 * Otherwise, no notification is performed.
 * </p>
 * <p>
 * We suppose that playback positions are polled at a given interval (see timer) and that an
 * unplayed mid-roll is reached if a playback tick is detected after that mid-roll.
 * </p>
 */
class BreakPositionDetector {

    public static final int NONE = -1;

    /**
     * A jump of 1000 ms or more between two polls counts as scrubbing. With 100 ms polling, normal
     * playback advances about 100 ms per tick.
     */
    public static final int SCRUBBING_THRESHOLD = 1000;

    private static final int POLLING_INTERVAL_IN_MS = 100;

    @NonNull
    private final Player.PlaybackReporter player;

    @NonNull
    private final OngoingTimer timer;

    /**
     * -1 means there is no previous poll. No break can be reported until a second tick after
     * construction or resume().
     */
    private long lastCheckedPosInMs = -1;

    private List<BreaksInformation.Break> adBreaks = new ArrayList<>();

    private long duration = -1;

    /**
     * The detector starts paused, so ticks do nothing until resume() is called.
     */
    private boolean isLoopingPaused = true;

    /**
     * @param player   to observer position.
     * @param ongoingTimerFactory to fire a loop to observer positions.
     */
    BreakPositionDetector(Player.PlaybackReporter player, OngoingTimerFactory ongoingTimerFactory) {
        this.player = player;
        timer = ongoingTimerFactory.createWithMs(POLLING_INTERVAL_IN_MS);
    }

    /**
     * Played flags are copied from the request at this call; later played changes are not
     * reflected in adBreaks.
     */
    void notifyWhenUnplayedMidrollReached(PlayWithAdsRequest playRequest, Callback callback) {
        adBreaks = extractBreaks(playRequest);
        duration = playRequest.duration;
        startLooping(callback);
    }

    @NonNull
    private List<BreaksInformation.Break> extractBreaks(PlayWithAdsRequest playRequest) {
        List<BreaksInformation.Break> breaksPlayed = new ArrayList<>();
        for (PlayWithAdsRequest.Break adBreak : playRequest.getAdBreaks()) {
            breaksPlayed.add(new BreaksInformation.Break(adBreak.getTimeCodeInMs(), adBreak.isPlayed()));
        }
        return breaksPlayed;
    }

    private void startLooping(Callback callback) {
        timer.start(new OngoingTimer.Callback() {
            @Override
            public void onTimeForUpdate() {
                // While paused, lastCheckedPosInMs is not updated either.
                if(!isLoopingPaused) {
                    long currentPos = player.getPositionInMs();
                    if (isUnplayedMidrollReached(currentPos)) {
                        int breakIndex = getBreakReachedIndex();
                        adBreaks.set(breakIndex, new BreaksInformation.Break(adBreaks.get(breakIndex).getTimecode(), true));
                        callback.onUnplayedMidrollReached(breakIndex);
                    }
                    // Stored after the check so the next tick compares against it. Example: break
                    // at 60000, last 59950, current 60050: the gap is 100 < 1000 and 59950 < 60000
                    // <= 60050, so the break is reached.
                    lastCheckedPosInMs = currentPos;
                }
            }
        });
    }

    private boolean isUnplayedMidrollReached(long currentPos) {
        for (BreaksInformation.Break adBreak : adBreaks) {
            if (isThisBreakUnplayed(adBreak) && isThisBreakPassed(currentPos, adBreak)) {
                return true;
            }
        }
        return false;
    }

    private boolean isThisBreakUnplayed(BreaksInformation.Break queriedBreak) {
        for (BreaksInformation.Break adBreak : adBreaks) {
            if(adBreak.equals(queriedBreak) && !queriedBreak.isPlayed()) {
                return true;
            }
        }
        return false;
    }

    private boolean isThisBreakPassed(long currentPos, BreaksInformation.Break adBreak) {
        long breakTimecode = adBreak.getTimecode();
        return hasPlaybackPassedBreak(currentPos, breakTimecode) && isBreakMidroll(breakTimecode);
    }

    private boolean isBreakMidroll(Long breakPos) {
        // Breaks at 0 (pre-roll) or exactly at the duration (post-roll) are never reported here.
        return breakPos != 0 && breakPos != duration;
    }

    private boolean hasPlaybackPassedBreak(long currentPos, Long breakPos) {
        boolean hasPositionCheckedWhileInPlayback = isInPlayback(currentPos);
        return hasPositionCheckedWhileInPlayback && lastCheckedPosInMs != -1 && lastCheckedPosInMs < breakPos
                && currentPos >= breakPos;
    }

    private boolean isInPlayback(long currentPos) {
        // With lastCheckedPosInMs at -1 the gap is currentPos + 1, which is why
        // hasPlaybackPassedBreak also requires a previous position.
        return currentPos - lastCheckedPosInMs < SCRUBBING_THRESHOLD;
    }

    /**
     * Reads the position again instead of reusing the tick's value. Returns the first break in
     * list order lying between the last and current positions. Throws if none matches.
     */
    private int getBreakReachedIndex() {
        long currentPos = player.getPositionInMs();
        for (int i = 0; i < adBreaks.size(); i++) {
            long breakPos = adBreaks.get(i).getTimecode();
            if( hasPlaybackPassedBreak(currentPos, breakPos) ) {
                return i;
            }
        }
        throw new IllegalStateException("break position not found for position " + currentPos + " in " + adBreaks);
    }

    void pause() {
        isLoopingPaused = true;
    }

    void resume() {
        // The reset comes before unpausing, so a jump from the position before the pause, such as
        // after an ad or a seek, is not treated as passing a break.
        resetLastCheckPosition();
        isLoopingPaused = false;
    }

    private void resetLastCheckPosition() {
        lastCheckedPosInMs = -1;
    }

    void release() {
        // resume() only clears the pause flag and does not restart a stopped timer.
        timer.stop();
    }

    interface Callback {
        void onUnplayedMidrollReached(int breakIndex);
    }
}
