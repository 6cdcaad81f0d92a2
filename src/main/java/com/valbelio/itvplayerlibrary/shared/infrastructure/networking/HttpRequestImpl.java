package com.valbelio.itvplayerlibrary.shared.infrastructure.networking;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.valbelio.itvplayer.infrastructure.networking.HttpRequest;

import java.net.URL;

/**
 * Base class offers basic implementation of the HTTP request functionality. Allows calling {@link
 * #stopRequest()} instead of broadly {@link #interrupt()}.
 */
public abstract class HttpRequestImpl extends Thread implements HttpRequest {

    /**
     * Volatile because stopRequest is called from another thread while run() reads the flag.
     */
    protected volatile boolean isStopped = false;
    private URL url = null;
    private HttpRequestListener listener = null;

    /**
     * Constructor
     *
     * @param url      - the URL you want to get
     * @param listener - the listener to be notified on success/failure; can be null
     *                 (silent execution)
     */
    public HttpRequestImpl(@NonNull URL url, HttpRequestListener listener) {
        this.url = url;
        this.listener = listener;
    }


    public abstract void addHeader(Pair<String, String> headerValue);

    @Override
    public abstract void setUserAgent(String str);

    @Override
    public abstract void setTimeout(int timeout);

    @Override
    public abstract void setRequestMethod(String method);

    @Override
    public void stopRequest() {
        // Only sets a flag. The connection is not aborted; subclasses check the flag once the work
        // is done to decide what to report.
        isStopped = true;
    }

    /**
     * @return <code>true</code> if the Thread is currently in the process of being interrupted else
     * <code>false</code>.
     */
    protected boolean isRequestStopped() {
        return isStopped;
    }

    protected URL getUrl() {
        return url;
    }

    protected HttpRequestListener getListener() {
        return listener;
    }


    @Override
    public abstract boolean isResponseCodeOK();

    @Override
    public abstract int getResponseCode();

    @Override
    public abstract void disableGzip();

}
