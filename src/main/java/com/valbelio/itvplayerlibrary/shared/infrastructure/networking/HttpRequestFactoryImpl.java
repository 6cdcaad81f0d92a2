/*
 * Builds and sends HTTP requests, each backed by an HttpURLConnectionRequestImpl, with timeouts
 * read from PropertiesReader. getHeadRequest gives a HEAD or GET request with a fixed user agent
 * and the head-request timeout. createHttpRequest gives a request with the general timeout, when
 * that property is set, and gzip turned off. The sendHttpRequest overloads all lead to
 * createHttpRequest and then start the request.
 */
package com.valbelio.itvplayerlibrary.shared.infrastructure.networking;

import com.valbelio.itvplayer.infrastructure.networking.HttpRequest;
import com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactory;
import com.valbelio.itvplayer.infrastructure.networking.NetworkException;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;

import java.net.MalformedURLException;
import java.net.URL;

public class HttpRequestFactoryImpl implements HttpRequestFactory {

    /**
     * User agent set only on requests built by getHeadRequest, not on those from
     * createHttpRequest.
     */
    private static final String PLAYLIST_USER_AGENT = "ITV Player (Android)";

    /**
     * Error code for when a malformed url exception is thrown
     */
    public static final int MALFORMED_URL_ERROR_CODE = -1;

    public HttpRequestFactoryImpl() {
    }

    /**
     * The flag picks HEAD when true and GET when false; the timeout property is read on every
     * call, and Integer.parseInt throws NumberFormatException if it is absent or not a number.
     */
    @Override
    public HttpRequest getHeadRequest(URL uri, boolean aHeadRequest, HttpRequest.HttpRequestListener requestLisitener) {
        HttpRequest headrequest = getHttpRequest(uri, requestLisitener);
        headrequest.setUserAgent(PLAYLIST_USER_AGENT);
        if (aHeadRequest) {
            headrequest.setRequestMethod("HEAD");
        } else {
            headrequest.setRequestMethod("GET");
        }
        String timeout = PropertiesReader.getInstance().getProperty("http.timeout_head_request");
        headrequest.setTimeout(Integer.parseInt(timeout));
        return headrequest;
    }

    /**
     * The single point where the concrete request type is chosen; every public builder here goes
     * through it.
     */
    private HttpRequest getHttpRequest(URL aUri, HttpRequest.HttpRequestListener aListener) {
        HttpRequest req = new HttpURLConnectionRequestImpl(aUri, aListener);
        return req;
    }

    @Override
    public HttpRequest createHttpRequest(HttpRequest.HttpRequestListener aListener, URL aURI) {

        HttpRequest req = getHttpRequest(aURI, aListener);

        // The general timeout is applied only when the property exists, so a missing entry leaves
        // the request's own default timeout in place.
        if (PropertiesReader.getInstance().getProperty("http.timeout_general") != null)
            req.setTimeout(Integer.parseInt(PropertiesReader.getInstance().getProperty("http.timeout_general")));
        req.disableGzip();
        return req;
    }

    @Override
    public void sendHttpRequest(HttpRequest.HttpRequestListener aListener, URL aURI) {
        HttpRequest req = createHttpRequest(aListener, aURI);
        // start is called only after the timeout and gzip settings are applied.
        req.start();
    }

    @Override
    public void sendHttpRequest(URL aURI) {
        // Sends with a null listener.
        sendHttpRequest(null, aURI);
    }

    @Override
    public void sendHttpRequest(String aURI) throws NetworkException {
        URL newURL;
        try {
            newURL = new URL(aURI);
            sendHttpRequest(newURL);
        } catch (MalformedURLException aMalformedURL) {
            throw new NetworkException(aMalformedURL);
        }
    }

}
