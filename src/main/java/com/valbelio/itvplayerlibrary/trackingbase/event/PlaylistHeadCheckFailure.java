package com.valbelio.itvplayerlibrary.trackingbase.event;

/**
 * Event to be posted on the app's {@link com.valbelio.itvplayerlibrary.trackingbase.EventBus}
 * when a HEAD check on a playlist URL has failed.
 */
public class PlaylistHeadCheckFailure {

    private String url;
    private int httpStatusCode;
    private String httpStatusMessage;

    /**
     * Carries only the HTTP outcome, with no playlist message or transaction id, and stores
     * arguments unchecked.
     */
    public PlaylistHeadCheckFailure(String url, int httpStatusCode, String httpStatusMessage) {
        this.url = url;
        this.httpStatusCode = httpStatusCode;
        this.httpStatusMessage = httpStatusMessage;
    }

    public String getUrl() {
        return url;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getHttpStatusMessage() {
        return httpStatusMessage;
    }
}
