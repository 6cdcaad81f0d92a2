package com.valbelio.itvplayer.model;

import com.valbelio.itvplayer.infrastructure.networking.HttpRequest;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpRequestFactoryLegacyImpl;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpStringProviderImpl;

import java.net.URL;

class HttpGetFeed {

    /**
     * Mirrors HttpRequest's listener but passes the HttpGetFeed. The receiver can then read
     * getResponseType() to tell feeds apart.
     */
    interface HttpGetFeedListener {
        void notifySuccess(HttpGetFeed getFeed, String result);

        void notifyFailure(HttpGetFeed getFeed, String source, int code, String contentType,
                           String failureString);

        void notifyStopped(HttpGetFeed getFeed);
    }

    private final HttpRequest request;
    private final HttpGetFeedListener listener;
    private final FeedModelLegacy.RequestResponseType responseType;

    HttpGetFeed(URL feedUrl, HttpGetFeedListener listener, FeedModelLegacy.RequestResponseType responseType) {
        this.responseType = responseType;
        // This must be assigned before the request exists, because the anonymous listener reads it
        // when a callback fires.
        this.listener = listener;

        // A new factory and string provider are made per feed. The getter argument of each
        // callback is ignored in favour of this wrapper.
        this.request = new HttpRequestFactoryLegacyImpl(new HttpStringProviderImpl()).createHttpRequest(new HttpRequest.HttpRequestListener() {
            @Override
            public void notifyFailure(HttpRequest getter, String source, int code, String contentType, String failureString) {
                HttpGetFeed.this.listener.notifyFailure(HttpGetFeed.this, source, code, contentType, failureString);
            }

            @Override
            public void notifySuccess(HttpRequest getter, String result) {
                HttpGetFeed.this.listener.notifySuccess(HttpGetFeed.this, result);
            }

            @Override
            public void notifyStopped(HttpRequest getter) {
                HttpGetFeed.this.listener.notifyStopped(HttpGetFeed.this);
            }
        }, feedUrl);
    }

    HttpRequest getRequest() {
        return request;
    }

    FeedModelLegacy.RequestResponseType getResponseType() {
        return responseType;
    }
}
