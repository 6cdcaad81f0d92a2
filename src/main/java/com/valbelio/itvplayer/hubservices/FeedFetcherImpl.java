/*
 * Fetches feed text over HTTP. fetch builds an OkHttp Request through the request factory, then
 * wraps it in a lazy Single whose subscription enqueues the call on OkHttpClientWrapper. The
 * wrapper's callback completes the Single with the response string or fails it with the
 * IOException.
 */
package com.valbelio.itvplayer.hubservices;

import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.Request;

import rx.Single;
import rx.SingleSubscriber;

final class FeedFetcherImpl implements FeedFetcher
{
    private final OkHttpClientWrapper httpClient;
    private final OkHttpRequestFactory requestFactory;

    FeedFetcherImpl(OkHttpClientWrapper httpClient, OkHttpRequestFactory requestFactory)
    {
        this.httpClient = httpClient;
        this.requestFactory = requestFactory;
    }

    @NonNull
    @Override
    public Single<String> fetch(String url, HubServicesHeader acceptHeader)
    {
        // The request is built when fetch is called, so an invalid url fails here rather than at
        // subscription.
        Request request = requestFactory.create(url, acceptHeader);

        return createObservable(request);
    }

    @NonNull
    private Single<String> createObservable(final Request request)
    {
        // Nothing is sent until subscription, and each subscription enqueues a fresh call for the
        // same Request.
        return Single.create(new Single.OnSubscribe<String>()
        {
            @Override
            public void call(SingleSubscriber<? super String> subscriber)
            {
                fetchFromHttpClient(subscriber, request);
            }
        });
    }

    private void fetchFromHttpClient(final SingleSubscriber<? super String> subscriber, Request request)
    {
        httpClient.enqueueNewCall(request, new OkHttpClientWrapper.Callback()
        {
            @Override
            public void onSuccess(String jsonResponse)
            {
                subscriber.onSuccess(jsonResponse);
            }

            @Override
            public void onFailure(IOException e)
            {
                subscriber.onError(e);
            }
        });
    }
}
