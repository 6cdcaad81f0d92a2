package com.valbelio.itvplayer.views.lastwatched;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.history.ProgrammeValidator;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;

import rx.Observable;

/**
 * This class holds all of the business logic relating to the last watched items.
 */
@SuppressWarnings("WeakerAccess")
class LastWatched {

    private static final String TAG = LastWatched.class.getSimpleName();

    private final HistoryController historyController;

    private final ProgrammeValidator programmeValidator;

    LastWatched(HistoryController historyController, ProgrammeValidator programmeValidator) {
        this.historyController = historyController;
        this.programmeValidator = programmeValidator;
    }

    /**
     * Given an data source it will work out if each history item contained inside has expired or
     * not. It discards those that are expired and returns an observable which will emit the
     * unexpired {@link HistoryItem}s
     *
     * @return an observable that emits all un-expired history items
     */
    @NonNull
    Observable<HistoryItem> getAllUnexpiredHistoryItemsObservable() {
        // Expired entries are dropped before unwrapping. concatMap keeps the validator's emission
        // order, but the adapter re-sorts by watched time anyway.
        return programmeValidator
                .getAllValidatedHistoryItemsObservable()
                .filter(item -> !item.isExpired())
                .concatMap(item -> Observable.just(item.getHistoryItem()));
    }

    /**
     * Fetches the percentage of the catch up episode that has been viewed and returns it
     *
     * @param data : An episode of catch-up metadata
     * @return an observable containing the amount of the episode that has been watched
     */
    Observable<Float> getPlayedPercentage(@Nullable ViewItemData data) {
        Observable<Float> playedPercentage;
        // With no data or no programme metadata this emits a single null rather than nothing, so a
        // subscriber always gets one value and must check it for null.
        if (data == null || data.getProgrammeMetadata() == null) {
            playedPercentage = Observable.just(null);
        } else {
            String productionId = data.getProgrammeMetadata().getEpisodeProductionId();
            playedPercentage = historyController.getCatchUpItemPlayedPercentage(productionId);
        }
        return playedPercentage;
    }


}
