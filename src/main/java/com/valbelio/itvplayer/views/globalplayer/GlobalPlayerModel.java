/*
 * Wraps history lookups for the global player presenter. HistoryController queries run on the io
 * scheduler and their results are delivered on the Android main thread. The percentage request is
 * returned as an observable for the caller to subscribe to, while the other lookups subscribe at
 * once and report each emitted item through a callback interface. Availability comes from a
 * validated-item observable taken once from ProgrammeValidator at construction and subscribed to
 * on each call, with no scheduler change.
 */
package com.valbelio.itvplayer.views.globalplayer;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.global.CrashlyticsWrapper;
import com.valbelio.itvplayer.history.ProgrammeValidator;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The model that handles retrieving global player data.
 */
class GlobalPlayerModel {

    private static final String TAG = GlobalPlayerModel.class.getSimpleName();

    private final HistoryController historyController;
    /**
     * Obtained once in the constructor and shared by every isLastPlayedItemAvailable call. Each
     * call adds a new subscription to it.
     */
    private final Observable<Boolean> lastPlayedValidatedItemsObservable;

    GlobalPlayerModel(HistoryController historyController, ProgrammeValidator programmeValidator) {
        this.historyController = historyController;
        this.lastPlayedValidatedItemsObservable = programmeValidator.getLastPlayedValidatedItemObservable();
    }

    /**
     * Retrieve the percentage for programme identified by the view item data.
     *
     * @param viewItemData Programme's view item data
     */
    Observable<Float> getPlayedPercentage(@Nullable final ViewItemData viewItemData) {

        // Fallback when the data or its metadata is missing: it emits a single null and completes,
        // so subscribers must handle a null percentage.
        Observable<Float> percentageObservable = Observable.just(null);

        // Both checks are needed because the episode production id is read from the programme
        // metadata.
        if (viewItemData != null && viewItemData.getProgrammeMetadata() != null) {

            final String productionId = viewItemData.getProgrammeMetadata().getEpisodeProductionId();
            // The query runs on the io scheduler and its result is delivered on the main thread,
            // ready for view updates.
            percentageObservable =
                    historyController.getCatchUpItemPlayedPercentage(productionId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
        }

        return percentageObservable;
    }

    void getLastPlayedCatchUpItem(final Callback callback) {
        // Subscribes immediately. callback.onSuccess runs on the main thread for each item
        // emitted.
        historyController.getLastPlayedCatchUpItem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HistoryItem>() {
                    @Override
                    public void onCompleted() {
                        // Do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and passed to the crash logging wrapper. The callback
                        // is not called, so the caller receives nothing.
                        DebugLog.e(TAG, "Failed to get visibility.  Error was: " + e.getMessage());
                        new CrashlyticsWrapper().log(e);
                    }

                    @Override
                    public void onNext(HistoryItem historyItem) {
                        callback.onSuccess(historyItem);
                    }
                });
    }

    void getHistoryItem(final String productionId, final Callback callback) {
        // Uses the same threading as getLastPlayedCatchUpItem, but an error is dropped without
        // logging and the callback is not invoked.
        historyController.getHistoryItem(productionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HistoryItem>() {
                    @Override
                    public void onCompleted() {
                        // Do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Do nothing
                    }

                    @Override
                    public void onNext(HistoryItem historyItem) {
                        callback.onSuccess(historyItem);
                    }
                });
    }

    void isLastPlayedItemAvailable(final AvailabilityCallback callback) {

        // There is no subscribeOn or observeOn here, so callbacks arrive on whatever thread the
        // validator's observable emits on.
        lastPlayedValidatedItemsObservable.subscribe(new Observer<Boolean>() {
            @Override
            public void onCompleted() {
                // Do nothing
            }

            @Override
            public void onError(Throwable e) {
                // Do nothing
            }

            @Override
            public void onNext(Boolean isAvailable) {
                // Each emitted value is passed on, so the callback fires once per emission and can
                // fire more than once.
                callback.onSuccess(isAvailable);
            }
        });
    }

    /**
     * Receives each history item from getLastPlayedCatchUpItem and getHistoryItem, on the main
     * thread.
     */
    interface Callback {

        void onSuccess(HistoryItem historyItem);
    }

    /**
     * Receives each availability value emitted by the validator's observable.
     */
    interface AvailabilityCallback {

        void onSuccess(boolean isAvailable);
    }
}
