package com.valbelio.itvplayerlibrary.shared.history;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;

import java.util.List;

import rx.Observable;

/**
 * Read methods return Observables, so their results are delivered on subscription. Write methods
 * return nothing.
 */
public interface HistoryController {

    /**
     * Puts a live item in the History
     */
    void putLiveItem(ProgrammeMetadata programmeMetadata, boolean[] breaksWatched);

    /**
     * Saves a CatchUp Item in the History
     *
     * @param catchUpItem the item to save
     */
    void putCatchUpItem(CatchupHistoryItem catchUpItem);

    /**
     * Gets the last played CatchUp item in the History
     *
     * @return CatchUp History Item
     */
    Observable<HistoryItem> getLastPlayedCatchUpItem();

    /**
     * Gets the all the CatchUp item from History
     *
     * @return watched VOD History Items
     */
    Observable<List<HistoryItem>> getWatchedVodItems();

    /**
     * Gets a history item from the History
     *
     * @return History Item
     */
    Observable<HistoryItem> getHistoryItem(String programmeId);

    /**
     * Gets an observable playable item's last played position
     *
     * @param programmeId is the programme id
     *
     * @return observable of playable item's last played position
     */
    Observable<Integer> getCatchUpItemLastPlayedPosition(@Nullable String programmeId);

    /**
     * Gets an observable playable item's break state.
     *
     * @param programmeId is the programme id
     *
     * @return observable of playable item's break state
     */
    Observable<boolean[]> getCatchUpItemBreakState(String programmeId);

    /**
     * Gets an observable if playable item can be resumed
     *
     * @param programmeMetadata is the programme metadata
     *
     * @return observable of if playable item can be resumed
     */
    Observable<Boolean> canItemBeResumed(ProgrammeMetadata programmeMetadata);

    /**
     * Gets an observable playable item's length.
     *
     * @param programmeId is the programme id
     *
     * @return observable of playable item's length in msecs
     */
    Observable<Integer> getCatchUpItemLength(@Nullable String programmeId);

    /**
     * Gets a observable playable item percentage played.
     *  @param programmeId is the programme id
     * @return observable of playable item's percentage played
     */
    @NonNull Observable<Float> getCatchUpItemPlayedPercentage(@Nullable String programmeId);

    /**
     * The live counterpart of getCatchUpItemBreakState. It takes no programme id.
     */
    Observable<boolean[]> getLiveBreakState();
}
