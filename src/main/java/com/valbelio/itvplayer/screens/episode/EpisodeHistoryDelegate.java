package com.valbelio.itvplayer.screens.episode;

import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import rx.Observable;
import rx.functions.Action1;

/**
 * This class is tasked with setting the percent played for a given programme.
 */
class EpisodeHistoryDelegate {

    private static final String TAG = EpisodeHistoryDelegate.class.getSimpleName();
    private final HistoryController historyController;

    EpisodeHistoryDelegate(HistoryController historyController) {
        this.historyController = historyController;
    }

    // Rx
    private final Action1<Throwable> rxLogger = throwable -> DebugLog.w(TAG, throwable.getMessage());

    void setPercentPlayed(EpisodeAdapter.ViewItemViewHolder viewHolder,
                          ProgrammeMetadata programmeMetadata) {

        getPercentPlayed(programmeMetadata).subscribe((percentPlayed) -> {
            // A null view holder leaves nothing to update, so the result is dropped.
            if (viewHolder != null) {
                viewHolder.setPercentPlayed(percentPlayed);
            }
        }, rxLogger);
    }

    /**
     * Gets the percent played for a programme. If the programme can be
     * resumed, the played percentage from the history is returned. If not
     * 0 is returned.
     *
     * @param programmeMetadata The programme to search for.
     * @return The percent played.
     */
    private Observable<Float> getPercentPlayed(ProgrammeMetadata programmeMetadata) {

        return historyController
                .canItemBeResumed(programmeMetadata)
                .switchMap(canItemBeResumed -> {
                    return (canItemBeResumed) ?
                            getPercentagePlayedForItem(programmeMetadata) : Observable.just(0.0f);
                });
    }

    private Observable<Float> getPercentagePlayedForItem(@Nullable final ProgrammeMetadata
                                                                 programmeMetadata) {
        if (programmeMetadata == null) {
            return Observable.just(null);
        }

        return historyController.getCatchUpItemPlayedPercentage(
                programmeMetadata.getEpisodeProductionId());
    }
}
