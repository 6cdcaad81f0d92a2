package com.valbelio.itvplayerlibrary.shared.infrastructure.networking;

/**
 * Enum containing {@link Exception}s that can be thrown during a HTTP {@link com.valbelio.itvplayer.infrastructure.networking.HttpRequest}.
 * Associated enum values are guaranteed to not overlap with HTTP status codes.
 */
public enum HttpExceptionErrorCodes {

    /**
     * handleRequestError reports the ordinal as the error code, so reordering these values changes
     * the codes callers see.
     */
    MalformedURLException,

    IOException,

    IllegalStateException,

    ClientProtocolException

}
