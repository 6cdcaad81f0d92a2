/*
 * Runs one HTTP request on its own background-priority thread using HttpURLConnection and reports
 * the outcome to an optional listener. Setters store the method, headers, User-Agent, timeout and
 * gzip flag, and run applies them before the connection is made. The response code is read on a
 * separate executor, with a watchdog that disconnects once the timeout passes. A code other than
 * 200, 301 or 302, or an exception, ends in notifyFailure, or in notifyStopped if the request was
 * stopped. Otherwise the body is read into a string for notifySuccess, and the last response code
 * stays in a field for the listener to query.
 */
package com.valbelio.itvplayerlibrary.shared.infrastructure.networking;

import android.os.Process;
import android.util.Pair;

import com.valbelio.itvplayer.infrastructure.networking.HttpRequest;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of HTTP request based on the {@link java.net.HttpURLConnection}
 */
public class HttpURLConnectionRequestImpl extends HttpRequestImpl {

    /**
     * Used in milliseconds by setConnectTimeout, setReadTimeout and the response-code timeout
     * task. The default is 60 seconds.
     */
    public static final int INTERNAL_TIMEOUT_DEFAULT = 60 * 1000;
    private static final boolean DEBUG = false;

    public static final String TAG = HttpURLConnectionRequestImpl.class.getSimpleName();
    private static final String UNKNOWN_URL = "unknownUrl";
    /**
     * This code stays as the response code whenever the threaded read yields no value, so run then
     * reports the request as timed out.
     */
    private static final int INTERNAL_TIMEOUT_ERROR_CODE = -11;
    /**
     * The placeholder is filled with the timeout in milliseconds; for example 5000 gives "Request
     * terminated because timeout (5000 ms) reached".
     */
    private static final String INTERNAL_TIMEOUT_ERROR_MESSAGE = "Request terminated because timeout (%s ms) reached";
    private static final String HTTP_METHOD_DEFAULT = "GET";
    private ArrayList<Pair<String, String>> headers;
    private String userAgent;
    private int timeout = INTERNAL_TIMEOUT_DEFAULT;
    /**
     * Holds the last response code from run. It is 0 until run stores one, and isResponseCodeOK
     * treats 0 as an error.
     */
    private int code;
    private String httpMethod = HTTP_METHOD_DEFAULT;
    private boolean disableGzip;
    /**
     * Set by getResponseCode when the connection's own read failed with an IOException, so that
     * run can rethrow it on its own thread.
     */
    private IOException responseCodeException;

    public HttpURLConnectionRequestImpl(URL url, HttpRequestListener listener) {
        super(url, listener);
    }

    @Override
    public void addHeader(Pair<String, String> headerValue) {
        // The list is created on first use; headers keep insertion order, and repeated names are
        // all added.
        if (this.headers == null) {
            this.headers = new ArrayList<>();
        }
        this.headers.add(headerValue);
    }

    @Override
    public void setUserAgent(String str) {
        this.userAgent = str;
    }


    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public void setRequestMethod(String method) {
        this.httpMethod = method;
    }


    @Override
    public void run() {

        // Run in background.
        setThreadPriorityBackground();

        String resultStr;
        String url = getUrl() != null ? getUrl().toString() : UNKNOWN_URL;
        HttpURLConnection httpConnection;

        // Every request property and timeout below must be set before the response code is read,
        // because reading it opens the connection and HttpURLConnection rejects property changes
        // after connecting.
        try {
            httpConnection = (HttpURLConnection) getUrl().openConnection();
            httpConnection.setRequestMethod(httpMethod);

            // Ask the server for an uncompressed response.
            if (disableGzip) {
                httpConnection.addRequestProperty("Accept-Encoding", "identity");
            }

            if (headers != null) {
                for (Pair<String, String> header : headers) {
                    httpConnection.addRequestProperty(header.first, header.second);
                }
            }

            if (userAgent != null) {
                httpConnection.addRequestProperty("User-Agent", userAgent);
            }

            // A timeout of zero or less leaves the connection's default timeouts in place and also
            // skips the watchdog in getResponseCode.
            if (timeout > 0) {
                httpConnection.setConnectTimeout(timeout);
                httpConnection.setReadTimeout(timeout);
            }

            code = getResponseCode(httpConnection);
            if (responseCodeException != null) {
                // Rethrowing sends a connection IOException to the handler below, so it is
                // reported with that enum's ordinal, 1, rather than as a timeout.
                throw responseCodeException;
            }
            if (isResponseCodeError(code)) {
                // No real status was read here, so the failure carries the formatted timeout text
                // in place of a server message.
                if (code == INTERNAL_TIMEOUT_ERROR_CODE) {
                    String failreason = String.format(INTERNAL_TIMEOUT_ERROR_MESSAGE, timeout);
                    DebugLog.e(TAG, "run() failed with response code " + code
                            + " and message " + failreason);
                    if (getListener() != null) {
                        getListener()
                                .notifyFailure(this, url, code, failreason, failreason);
                    }
                } else {
                    DebugLog.e(TAG, "run() failed with response code " + httpConnection.getResponseCode()
                            + " and message " + httpConnection.getResponseMessage());
                    String message;
                    // The server's error body, when present, becomes the detailed message;
                    // otherwise the status line's message is used.
                    InputStream error = httpConnection.getErrorStream();
                    if (error != null) {
                        message = streamToString(error);
                    } else {
                        message = httpConnection.getResponseMessage();
                    }

                    if (getListener() != null) {
                        getListener()
                                .notifyFailure(this, url, httpConnection.getResponseCode(),
                                        httpConnection.getResponseMessage(), message);
                    }
                }
                // Returning here skips reading the body, so no success is reported for an error
                // status.
                return;
            }

        } catch (MalformedURLException mex) {
            handleRequestError(mex, HttpExceptionErrorCodes.MalformedURLException, url);
            return;
        } catch (IOException iex) {
            handleRequestError(iex, HttpExceptionErrorCodes.IOException, url);
            return;
        }

        try {
            // getInputStream or the read can still throw; that goes through handleRequestError,
            // while the finally block still disconnects.
            resultStr = streamToString(httpConnection.getInputStream());
            // Results of a stopped request are ignored and the listener is not notified.
            if (isRequestStopped()) {
                DebugLog.d(TAG, "HTTP request was interrupted");
            } else if (getListener() != null) {
                getListener().notifySuccess(this, resultStr);
            }
        } catch (IOException iex) {
            handleRequestError(iex, HttpExceptionErrorCodes.IOException, url);
            return;
        } finally {
            httpConnection.disconnect();
        }

    }

    protected void setThreadPriorityBackground() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    }

    private int getResponseCode(final HttpURLConnection connection) {

        // Starting at the timeout code means any path that gets no value from the future returns
        // -11.
        int responseCode = INTERNAL_TIMEOUT_ERROR_CODE;
        responseCodeException = null;

        // Set up the schedule executor
        final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);

        try {
            // The Future task (for the return from called method)
            final Future<Object> handler = executor.submit(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    DebugLog.d(TAG, "getResponseCode: CALL");
                    return connection.getResponseCode();
                }
            });

            // The runnable task to close and cancel if timeout is reached
            if (timeout > 0) {
            // The watchdog disconnects to unblock the pending read. It then cancels the future, so
            // handler.get throws CancellationException, and stops the executor.
            executor.schedule(new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    DebugLog.d(TAG, "getResponseCode: RUN :: cancelling and closing down");
                    connection.disconnect();
                    handler.cancel(true);
                    executor.shutdownNow();
                }
            }, timeout, TimeUnit.MILLISECONDS);
            }

            // Get the code from the handler
            responseCode = (Integer) handler.get();
            executor.shutdownNow();
        } catch (InterruptedException e) {
            DebugLog.d(TAG, "getResponseCode: InterruptedException");
        } catch (ExecutionException e) {
            DebugLog.d(TAG, "getResponseCode: ExecutionException");
            // Only IOException causes are kept for run to rethrow; any other cause leaves the code
            // at -11, which is then reported as a timeout.
            if (e.getCause() instanceof IOException) {
                responseCodeException = (IOException) e.getCause();
            }
        } catch (CancellationException e) {
            DebugLog.d(TAG, "getResponseCode: CancellationException");
        } catch (Exception e) {
            DebugLog.d(TAG, "getResponseCode: Exception");
        }
        return responseCode;
    }

    /**
     * Convert a stream to a String.
     *
     * @param is Input stream to be read.
     * @return String - the lines read from the stream, joined without line separators.
     * @throws IOException if reading or closing the stream fails
     */
    private String streamToString(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        String line;
        InputStreamReader inr = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(inr);
        try {
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            // The exception is logged with a hint and rethrown, so the caller reports it as an I/O
            // error.
            DebugLog.w(TAG, "Unexpectedly reached end of file.  Is the server returning a correctly configured gzip response?"
                    + " You can try disabling gzip compression, using disableGzip()");
            throw e;
        }

        // Closing the BufferedReader also closes the reader and stream it wraps.
        br.close();
        inr.close();

        return sb.toString();
    }

    private void handleRequestError(Exception aException, HttpExceptionErrorCodes aExceptionEnum,
                                    String url) {
        DebugLog.e(TAG, "handleRequestError aExceptionEnum:" + aExceptionEnum);

        // A stopped request reports being stopped instead of the error.
        if (isRequestStopped()) {
            DebugLog.d(TAG, "HTTP request was stopped");
            if (getListener() != null) {
                getListener().notifyStopped(this);
            }
        } else {
            DebugLog.e(TAG, "run() failed with error " + aException.getMessage());
            if (getListener() != null) {
                // The code passed is the enum ordinal, for example 0 for MalformedURLException and
                // 1 for IOException, rather than an HTTP status.
                getListener()
                        .notifyFailure(this, url, aExceptionEnum.ordinal(), aException.getMessage(),
                                aException.getMessage());
            }
            aException.printStackTrace();
        }
    }

    private boolean isResponseCodeError(int responseCode) {
        boolean errorCode;
        // Only 200, 301 and 302 count as success; every other value, including 204, 304, 0 and
        // -11, is treated as an error.
        switch (responseCode) {
            case HttpURLConnection.HTTP_OK:
            case HttpURLConnection.HTTP_MOVED_PERM:
            case HttpURLConnection.HTTP_MOVED_TEMP:
                errorCode = false;
                break;
            default:
                errorCode = true;
                break;
        }
        return errorCode;
    }

    @Override
    public boolean isResponseCodeOK() {
        return !isResponseCodeError(code);
    }

    @Override
    public int getResponseCode() {
        return code;
    }

    @Override
    public void disableGzip() {
        disableGzip = true;
    }

}
