/*
 * Builds HttpURLConnectionRequestImpl threads carrying the player's User-Agent, and can also start
 * them. getHeadRequest prepares an availability check with HEAD or GET and the head-request
 * timeout. createHttpRequest prepares a general request with the optional general timeout and gzip
 * turned off. The sendHttpRequest overloads all funnel into createHttpRequest and start the thread
 * at once.
 */
package com.valbelio.itvplayerlibrary.shared.infrastructure.networking;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.infrastructure.networking.HttpRequest;
import com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactoryLegacy;
import com.valbelio.itvplayer.infrastructure.networking.NetworkException;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Concrete implementation of the {@link HttpRequestFactoryLegacy}. Creates {@link
 * HttpURLConnectionRequestImpl}
 */
@Deprecated
public class HttpRequestFactoryLegacyImpl implements HttpRequestFactoryLegacy {

    /**
     * Reported in place of a status code when a URL string cannot be parsed; being negative, it
     * cannot be mistaken for an HTTP status.
     */
    public static final int MALFORMED_URL_ERROR_CODE = -1;

    private final HttpStringProvider stringProvider;

    public HttpRequestFactoryLegacyImpl(HttpStringProvider stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public HttpRequest getHeadRequest(final URL uri, boolean isHead,
                                      HttpRequest.HttpRequestListener listener) {
        HttpRequest getter = getHttpRequest(uri, listener);
        getter.setUserAgent(getUserAgent());

        if (isHead) {
            getter.setRequestMethod("HEAD");
        } else {
            getter.setRequestMethod("GET");
        }

        // The http.timeout_head_request property must be present and numeric, since
        // Integer.parseInt throws NumberFormatException on null or non-digits.
        getter.setTimeout(Integer
                .parseInt(PropertiesReader.getInstance().getProperty("http.timeout_head_request")));

        return getter;
    }

    private String getUserAgent() {
        return stringProvider.getUserAgent();
    }

    @Override
    public void sendHttpRequest(String link) throws NetworkException {
        try {
            URL url = new URL(link);
            sendHttpRequest(url);
        } catch (MalformedURLException e) {
            throw new NetworkException(e);
        }
    }

    @Override
    public void sendHttpRequest(@NonNull URL uri) {
        // A null listener makes the request run silently, because the request checks for a
        // listener before every notification.
        sendHttpRequest(null, uri);
    }

    @Override
    public void sendHttpRequest(HttpRequest.HttpRequestListener listener, @NonNull URL url) {
        HttpRequest getter = createHttpRequest(listener, url);
        getter.start();
    }

    @Override
    public HttpRequest createHttpRequest(HttpRequest.HttpRequestListener listener,
                                         @NonNull URL url) {
        HttpRequest getter = getHttpRequest(url, listener);
        getter.setUserAgent(getUserAgent());

        // Without this property the request keeps its own default timeout of 60 seconds.
        if (PropertiesReader.getInstance().getProperty("http.timeout_general") != null) {
            getter.setTimeout(Integer.parseInt(
                    PropertiesReader.getInstance().getProperty("http.timeout_general")));
        }
        // The server is asked for identity encoding, so the body arrives uncompressed.
        getter.disableGzip();

        return getter;
    }

    private HttpRequest getHttpRequest(@NonNull URL url, HttpRequest.HttpRequestListener listener) {
        return new HttpURLConnectionRequestImpl(url, listener);
    }

}
