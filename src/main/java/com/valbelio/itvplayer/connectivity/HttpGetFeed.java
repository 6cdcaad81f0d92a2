/*
 * Wraps one HTTP GET for a feed URL and forwards its outcome. The constructor builds an
 * HttpRequest through the library factory and hands it an adapter listener. That listener passes
 * each failure, success or stop on to the HttpGetFeedListener, with this HttpGetFeed in place of
 * the raw request. The requested response type is stored alongside, so whoever receives the
 * callback can read it back from the object it is given.
 */
package com.valbelio.itvplayer.connectivity;

import com.valbelio.itvplayer.infrastructure.networking.HttpRequest;
import com.valbelio.itvplayer.model.FeedModel;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpRequestFactoryImpl;

import java.net.URL;

/**
 * A class for getting a feed from the connectivity layer.
 */
public class HttpGetFeed {

    /**
     * Callbacks mirror HttpRequest's own three outcomes, but each one receives the HttpGetFeed so
     * one listener can tell several feeds apart.
     */
    public interface HttpGetFeedListener {

        void notifyFailure(HttpGetFeed httpGetFeed, String sourceUri, int errorCode,
                           String errorReason, String errorString);

        void notifySuccess(HttpGetFeed httpGetFeed, String resultStr);

        void notifyStopped(HttpGetFeed httpGetFeed);
    }

    private final HttpRequest request;
    private final HttpGetFeedListener listener;
    /**
     * Carried unchanged; the class itself never reads it.
     */
    private final FeedModel.RequestResponseType responseType;

    public HttpGetFeed(URL feedUrl, HttpGetFeedListener listener, FeedModel.RequestResponseType
            responseType) {

        this.responseType = responseType;
        // Assigned before the request is built, so every forwarded callback, even one raised
        // during creation, finds the listener in place.
        this.listener = listener;

        request = new HttpRequestFactoryImpl().createHttpRequest(
                new HttpRequest.HttpRequestListener() {

                    @Override
                    public void notifyFailure(HttpRequest getter, String sourceUri, int errorCode,
                                              String errorReason, String errorString) {
                        // Failure details are passed through untouched; only the HttpRequest
                        // argument is swapped for this feed.
                        HttpGetFeed.this.listener.notifyFailure(HttpGetFeed.this, sourceUri,
                                errorCode, errorReason, errorString);
                    }

                    @Override
                    public void notifySuccess(HttpRequest getter, String resultStr) {
                        HttpGetFeed.this.listener.notifySuccess(HttpGetFeed.this, resultStr);
                    }

                    @Override
                    public void notifyStopped(HttpRequest httpRequest) {
                        HttpGetFeed.this.listener.notifyStopped(HttpGetFeed.this);
                    }
                }, feedUrl);

    }

    /**
     * Exposes the underlying request; this class has no method of its own to start or stop it.
     */
    public HttpRequest getRequest() {
        return request;
    }

    public FeedModel.RequestResponseType getResponseType() {
        return responseType;
    }

}
