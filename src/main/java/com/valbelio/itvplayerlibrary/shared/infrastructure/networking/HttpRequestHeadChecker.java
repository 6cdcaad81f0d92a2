/*
 * Checks a URL's availability by running one HEAD or GET request through the legacy factory and
 * delivering a single boolean-and-code result to a HeadRequestCheckListener. start records the URL
 * and listener, parses the URL and starts the request thread. The listener built by getListener
 * turns each outcome of that thread into a notifyContentAvailable call posted to the main looper,
 * so results always reach the caller on the main thread. A malformed URL takes the same posted
 * route with code -1.
 */
package com.valbelio.itvplayerlibrary.shared.infrastructure.networking;

import android.os.Handler;
import android.os.Looper;

import com.valbelio.itvplayer.infrastructure.networking.HttpRequest;
import com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactoryLegacy;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Class performs an HTTP HEAD or GET request to a given URL and returns the result via {@link
 * HeadRequestCheckListener}, which makes it convenient for checking only the availability of a URL.
 */
public class HttpRequestHeadChecker {
    public enum RequestMethod {
        Get("GET"), Head("HEAD");

        private String method;

        private RequestMethod(String method) {
            this.method = method;
        }

        public final String getMethod() {
            return method;
        }
    }

    private static final String TAG = HttpRequestHeadChecker.class.getSimpleName();
    protected final HttpRequest.HttpRequestListener httpRequestListener;
    private final HttpRequestFactoryLegacy httpRequestFactory;
    /**
     * These fields hold the latest start call's arguments. The callbacks read headListener only
     * when they run, so calling start again while a check is in flight redirects the earlier
     * result to the new listener.
     */
    protected String uri;
    protected RequestMethod requestMethod;
    protected HeadRequestCheckListener headListener;

    public HttpRequestHeadChecker(HttpRequestFactoryLegacy httpRequestFactory,
            RequestMethod requestMethod) {
        this.httpRequestFactory = httpRequestFactory;
        this.requestMethod = requestMethod;
        this.httpRequestListener = getListener();
    }

    /**
     * Start http request to desired url
     *
     * @param uri     resource to be checked for availability
     * @param headListener listener invoked after performing the request on uri
     */
    public void start(final String uri, final HeadRequestCheckListener headListener) {
        this.uri = uri;
        this.headListener = headListener;

        try {
            URL getUrl = new URL(uri);
            HttpRequest getter = httpRequestFactory
                    .getHeadRequest(getUrl, isHeadRequest(), getListener());
            getter.start();
        } catch (MalformedURLException e) {
            DebugLog.e(TAG, "Malformed URL: " + uri);
            // Posting instead of calling directly keeps the listener asynchronous and on the main
            // thread, just like the network outcomes.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    HttpRequestHeadChecker.this.headListener.notifyContentAvailable(false,
                            HttpRequestFactoryLegacyImpl.MALFORMED_URL_ERROR_CODE);
                }
            });
        }
    }

    public HttpRequest.HttpRequestListener getListener() {

        return new HttpRequest.HttpRequestListener() {

            @Override
            public void notifyFailure(final HttpRequest getter, String sourceUri, final int errorCode,
                                      String errorReason, String errorString) {
                DebugLog.d(TAG, "makeRequest :: HeadRequest :: notifyFailure " + errorCode);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // errorCode is whatever the request reported: an HTTP status, the
                        // request's internal timeout code, or the ordinal of an
                        // HttpExceptionErrorCodes entry.
                        headListener.notifyContentAvailable(false, errorCode);
                    }
                });
            }

            @Override
            public void notifySuccess(final HttpRequest getter, String resultStr) {
                DebugLog.d(TAG,
                        "makeRequest :: HeadRequest :: notifySuccess : >> " + getter.isResponseCodeOK());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Availability follows the request's own OK test; with
                        // HttpURLConnectionRequestImpl that means only 200, 301 or 302 count as
                        // available.
                        headListener
                                .notifyContentAvailable(getter.isResponseCodeOK(), getter.getResponseCode());
                    }
                });
            }

            @Override
            public void notifyStopped(final HttpRequest getter) {
                DebugLog.d(TAG, "makeRequest :: HeadRequest :: notifyStopped");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A stopped request counts as unavailable, and the code passed is whatever
                        // the request had recorded, possibly 0 if it never read one.
                        headListener.notifyContentAvailable(false, getter.getResponseCode());
                    }
                });
            }
        };
    }

    private boolean isHeadRequest() {
        // The ordinal comparison selects HEAD only for the Head constant; Get, the only other
        // constant, sends GET.
        return requestMethod.ordinal() == RequestMethod.Head.ordinal();
    }

    public interface HeadRequestCheckListener {

        void notifyContentAvailable(boolean available, int responseCode);
    }

}
