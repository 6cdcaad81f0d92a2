/*
 * Keeps per-request ad break bookkeeping: the request's break list, a parallel list of played
 * flags copied from each break, and the index of the break in progress. onPlayBreak or
 * onPlayPostroll marks a break as in progress, and onBreakComplete sets its played flag and clears
 * the index, so a completion must follow one of those calls. Queries for the unplayed preroll, the
 * postroll and the break summary read the request's breaks and the played flags index by index.
 * Without a request they see no breaks and a duration of zero.
 */
package com.valbelio.adsplayer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.PostrollFinder;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the currently playing break and exposes state for other consumers, including:
 *  - has an unplayed preroll
 *  - whether the current break is the postroll
 *  - what are all the breaks found in the current content
 *  - what breaks have been played
 */
final class BreaksTrackerImpl implements BreaksTracker {

    /**
     * Marks indexOfBreakBeingPlayed as having no break in progress; valid indices start at 0.
     */
    private static final int NONE = -1;
    @Nullable private PlayWithAdsRequest request;
    /**
     * Holds played flags in the same order as the request's ad breaks, so index i describes break
     * i. It is rebuilt on each play request, and only onBreakComplete sets a flag to true after
     * that.
     */
    @NonNull private List<Boolean> isPlayedList = new ArrayList<>();
    private int indexOfBreakBeingPlayed = NONE;

    @Override
    public void onPlayRequested(@NonNull PlayWithAdsRequest request) {
        this.request = request;
        // Seeds the flags from each break's own played value, so breaks already marked played in
        // the request are not treated as pending.
        this.isPlayedList = createIsPlayedList(request);
        // Clears any break left in progress by the previous request, since that index would point
        // into the old list.
        this.indexOfBreakBeingPlayed = NONE;
    }

    @NonNull
    private List<Boolean> createIsPlayedList(PlayWithAdsRequest request) {
        ArrayList<Boolean> playedList = new ArrayList<>();
        for(PlayWithAdsRequest.Break aBreak : request.getAdBreaks()) {
            playedList.add(aBreak.isPlayed());
        }
        return playedList;
    }


    @Override
    public boolean hasUnPlayedPreroll() {
        return getUnplayedPreroll() != null;
    }

    @Nullable
    private PlayWithAdsRequest.Break getUnplayedPreroll() {
        PlayWithAdsRequest.Break aBreak;
        List<PlayWithAdsRequest.Break> adBreaks = getRequestBreaks();

        for (int index = 0; index < adBreaks.size(); index++) {
            aBreak = adBreaks.get(index);
            // A preroll is a break at time code 0, and the first such break still flagged unplayed
            // is returned. For example, with two breaks at 0 where the first is played, the second
            // is returned.
            if (aBreak.getTimeCodeInMs() == 0 && !isBreakPlayed(index)) {
                return aBreak;
            }
        }
        return null;
    }

    private boolean isBreakPlayed(int breakIndex) {
        return isPlayedList.get(breakIndex);
    }

    @Override
    public PlayWithAdsRequest.Break onPlayBreak(int breakIndex) {
        // With 3 breaks, indices 0 to 2 pass and 3 throws. With no request, every non-negative
        // index throws.
        if(!hasBreak(breakIndex)) {
            throw new IllegalStateException("break with index " + breakIndex + " not found in " + request);
        } else {
            // Recording the index lets onBreakComplete and isInPostroll know which break is
            // running.
            indexOfBreakBeingPlayed = breakIndex;
            return getRequestBreaks().get(breakIndex);
        }
    }

    private boolean hasBreak(int breakIndex) {
        return breakIndex < getRequestBreaks().size();
    }

    @Override
    public boolean hasPostroll() {
        return getPostroll() != null;
    }

    @Nullable
    PlayWithAdsRequest.Break getPostroll() {
        // Hands postroll selection to PostrollFinder, using the break list and the content
        // duration, which is 0 without a request.
        return PostrollFinder.getPostroll(getRequestBreaks(), getDuration());
    }

    @Override
    public PlayWithAdsRequest.Break onPlayPostroll() {
        if(!hasPostroll()) {
            throw new IllegalStateException("No postrolls found in " + request);
        } else {
            // The lookup compares references, so getPostroll must return the same Break object
            // held in the request's list, or getIndexOfBreak throws.
            indexOfBreakBeingPlayed = getIndexOfBreak(getPostroll());
            return getPostroll();
        }
    }

    private int getIndexOfBreak(PlayWithAdsRequest.Break breakToFind) {
        List<PlayWithAdsRequest.Break> adBreaks = getRequestBreaks();

        for (int index = 0; index < adBreaks.size(); index++) {
            if(breakToFind == adBreaks.get(index)) {
                return index;
            }
        }
        throw new IllegalStateException("break not found: " + breakToFind);
    }

    @Override
    public boolean isInPostroll() {
        if(indexOfBreakBeingPlayed != NONE) {
            long durationInMs = getDuration();
            long positionOfCurrentBreakInMs = getRequestBreaks().get(indexOfBreakBeingPlayed).getTimeCodeInMs();
            // A break counts as the postroll here only when its time code equals the content
            // duration exactly, for example a duration of 60000 ms and a break at 60000 ms. This
            // check does not consult PostrollFinder.
            return durationInMs == positionOfCurrentBreakInMs;
        }
        return false;
    }

    private long getDuration() {
        return request == null ? 0 : request.duration;
    }

    @Override
    public void onBreakComplete() {
        // The state check must come before the set call: with NONE as the index, set would fail
        // with an index error instead of this clearer state error.
        enforceCorrectInvocationOfOnBreakComplete();

        isPlayedList.set(indexOfBreakBeingPlayed, true);
        indexOfBreakBeingPlayed = NONE;
    }

    private void enforceCorrectInvocationOfOnBreakComplete() {
        if (indexOfBreakBeingPlayed == NONE) {
            throw new IllegalStateException("onBreakComplete was called when not in break");
        }
    }

    @NonNull
    @Override
    public List<BreaksInformation.Break> getBreaks() {
        ArrayList<BreaksInformation.Break> statusBreaks = new ArrayList<>();

        if(request != null) {
            for(int breakIndex = 0; breakIndex < request.getAdBreaks().size(); breakIndex++) {
                PlayWithAdsRequest.Break requestBreak = request.getAdBreaks().get(breakIndex);
                // Relies on isPlayedList having the same size and order as the request's breaks,
                // which onPlayRequested sets up.
                boolean isWatched = isPlayedList.get(breakIndex);
                statusBreaks.add(new BreaksInformation.Break(requestBreak.getTimeCodeInMs(), isWatched));
            }
        }
        return statusBreaks;
    }

    @NonNull
    private List<PlayWithAdsRequest.Break> getRequestBreaks() {
        // Returns a new empty list when there is no request, so callers can loop and check sizes
        // without null checks.
        return request == null ? new ArrayList<>() : request.getAdBreaks();
    }
}
