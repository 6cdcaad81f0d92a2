package com.velnodex.admanagement.net;

import android.util.Log;

import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.EventSource;
import com.velnodex.admanagement.Session;
import com.velnodex.admanagement.util.YoLog;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ProxyResponseHandler2;

/**
 * A simple local proxy server that forwards incoming HTTP requests and
 * notifies listeners of server events.
 */
public final class ProxyServer extends EventSource<Integer>  implements Runnable
{
    public boolean running;
    public boolean shutdownRequested;
    public final ServerSocket serverSocket;
    public final TreeMap<String, String> customHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final RequestHandler requestHandler;
    public final ResponseHandler responseHandler;
    public final ExecutorService executor;

    //User-Agent header in Proxy server request
    public final String proxyUserAgent;

    public final int port;
    public final int requestTimeout;

    // Instrumentation
    public long playerRequestReceivedTime = 0; //time the latest player request was received
    public long initialHttpRequestStartTime = 0; //time the HTTP request was started
    public long initialHttpRequestEndTime = 0; //time the HTTP request completed

    /**
     * Constructs a new server on the given socket.
     *
     * @param ss socket for server to listen on
     * @param rh the request handler, can be NULL
     * @param respHandler the response handler
     * @param customHeaders the custom HTTP headers information to be sent in calls
     * @param userAgent the user agent for proxied requests
     * @param timeout the request timeout
     */
    public ProxyServer(final ServerSocket ss,
                       final RequestHandler rh,
                       final ResponseHandler respHandler,
                       final Map<String, String> customHeaders,
                       final String userAgent,
                       final int timeout)
    {
        serverSocket = ss;
        requestTimeout = timeout;

        // Add custom HTTP header information
        this.customHeaders.putAll(customHeaders);

        proxyUserAgent = userAgent;

        port = serverSocket.getLocalPort();
        requestHandler = rh;
        responseHandler = respHandler;

        executor = Executors.newCachedThreadPool();

        Log.d(Constant.getLogTag(), "Velnodex SDK Proxy listening on port: " + port);
    }

    /**
     * Create a new Proxy instance
     * @param rh the request handler
     * @param respHandler the response handler
     * @param props the session properties
     * @return the proxy instance
     */
    public static ProxyServer create(final RequestHandler rh,
                                     final ResponseHandler respHandler,
                                     final Session.SessionProperties props)
    {
        //bail if no response handler can be used to act on/parse responses
        if (respHandler == null) {
            YoLog.e(Constant.getLogTag(), "responseHandler cannot be NULL");
            return null;
        }

        //bail if unable to create a socket
        ServerSocket serverSocket = null;
        ProxyServer server = null;
        try
        {
            serverSocket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress()); //0 = arbitrary available port
            serverSocket.setReuseAddress(true);
            server = new ProxyServer(serverSocket, rh, respHandler, props.getCustomHttpHeaders(), props.getProxyUserAgent(), props.getRequestTimeout());
        }
        catch (Exception e)
        {
            YoLog.e(Constant.getLogTag(), "Failed to open ServerSocket");
            if (serverSocket != null) {
                try {
                    serverSocket.close();
                } catch (IOException ignore) {}
            }
        }

        // Launch server thread if one successfully created
        if (server != null) {
            final Thread serverThread = new Thread(server);
            serverThread.start();
        }

        return server;
    }

    /**
     * Time point when the initial HTTP request completed.
     * @return initial HTTP request end time
     */
    public long getInitialHttpRequestEndTime() {
        return this.initialHttpRequestEndTime;
    }

    /**
     * Time it took to complete the initial HTTP request.
     * @return initial HTTP request time
     */
    public long getInitialHttpRequestTime() {
        return this.initialHttpRequestEndTime - this.initialHttpRequestStartTime;
    }

    /**
     * Time point when the latest player request was received by the proxy server.
     * @return player request received time
     */
    public long getPlayerRequestReceivedTime() {
        return this.playerRequestReceivedTime;
    }

    /**
     * Returns the port the server is listening on.
     * @return port for local host
     */
    public int getPort()
    {
        return this.port;
    }

    /**
     * @return the request timeout
     */
    public int getRequestTimeout()
    {
        return requestTimeout;
    }

    /**
     * Running the listener loop
     * {@inheritDoc}
     */
    @Override
    public void run()
    {
        try
        {
            running = true;

            while (running)
            {
                // Pass connection to the thread-pool
                final Socket socket = serverSocket.accept();
                final ConnectionHandler connection = new ConnectionHandler(socket);

                YoLog.d(2, Constant.getLogTag(), "accept connection on socket");

                executor.execute(connection);
            }

            // Tell pool no longer accepting requests
            executor.shutdown();
        }
        catch (Exception e)
        {
            if (!shutdownRequested)
            {
                String msg = e.getMessage();
                if (msg == null)
                    msg = "[no message]";
                Log.w(Constant.getLogTag(), msg);
                StackTraceElement[] trace = e.getStackTrace();
                for (StackTraceElement element : trace)
                {
                    Log.w(Constant.getLogTag(), element.toString());
                }
            }
        }
        finally
        {
            executor.shutdown();
        }
    }

    /** Closes down the server */
    public void shutdown()
    {
        this.running = false;
        this.shutdownRequested = true;

        try
        {
            this.serverSocket.close();
        }
        catch (IOException ignored)
        {
        }

        YoLog.d(2, Constant.getLogTag(), "proxy socket closed");
    }

    public final class ConnectionHandler implements Runnable
    {
        public final Socket socket;

        public ConnectionHandler(Socket s)
        {
            socket = s;
        }

        /**
         * Handles each connections request
         */
        @Override
        public final void run()
        {
            playerRequestReceivedTime = System.currentTimeMillis();
            try (final DataOutputStream output = new DataOutputStream(this.socket.getOutputStream());
                 final BufferedReader in = new BufferedReader(new InputStreamReader(this.socket.getInputStream())))
            {

                final HttpRequest request = HttpRequest.create(in, customHeaders, proxyUserAgent, requestTimeout);
                if (requestHandler != null) {
                    YoLog.d(2, Constant.getLogTag(), "request handler is servicing HTTP request");
                    requestHandler.handleRequest(request);
                }

                if (request != null)
                {
                    YoLog.d(2, Constant.getLogTag(), "proxy is servicing HTTP request");
                    initialHttpRequestStartTime = System.currentTimeMillis();
                    HttpConnection.get(request, new ProxyResponseHandler2(this, request, output));
                }
                else
                {
                    final Constant.ResponseErrorCode errorCode = Constant.ResponseErrorCode.ERR_MALFORMED_URL;
                    YoLog.e(Constant.getLogTag(), "proxy did not make HTTP request : " + errorCode);
                    ProxyServer.this.notify(errorCode.getValue());
                }
            }
            catch (IOException e)
            {
                final String msg = e.getMessage() != null ? e.getMessage() : e.toString();
                YoLog.e(Constant.getLogTag(), msg);

                StackTraceElement[] trace = e.getStackTrace();
                for (StackTraceElement element : trace)
                {
                    YoLog.e(Constant.getLogTag(), element.toString());
                }

                ProxyServer.this.notify(Constant.ResponseErrorCode.ERR_CONNECTION_FAILED.getValue());
            }
        } // run

    } // ConnectionHandler

}
