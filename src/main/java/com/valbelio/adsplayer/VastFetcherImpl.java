/*
 * Bridges the ad service's observable to a callback listener. The fetch runs on the provider's IO
 * scheduler and results are delivered on its main-thread scheduler. Each emitted ad item goes to
 * onSuccess and any error goes to onError.
 */
package com.valbelio.adsplayer;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.model.ad.AdItem;
import com.valbelio.itvplayer.services.AdService;
import com.valbelio.itvplayer.services.VastFetcher;
import com.valbelio.itvplayerlibrary.shared.infrastructure.threading.ThreadProvider;

import rx.Observer;

/**
 * This class fetches the Vast ad item on the IO thread and reports it on the main thread.
 */
final class VastFetcherImpl implements VastFetcher {

    @NonNull
    private final AdService adService;
    @NonNull
    private final ThreadProvider threadProvider;

    VastFetcherImpl(@NonNull AdService adService, ThreadProvider threadProvider) {
        this.adService = adService;
        this.threadProvider = threadProvider;
    }

    @Override
    public void getVast(String vastUrl, final Listener listener) {
        adService.getAdItem(vastUrl)
                .subscribeOn(threadProvider.getIOThread())
                .observeOn(threadProvider.getMainThread())
                .subscribe(new Observer<AdItem>() {
                    @Override
                    public void onCompleted() {
                        //Ignored
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped, so the listener learns only that the fetch
                        // failed, not why.
                        listener.onError();
                    }

                    @Override
                    public void onNext(AdItem vast) {
                        listener.onSuccess(vast);
                    }
                });
    }
}
