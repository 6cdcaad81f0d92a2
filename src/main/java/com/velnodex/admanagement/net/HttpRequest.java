package com.velnodex.admanagement.net;

import android.text.TextUtils;

import com.velnodex.admanagement.Constant;

import java.io.BufferedReader;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Represents an HTTP request
 */
public final class HttpRequest
{

    public final Map<String, String> headers;
    public String url;
    public final int requestTimeout;

    /**
     * Constructor
     * @param url url for request
     * @param customHeaders custom headers for request
     */
    public HttpRequest(final String url,
                       final Map<String, String> customHeaders,
                       String userAgent,
                       int timeout) {
        this.url = url;
        this.requestTimeout = timeout;
        this.headers = customHeaders != null ? customHeaders : new HashMap<String, String>();
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = Constant.USER_AGENT;
        }
        headers.put("User-Agent", userAgent);
    }

    /**
     * Create a new request
     * @param in the incoming head
     * @param headers the headers map that receives the client's headers
     * @return the created request, null on error
     */
    public static HttpRequest create(final BufferedReader in, final Map<String, String> headers, final String userAgent, int timeout)
    {
        String relativeUrl = "";
        int i = 0;
        try
        {
            String line = "";
            while ((line = in.readLine()) != null)
            {
                StringTokenizer st = new StringTokenizer(line);

                if (!st.hasMoreTokens())
                    break;

                if (i == 0)
                {
                    String[] parts = line.split(" ");
                    relativeUrl = parts[1];
                }
                else
                {
                    String[] parts = line.split(":", 2);
                    if (parts.length == 2 && headers != null)
                    {
                        headers.put(parts[0], parts[1]);
                    }
                }
                i++;
            }

            if (relativeUrl.startsWith("/")) {
                relativeUrl = relativeUrl.substring(1);
            }
        }
        catch (Exception e)
        {
            // keep whatever url was read before the failure
        }

        if (TextUtils.isEmpty(relativeUrl))
            return null;

        return new HttpRequest(relativeUrl, headers, userAgent, timeout);
    }

    /**
     * Create a new request
     * @param url the url for the request
     * @param timeout the timeout for the request
     */
    public HttpRequest(final String url, int timeout)
    {
        this.url = url;
        this.headers = new HashMap<String, String>();
        this.requestTimeout = timeout;
    }

    /**
     * Create a new request
     * @param url the url for the request
     * @param userAgent user agent to apply to the request
     * @param timeout the timeout for the request
     */
    public HttpRequest(final String url, final String userAgent, int timeout)
    {
        this(url, new HashMap<String, String>(), userAgent, timeout);
    }

    public int getRequestTimeout() {
        return this.requestTimeout;
    }

    /**
     * Return the request url
     * @return the request url
     */
    public String getUrl()
    {
        return this.url;
    }

    /**
     * Accessor for the requests user agent header value (null
     * if no user-agent header specified)
     */
    public String getUserAgent()
    {
        return this.headers.get("User-Agent");
    }

    /**
     * Change the Request user-agent to new value
     * @param userAgent the new user agent
     */
    public void setUserAgent(final String userAgent)
    {
        this.headers.put("User-Agent", userAgent);
    }

    public void seturl(final String url)
    {
        this.url = url;
    }

}
