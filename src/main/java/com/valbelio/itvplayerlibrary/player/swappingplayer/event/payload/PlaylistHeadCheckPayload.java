/*
 * Describes a playlist HEAD check as both an error payload and an HTTP payload, holding the URL
 * checked plus its status code and message.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload;

public class PlaylistHeadCheckPayload implements PlayerErrorPayload, HttpEventPayload {

    private String url;
    private int httpStatusCode;
    private String httpStatusMessage;

    public PlaylistHeadCheckPayload(String url, int httpStatusCode, String httpStatusMessage) {
        this.url = url;
        this.httpStatusCode = httpStatusCode;
        this.httpStatusMessage = httpStatusMessage;
    }

    @Override
    public PlayerErrorType getErrorType() {
        return PlayerErrorType.PLAYLIST_HEAD_CHECK_FAILURE;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    @Override
    public String getHttpStatusMessage() {
        return httpStatusMessage;
    }
}
