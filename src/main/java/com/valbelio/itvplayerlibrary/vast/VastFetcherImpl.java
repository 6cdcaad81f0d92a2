/*
 * Adapts the observable from AdService to the callback-style VastFetcher: the request is
 * subscribed on the IO scheduler from ThreadProvider and results are observed on its main-thread
 * scheduler, so listener methods run there.
 */
package com.valbelio.itvplayerlibrary.vast;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.model.ad.AdItem;
import com.valbelio.itvplayer.services.AdService;
import com.valbelio.itvplayer.services.VastFetcher;
import com.valbelio.itvplayerlibrary.shared.infrastructure.threading.ThreadProvider;

import rx.Observer;

final class VastFetcherImpl implements VastFetcher {

    @NonNull
    private final AdService adService;

    @NonNull
    private final ThreadProvider threadProvider;

    VastFetcherImpl(@NonNull AdService adService, ThreadProvider threadProvider) {
        this.adService = adService;
        this.threadProvider = threadProvider;
    }

    @Override public void getVast(String vastUrl, final VastFetcher.Listener listener) {
        adService.getAdItem(vastUrl)
                .subscribeOn(threadProvider.getIOThread())
                .observeOn(threadProvider.getMainThread())
                .subscribe(new Observer<AdItem>() {
                    // Completion needs no callback, since each AdItem has already gone to
                    // onSuccess through onNext.
                    @Override public void onCompleted() {
                        //ignored
                    }

                    // The Throwable is dropped; the listener learns only that the fetch failed.
                    @Override public void onError(Throwable e) {
                        listener.onError();
                    }

                    @Override public void onNext(AdItem vast) {
                        listener.onSuccess(vast);
                    }
                });
    }
}
