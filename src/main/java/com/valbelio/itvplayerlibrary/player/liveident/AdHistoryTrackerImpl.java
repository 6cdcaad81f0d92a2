/*
 * Records whether a preroll played before the main content and uses that record to drop prerolls
 * from later playlists. onPlaylistFetched stores the playlist. Each onMovedToNext updates a flag
 * from ad sources, and once main content starts after a preroll it writes a {true} break state for
 * the metadata to HistoryController. createPrsResultWithoutPlayedAds reads that state back and
 * either removes breaks at timecode 0 or copies the playlist unchanged. setMetadata and
 * onPlaylistFetched must have run before onMovedToNext reaches main content.
 */
package com.valbelio.itvplayerlibrary.player.liveident;

import com.valbelio.itvplayer.usecases.prs.PrsBreak;
import com.valbelio.itvplayer.usecases.prs.PrsResult;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.player.contentresolver.ContentSource;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

@Deprecated
public final class AdHistoryTrackerImpl implements AdHistoryTracker {
    private HistoryController historyController;
    private ProgrammeMetadata metadata;
    private PrsResult prsResult;
    /**
     * Only ad sources change this flag: it is true if the latest ad started at playhead 0. Main
     * content does not reset it, so each later move to main content reports again.
     */
    private boolean isAtLeastOnePrerollPlayed;

    public AdHistoryTrackerImpl(HistoryController historyController) {
        this.historyController = historyController;
    }

    @Override
    public void setMetadata(ProgrammeMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public void onPlaylistFetched(PrsResult prsResult) {
        this.prsResult = prsResult;
    }

    @Override
    public void onMovedToNext(ContentSource contentSource) {
        noteIfMovedToPreroll(contentSource);
        // The && short-circuits, so the playlist is consulted only after a preroll has been seen.
        // From that point prsResult must already be set.
        if (isAtLeastOnePrerollPlayed && isMainContentPlaying(contentSource)) {
            reportPrerollsPlayed();
        }
    }

    @Override
    public Observable<PrsResult> createPrsResultWithoutPlayedAds(PrsResult prsResult) {
        // Index 0 of the stored break state says whether a preroll was watched, and
        // reportPrerollsPlayed writes a one-element {true} array. Each emission of
        // getLiveBreakState is mapped to its own PrsResult.
        return historyController.getLiveBreakState()
                .map(hasPrerollBeenWatched -> hasPrerollBeenWatched[0]
                        ? createPrsResultWithoutPrerolls(prsResult)
                        : copyPrs(prsResult));
    }

    private PrsResult copyPrs(PrsResult prsResult) {
        return PrsResultPlayable.copyFrom(prsResult);
    }

    private PrsResultPlayable createPrsResultWithoutPrerolls(PrsResult prsResult) {
        return new PrsResultPlayable(prsResult.isSuccess(),
                prsResult.getMainContentDurationInMs(),
                prsResult.getMainContentUrl(),
                prsResult.getVideoType(),
                prsResult.getProductionId(),
                getNonPreroll(prsResult),
                prsResult.isLive());
    }

    private List<PrsBreak> getNonPreroll(PrsResult prsResult) {
        List<PrsBreak> newListWithoutPreroll = new ArrayList<>();
        List<PrsBreak> breaks = prsResult.getBreaks();
        for (PrsBreak aBreak : breaks) {
            if (isNotPreroll(aBreak)) {
                newListWithoutPreroll.add(aBreak);
            }
        }
        return newListWithoutPreroll;
    }


    private boolean isNotPreroll(PrsBreak aBreak) {
        // A timecode of 0 marks a preroll. For example, breaks at timecodes 0, 10 and 20 leave
        // only 10 and 20.
        return aBreak.getTimecode() != 0;
    }

    private void noteIfMovedToPreroll(ContentSource contentSource) {
        if (contentSource instanceof AdContentSource) {
            int posInMs = ((AdContentSource) contentSource).getPlayheadPosInMillis();
            // Example: ads at position 0 and then 0 leave the flag true, and a following ad at
            // 30000 sets it to false.
            isAtLeastOnePrerollPlayed = (posInMs == 0);
        }
    }

    private boolean isMainContentPlaying(ContentSource contentSource) {
        String mainContentUrl = prsResult.getMainContentUrl();
        // URLs are compared with plain string equality, and a null main-content URL in the
        // playlist throws here.
        return mainContentUrl.equals(contentSource.getUrl());
    }

    private void reportPrerollsPlayed() {
        boolean[] breakStatePrerollPlayed = {true};
        historyController.putLiveItem(metadata, breakStatePrerollPlayed);

    }


}
