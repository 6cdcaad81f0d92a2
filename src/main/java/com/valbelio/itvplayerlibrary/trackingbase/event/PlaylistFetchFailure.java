package com.valbelio.itvplayerlibrary.trackingbase.event;

/**
 * <p/>
 * Event to be posted on the app's {@link com.valbelio.itvplayerlibrary.trackingbase.EventBus}
 * when an attempt to fetch a playlist from ITV has failed.
 */
public class PlaylistFetchFailure {

    /**
     * Fields are set only by the constructor and have no setters, so an event's values stay fixed
     * once posted.
     */
    private String url;
    private String playlistMessage;
    private String transactionId;
    private int httpStatusCode;
    private String httpStatusMessage;

    /**
     * Arguments are stored as given without checks, so any of the strings may be null.
     */
    public PlaylistFetchFailure(String url, String playlistMessage, String transactionId, int httpStatusCode, String httpStatusMessage) {
        this.url = url;
        this.playlistMessage = playlistMessage;
        this.transactionId = transactionId;
        this.httpStatusCode = httpStatusCode;
        this.httpStatusMessage = httpStatusMessage;
    }

    public String getUrl() {
        return url;
    }

    public String getPlaylistMessage() {
        return playlistMessage;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getHttpStatusMessage() {
        return httpStatusMessage;
    }
}
