/*
 * Implements the player model by getting play requests as RxJava observables from
 * PlayRequestProvider and saving history through HistoryController. Both fetch methods share
 * subscribeAndReportBack, which runs the provider's work on the IO thread and delivers results on
 * the main thread. Errors are first turned into a PlayerModelError by the factory and then handed
 * to the callback.
 */
package com.valbelio.itvplayer.screens.player;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.screens.player.requestprovider.PlayRequestProvider;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.shared.history.CatchupHistoryItem;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.infrastructure.threading.ThreadProvider;

import rx.Observable;
import rx.Subscriber;

final class PlayerActivityModelImpl implements PlayerActivityModel {

    private final PlayRequestProvider playRequestProvider;

    private final HistoryController historyController;

    private final ThreadProvider threadProvider;

    private final PlayerModelErrorFactory playerModelErrorFactory;

    PlayerActivityModelImpl(PlayRequestProvider playRequestProvider,
                            HistoryController historyController, ThreadProvider threadProvider,
                            PlayerModelErrorFactory playerModelErrorFactory) {
        this.playRequestProvider = playRequestProvider;
        this.historyController = historyController;
        this.threadProvider = threadProvider;
        this.playerModelErrorFactory = playerModelErrorFactory;
    }

    @Override
    public void getPlayRequestWithLastPlayedPosition(String id,
                                                     Callback<PlayWithAdsRequest> callback) {
        Observable<PlayWithAdsRequest> observable =
                playRequestProvider.getPlayRequestWithLastPlayedPosition(id);
        subscribeAndReportBack(observable, callback);
    }

    @Override
    public void getPlayRequestWithZeroPosition(String id, Callback<PlayWithAdsRequest> callback) {
        Observable<PlayWithAdsRequest> observable =
                playRequestProvider.getPlayRequestWithZeroPosition(id);
        subscribeAndReportBack(observable, callback);
    }

    /**
     * Each emitted item calls onSuccess, so an observable that emits twice reports twice, and one
     * that completes without emitting calls neither method. The returned Subscription is
     * discarded, so nothing here unsubscribes it.
     */
    private void subscribeAndReportBack(Observable<PlayWithAdsRequest> observable,
                                        Callback<PlayWithAdsRequest> callback) {
        // subscribeOn picks where the provider's work runs, and observeOn moves the callbacks to
        // the main thread, so callers can touch views from them.
        observable.subscribeOn(threadProvider.getIOThread())
                  .observeOn(threadProvider.getMainThread())
                  .subscribe(new Subscriber<PlayWithAdsRequest>() {
                      // Completion needs no callback because the result was already passed in
                      // onNext.
                      @Override
                      public void onCompleted() {

                      }

                      @Override
                      public void onError(Throwable throwable) {
                          callback.onError(createExoPlayerModelError(throwable));
                      }

                      @Override
                      public void onNext(PlayWithAdsRequest playRequest) {
                          callback.onSuccess(playRequest);
                      }
                  });
    }

    @NonNull
    private PlayerModelError createExoPlayerModelError(Throwable throwable) {
        return playerModelErrorFactory.create(throwable);
    }

    @Override
    public void saveToHistory(CatchupHistoryItem historyItem) {
        // Runs on the caller's thread; unlike the fetches, there is no thread switch here.
        historyController.putCatchUpItem(historyItem);
    }

}
