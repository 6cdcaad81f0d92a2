/*
 * Captures a failed playlist fetch as both a player error payload and an HTTP event payload, built
 * from either a Retrofit error or a bare Retrofit response. Each constructor sets the URL, status
 * code, status message and error body once, and the getters only read these final fields. Missing
 * pieces fall back to the UNKNOWN_ constants, so the error body is never null and a status code of
 * -1 marks an absent response.
 */
package com.valbelio.itvplayerlibrary.api.prs.error;

import com.valbelio.itvplayerlibrary.api.prs.model.PlaylistErrorResponse;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.HttpEventPayload;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.PlayerErrorPayload;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class PrsFetchPayload implements PlayerErrorPayload, HttpEventPayload {

    public static final String UNKNOWN_PLAYLIST_MESSAGE = "Playlist Fetch Failure";
    public static final String UNKNOWN_TRANSACTION_ID = "undetermined";
    public static final int UNKNOWN_STATUS_CODE = -1;
    public static final String UNKNOWN_PRS_URL = "unknown";

    private final PlaylistErrorResponse errorResponse;
    private final String url;
    private final int httpStatusCode;
    private final String httpStatusMessage;

    /**
     * The status code is -1 when the error carries no HTTP response, and the message comes from
     * the error itself rather than from a response reason.
     */
    public PrsFetchPayload(RetrofitError error) {
        this.url = error.getUrl();
        this.errorResponse = generateErrorResponse(error);
        this.httpStatusCode = getStatusCode(error);
        this.httpStatusMessage = error.getMessage();
    }

    /**
     * A null response gives the unknown URL, -1 and the generic fetch-failure message; both
     * branches use the default error body, since no body is parsed here.
     */
    public PrsFetchPayload(Response response) {
        if (response != null) {
            this.url = response.getUrl();
            this.httpStatusCode = response.getStatus();
            this.httpStatusMessage = response.getReason();
        } else {
            this.url = UNKNOWN_PRS_URL;
            this.httpStatusCode = UNKNOWN_STATUS_CODE;
            this.httpStatusMessage = UNKNOWN_PLAYLIST_MESSAGE;
        }
        this.errorResponse = generateDefaultPlaylistErrorResponse();
    }

    @Override
    public PlayerErrorType getErrorType() {
        return PlayerErrorType.PLAYLIST_FETCH_FAILURE;
    }

    public String getUrl() {
        return this.url;
    }

    public PlaylistErrorResponse getErrorResponse() {
        return errorResponse;
    }

    @Override
    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    @Override
    public String getHttpStatusMessage() {
        return httpStatusMessage;
    }

    private PlaylistErrorResponse generateErrorResponse(RetrofitError error) {
        PlaylistErrorResponse response;
        // An absent body and any runtime failure while converting it both fall back to the default
        // response, so callers of getErrorResponse need no null check.
        try {
            response = (PlaylistErrorResponse) error.getBodyAs(PlaylistErrorResponse.class);
            if (response == null) {
                response = generateDefaultPlaylistErrorResponse();
            }
        } catch (IllegalStateException ie) {
            response = generateDefaultPlaylistErrorResponse();
        } catch (RuntimeException re) {
            response = generateDefaultPlaylistErrorResponse();
        }
        return response;
    }

    private PlaylistErrorResponse generateDefaultPlaylistErrorResponse() {
        PlaylistErrorResponse response = new PlaylistErrorResponse();
        response.setMessage(UNKNOWN_PLAYLIST_MESSAGE);
        response.setTransactionId(UNKNOWN_TRANSACTION_ID);
        return response;
    }

    private int getStatusCode(RetrofitError error) {
        return error.getResponse() != null ? error.getResponse().getStatus() : UNKNOWN_STATUS_CODE;
    }
}
