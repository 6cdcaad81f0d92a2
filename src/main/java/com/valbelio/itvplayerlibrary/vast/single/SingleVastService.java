/*
 * Fetches a VAST document through RawVastService's callback API and adapts it into an RxJava
 * Observable that emits one SingleVast. A successful response is classified as VastWrapper when
 * its ad has a Wrapper, otherwise as FullVast. A missing document or ad, a parse failure and a
 * network error all end the stream with onError.
 */
package com.valbelio.itvplayerlibrary.vast.single;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.vast.raw.Ad;
import com.valbelio.itvplayerlibrary.vast.raw.RawVast;
import com.valbelio.itvplayerlibrary.vast.raw.RawVastService;

import java.text.ParseException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.Subscriber;

public class SingleVastService {

    private final RawVastService rawVastService;

    public SingleVastService(RawVastService rawVastService) {
        this.rawVastService = rawVastService;
    }

    public Observable<SingleVast> get(String vastUrl) {
        // The request is issued on each subscribe, not when get is called, so nothing is fetched
        // until something subscribes.
        return Observable.create((Subscriber<? super SingleVast> subscriber) -> rawVastService.getVast(vastUrl, new Callback<RawVast>() {
            @Override
            public void success(RawVast rawVast, Response response) {
                if (rawVast == null || rawVast.getAd() == null) {
                    subscriber.onError(new RuntimeException("Invalid VAST received"));
                } else {
                    // Catching Throwable turns a ParseException from FullVast, or any runtime
                    // failure in either constructor, into onError instead of throwing out of the
                    // callback.
                    try {
                        subscriber.onNext(extractSingleVast(rawVast));
                        subscriber.onCompleted();
                    } catch (Throwable throwable) {
                        subscriber.onError(throwable);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                subscriber.onError(error);
            }
        }));
    }

    private SingleVast extractSingleVast(@NonNull RawVast rawVast) throws ParseException {
        // An ad with a non-null Wrapper is treated as a wrapper even if it also carries InLine
        // content.
        return isVastWrapper(rawVast.getAd()) ? new VastWrapper(rawVast) : new FullVast(rawVast);
    }

    private boolean isVastWrapper(@NonNull Ad ad) {
        return ad.getWrapper() != null;
    }
}
