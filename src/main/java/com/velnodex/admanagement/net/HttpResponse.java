/*
 * Wraps one HTTP response: its status, a header map, and a body that is read eagerly into a byte
 * array. The stream constructor unwraps gzip bodies when the Content-Encoding header says gzip,
 * then calls getContent so the body is buffered before the constructor returns. getContent also
 * rewrites Content-Length and drops Content-Encoding to match the decoded bytes. toBytes renders
 * only the status line and headers; the caller sends the body separately.
 */
package com.velnodex.admanagement.net;

import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.util.YoLog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;

/**
 * This class encapsulates an Http response
 */
public final class HttpResponse
{
    public static final List<String> skippedHeaders = Collections.singletonList("Transfer-Encoding");

    /**
     * Keyed with String.CASE_INSENSITIVE_ORDER, so getHeader("content-type") finds a
     * "Content-Type" entry.
     */
    public final TreeMap<String, List<String>> headers;
    public final int status;
    public final String statusMessage;
    public InputStream stream;
    public byte[] content;
    public String responseUrl;
    /**
     * Starts as NONE and changes only through a constructor argument, a failed stream read, or
     * direct assignment by a handler.
     */
    public Constant.ResponseErrorCode errorCode;

    /**
     * Construct a HttpResponse from a response stream and its attributes
     * @param headers headers map
     * @param stream response stream
     * @param status status
     * @param statusMessage status message
     * @param responseUrl final response url
     */
    public HttpResponse(final Map<String, List<String>> headers, final InputStream stream,
                        final int status, final String statusMessage, final String responseUrl)
    {
        this(headers, status, statusMessage);
        this.responseUrl = responseUrl;

        final List<String> encodingHeader = getHeader("Content-Encoding");
        if (encodingHeader != null && encodingHeader.get(0).toLowerCase(Locale.ROOT).contains("gzip"))
        {
            final BufferedInputStream buffered = new BufferedInputStream(stream);
            // The large mark limit lets the stream rewind to the first byte if the GZIP header
            // cannot be read.
            buffered.mark(Integer.MAX_VALUE);
            try
            {
                this.stream = new GZIPInputStream(buffered);
                // Once gzip is confirmed, the mark limit drops to 0, so the buffer no longer keeps
                // bytes for a rewind.
                buffered.mark(0);
            }
            catch (final IOException e)
            {
                try
                {
                    // Rewinding undoes the bytes consumed while probing for a gzip header, so the
                    // raw body is served unchanged.
                    buffered.reset();
                }
                catch (final IOException ignored)
                {
                }
                this.stream = buffered;
            }
        }
        else
            this.stream = stream;

        this.content = getContent();
    }

    public byte[] getContent()
    {
        final TreeMap<String, List<String>> headers = this.headers;
        // A non-null content is returned as is; after the first call the stream is closed and
        // never read again.
        if (content == null)
        {
            try (final InputStream in = this.stream; final ByteArrayOutputStream buffer = new ByteArrayOutputStream())
            {
                final byte[] my_buffer = new byte[64 * 1024];
                int nRead;
                while ((nRead = in.read(my_buffer)) != -1)
                    buffer.write(my_buffer, 0,nRead);

                buffer.flush();
                this.content = buffer.toByteArray();
                // Replaces any upstream length with the decoded size, e.g. a 1,200-byte gzip body
                // inflating to 5,000 bytes yields "5000".
                headers.put("Content-Length", Collections.singletonList(Integer.toString(this.content.length)));
                // Dropped because the buffered bytes are already decoded.
                headers.remove("Content-Encoding");
            }
            catch (final Exception e)
            {
                YoLog.e(Constant.getLogTag(), "getContent exception: " + e.getMessage());
                this.errorCode = Constant.ResponseErrorCode.ERR_READ_STREAM;
                // On a read failure the body becomes empty rather than null, and the error is
                // reported through errorCode.
                this.content = new byte[0];
            }
        }

        return this.content;
    }

    public String getContentType()
    {
        final List<String> encoding = getHeader("Content-Type");
        // A missing header yields "", and only the first value is used when there are several.
        if (encoding == null)
            return "";

        return encoding.get(0);
    }

    public Constant.ResponseErrorCode getErrorCode() {
        return errorCode;
    }

    public List<String> getHeader(final String key)
    {
        return this.headers.get(key);
    }

    public Map<String, List<String>> getHeaders()
    {
        return this.headers;
    }

    public String getResponseUrl() {
        return responseUrl;
    }

    public int getStatus()
    {
        return this.status;
    }

    public boolean isFailed()
    {
        return !isSuccess();
    }

    public boolean isSuccess()
    {
        // Only 2xx counts: 204 is a success, while 304 or 199 is a failure.
        return (status >= 200) && (status < 300);
    }

    /**
     * Construct a HttpResponse from headers, status and status message
     * @param headers headers map
     * @param status status
     * @param statusMessage status message
     */
    public HttpResponse(final Map<String, List<String>> headers,
                        final int status,
                        final String statusMessage)
    {
        this(status, statusMessage);
        for (final Map.Entry<String, List<String>> h : headers.entrySet())
        {
            // A TreeMap with a case-insensitive comparator would throw on a null key, so keyless
            // entries are dropped.
            if (h.getKey() != null) // Ignore header without key
                this.headers.put(h.getKey(), h.getValue());
        }
    }

    public HttpResponse(final int status, final String statusMessage)
    {
        this.headers = new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
        this.status = status;
        this.statusMessage = statusMessage;
        this.errorCode = Constant.ResponseErrorCode.NONE;
    }

    /**
     * Creates a HttpResponse from a byte array
     * @param status status
     * @param content content
     */
    public HttpResponse(final int status, final byte[] content)
    {
        this(status, "");
        this.content = content;
    }

    public HttpResponse(Constant.ResponseErrorCode errorCode, int status, String statusMessage) {
        this(status, statusMessage);
        this.errorCode = errorCode;
    }

    /**
     * Formats the status line and headers as HTTP header text.
     */
    public final byte[] toBytes()
    {
        final StringBuilder header = new StringBuilder();

        header.append("HTTP/1.1 ").append(status);
        header.append(" ").append(statusMessage).append("\r\n");

        for (Map.Entry<String, List<String>> f : headers.entrySet())
        {
            if (isSkippedHeader(f.getKey()))
                continue;
            header.append(f.getKey()).append(": ");
            // The value list's toString, e.g. "[a, b]", loses its brackets, giving "a, b"; a
            // single value "text/html" stays as is.
            header.append(f.getValue().toString().substring(1, f.getValue().toString().length() - 1));
            header.append("\r\n");
        }

        // A blank line marks the end of the header block.
        header.append("\r\n");

        return header.toString().getBytes();
    }

    private static boolean isSkippedHeader(final String key)
    {
        // The comparison ignores case, so "transfer-encoding" is skipped too.
        for (final String skipped : skippedHeaders)
        {
            if (skipped.equalsIgnoreCase(key))
                return true;
        }
        return false;
    }

}
