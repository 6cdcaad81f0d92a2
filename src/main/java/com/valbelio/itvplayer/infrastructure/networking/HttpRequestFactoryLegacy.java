package com.valbelio.itvplayer.infrastructure.networking;

import android.support.annotation.NonNull;

import java.net.URL;

@Deprecated
public interface HttpRequestFactoryLegacy {

    /**
     * isAdRequest lets ad requests be built differently from ordinary HEAD checks; the same
     * listener gets the events either way.
     */
    HttpRequest getHeadRequest(URL url, boolean isAdRequest, HttpRequest.HttpRequestListener listener);

    HttpRequest createHttpRequest(HttpRequest.HttpRequestListener listener, @NonNull URL url);

    /**
     * Unlike the URL-taking overloads, this one declares the checked NetworkException, so callers
     * must catch or rethrow it.
     */
    void sendHttpRequest(String authToken) throws NetworkException;

    /**
     * Start a HTTP request to the supplied URL.
     *
     * @param resourceUrl The URL to send the request to.
     */
    void sendHttpRequest(@NonNull URL resourceUrl);

    /**
     * Start a HTTP request to the supplied URL, with the supplied callback registered.
     *
     * @param listener    The callback object to notify of request events i.e success, failure,
     *                    etc...
     * @param resourceUrl The URL to send the request to.
     */
    void sendHttpRequest(HttpRequest.HttpRequestListener listener, @NonNull URL resourceUrl);
}
