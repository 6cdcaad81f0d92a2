package com.valbelio.itvplayer.history;

import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeResult;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;

import rx.Observable;

/**
 * <p>
 * This class is used to determine if the last played catch-up item is still available; additionally
 * it provides an observable that can be used to validate the entire watch history.
 */
public class ProgrammeValidator {

    private final HistoryController historyController;
    private final ProgrammeService programmeService;
    private final ItvPlayerPreferencesWrapper itvPlayerPreferencesWrapper;

    public ProgrammeValidator(HistoryController historyController, ProgrammeService programmeService,
                              ItvPlayerPreferencesWrapper itvPlayerPreferencesWrapper) {
        this.historyController = historyController;
        this.programmeService = programmeService;
        this.itvPlayerPreferencesWrapper = itvPlayerPreferencesWrapper;
    }

    /**
     * Validate all programmes in the watch history.
     * @return observable that emits HistoryItem paired with boolean that determines if that item is
     * expired.
     */
    public Observable<ValidatedHistoryItem> getAllValidatedHistoryItemsObservable() {
        // concatMap keeps history order and subscribes to one validation at a time, so the next
        // service request starts only after the previous one completes.
        return historyController.getWatchedVodItems()
                .concatMap(Observable::from)
                .concatMap(this::getValidationObservable);
    }

    /**
     * Validates the last played catch-up item.
     * @return observable that emits true if the item was validated and has not expired.
     */
    public Observable<Boolean> getLastPlayedValidatedItemObservable() {
        // Only a validated, non-expired item maps to true. If there is no last played item,
        // nothing is emitted at all.
        return historyController.getLastPlayedCatchUpItem()
                .concatMap(this::getValidationObservable)
                .map((ValidatedHistoryItem validatedHistoryItem) ->
                validatedHistoryItem != null && !validatedHistoryItem.isExpired);
    }

    /**
     * Emits at most one watched item and then unsubscribes. An empty history completes without
     * emitting.
     */
    public Observable<HistoryItem> anyHistoryItemObservable() {
        return historyController.getWatchedVodItems()
                .flatMap(Observable::from)
                .take(1);
    }

    /**
     * The programme service is used to perform this validation by requesting the programme from
     * the item's programme metadata. If the request fails or returns no programme, the item is
     * treated as expired.
     */
    private Observable<ValidatedHistoryItem> getValidationObservable(HistoryItem item) {

        // The broadcaster is read again on every validation, so a change affects later requests
        // only.
        return programmeService.getProgramme(item.getProgrammeMetadata(),
                itvPlayerPreferencesWrapper.getBroadcaster())
                .switchMap((ProgrammeResult programmeResult) ->
                        (programmeResult != null)
                                ? Observable.just(new ValidatedHistoryItem(item, false))
                                : Observable.just(new ValidatedHistoryItem(item, true)))
                .onErrorResumeNext(Observable.just(new ValidatedHistoryItem(item, true)));
    }

    /**
     * Immutable pair of a history item and its expiry verdict. Only this class creates instances.
     */
    public static class ValidatedHistoryItem {
        private final HistoryItem historyItem;
        private final boolean isExpired;

        ValidatedHistoryItem(HistoryItem item, boolean expired) {
            this.historyItem = item;
            this.isExpired = expired;
        }

        public HistoryItem getHistoryItem() {
            return historyItem;
        }

        public boolean isExpired() {
            return isExpired;
        }
    }
}
