package com.valbelio.itvplayer.infrastructure.networking;

import java.net.URL;

/**
 * Factory for {@link HttpRequest}.
 */
public interface HttpRequestFactory {

    /**
     * Returns an instance of an {@link HttpRequest} object.
     *
     * @param requestCompleteListener the object that will be notified when the request is
     *                                complete
     * @param url                     the URL used with the request
     * @return an instance of an {@link HttpRequest}
     */
    HttpRequest createHttpRequest(HttpRequest.HttpRequestListener requestCompleteListener, URL url);

    /**
     * Creates a HEAD request to the URL provided.
     *
     * @param url                     the URL to send the request to
     * @param followRedirects         whether redirects are followed
     * @param requestCompleteListener the object that will be notified when the request is
     *                                complete
     * @return the HEAD request
     */
    HttpRequest getHeadRequest(URL url, boolean followRedirects, HttpRequest.HttpRequestListener
            requestCompleteListener);

    /**
     * Sends an http request to the given Url.
     */
    void sendHttpRequest(URL url);

    /**
     * Sends the created http request.
     *
     * @param requestCompleteListener the object that will be notified when the request is
     *                                completed or errors
     * @param url                     the URL used with the request
     */
    void sendHttpRequest(HttpRequest.HttpRequestListener requestCompleteListener, URL url);

    /**
     * Sends an Http request to the URL given as a String.
     *
     * @param url the URL used with the request
     * @throws NetworkException if the request cannot be sent
     */
    void sendHttpRequest(String url) throws NetworkException;

}
