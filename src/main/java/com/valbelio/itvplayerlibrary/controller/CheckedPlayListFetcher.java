/*
 * Fetches a playlist for a playback request and, before handing it over, checks through
 * HttpRequestHeadChecker that its main content URI is available. fetch formats the production id,
 * builds a hashed token and calls the playlist service with one shared Retrofit callback. A 204
 * success, a Retrofit failure or an unavailable main content each report to the error manager and
 * end in CallBack.onError, while available content ends in onContentAvailable. Failures and failed
 * content checks also post a PlayerErrorEvent on the bus. The caller's callback lives in a field
 * that each fetch overwrites, so overlapping fetches all report to the latest callback.
 */
package com.valbelio.itvplayerlibrary.controller;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerErrorType;
import com.valbelio.itvplayerlibrary.api.prs.error.PrsFetchPayload;
import com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails;
import com.valbelio.itvplayerlibrary.api.prs.model.response.PlayListResponse;
import com.valbelio.itvplayerlibrary.api.prs.service.PlaylistService;
import com.valbelio.itvplayerlibrary.api.prs.service.PrsTokenGenerator;
import com.valbelio.itvplayerlibrary.model.ErrorManager;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerErrorEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.PlayerErrorPayload;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.PlaylistHeadCheckPayload;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpRequestHeadChecker;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.utils.MiscUtils;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CheckedPlayListFetcher {

    /**
     * A success status with no body to parse, so it is handled as a playlist error rather than
     * passed on.
     */
    public static final int NO_CONTENT = 204;
    public static final String USER_AGENT = "ITV Player (Android)";
    private static final String TAG = CheckedPlayListFetcher.class.getSimpleName();
    /**
     * Null until the first fetch; every outcome of retrofitCallback and of the content check calls
     * it, so fetch must set it before the request starts.
     */
    private CallBack playListFetcherCallback;
    @NonNull private final PlaylistService playlistService;
    @NonNull private final HttpRequestHeadChecker httpRequestHeadChecker;
    @NonNull private final ErrorManager errorManager;
    @NonNull private final EventBusVarious bus;
    @NonNull private final DeviceDetails deviceDetails;



    public CheckedPlayListFetcher(@NonNull PlaylistService playlistService,
                                  @NonNull HttpRequestHeadChecker httpRequestHeadChecker,
                                  @NonNull ErrorManager errorManager,
                                  @NonNull EventBusVarious bus,
                                  @NonNull DeviceDetails deviceDetails) {

        this.playlistService = playlistService;
        this.httpRequestHeadChecker = httpRequestHeadChecker;
        this.errorManager = errorManager;
        this.bus = bus;
        this.deviceDetails = deviceDetails;
    }


    /**
     * One instance serves every fetch and reads playListFetcherCallback when the response arrives,
     * not when the request was made.
     */
    @NonNull
    private final Callback<PlayListResponse> retrofitCallback = new Callback<PlayListResponse>() {
        @Override
        public void success(PlayListResponse playListContent, Response response) {
            if (response.getStatus() == NO_CONTENT) {
                // With no body to report, the response reason serves as both the failure reason
                // and the message.
                notifyPlaylistRetrievalError(NO_CONTENT, response.getReason(), response.getReason());
                playListFetcherCallback.onError();



            } else {
                onFetchSuccess(playListContent);
            }
        }

        @Override
        public void failure(RetrofitError err) {
            // The same payload goes into the bus event and supplies the status code reported to
            // the error manager.
            PrsFetchPayload payload = new PrsFetchPayload(err);
            bus.post(new PlayerErrorEvent(payload));
            String cause = getCause(err);
            notifyPlaylistRetrievalError(payload.getHttpStatusCode(), cause, err.getMessage());
            playListFetcherCallback.onError();
        }

        // Null when the error wraps no cause, so the reported failure reason can be null.
        private String getCause(RetrofitError err) {
            String cause = null;
            if (err.getCause() != null) {
                cause = err.getCause().toString();
            }
            return cause;
        }
    };

    private void onFetchSuccess(@NonNull final PlayListResponse playListResponse) {

        // Captured once so the content check and the error payload both use the same URI.
        final String mainContentUri = playListResponse.getPlaylist().getMainContentUri();
        HttpRequestHeadChecker.HeadRequestCheckListener checkerCallback = new HttpRequestHeadChecker.HeadRequestCheckListener() {
            @Override
            public void notifyContentAvailable(boolean isContentAvailable, int httpStatus) {
                // The status code matters only on the unavailable path, where it goes to the error
                // manager and the payload.
                if (isContentAvailable) {
                    DebugLog.d(TAG, "notifyContentAvailable Playlist : playable");
                    playListFetcherCallback.onContentAvailable(playListResponse);
                } else {
                    DebugLog.e(TAG, "notifyContentAvailable Playlist :  Main Content is not available");
                    String reason = "Playlist Main Content is not available";
                    notifyPlaylistRetrievalError(httpStatus, reason);
                    PlayerErrorPayload payload = new PlaylistHeadCheckPayload(mainContentUri, httpStatus, reason);
                    bus.post(new PlayerErrorEvent((payload)));

                    playListFetcherCallback.onError();
                }
            }
        };
        // Nothing reaches the caller until the checker answers, so success is delayed until the
        // check finishes.
        httpRequestHeadChecker.start(mainContentUri, checkerCallback);
    }

    public void fetch(@NonNull final PlaybackRequest programmeDataInterface, @NonNull CallBack playListFetcherCallback) {

        // The service receives the formatted id, while the token below is hashed from the raw
        // production id.
        final String productionId = MiscUtils.formatProductionIdForPlaylistService(programmeDataInterface.getProductionId());

        PropertiesReader reader = PropertiesReader.getInstance();
        PrsTokenGenerator generator = new PrsTokenGenerator(reader);
        String token = generator.generateHashedToken(programmeDataInterface.getProductionId());
        // Stored before the request so even a fast response finds it set.
        this.playListFetcherCallback = playListFetcherCallback;
        playlistService.playlist(productionId, token, USER_AGENT, deviceDetails, retrofitCallback);
    }

    /**
     * Reuses the reason as the error message when no separate message exists.
     */
    private void notifyPlaylistRetrievalError(int httpStatusCode, String failureReason) {
        notifyPlaylistRetrievalError(httpStatusCode, failureReason, failureReason);
    }

    private void notifyPlaylistRetrievalError(int httpStatusCode, String failureReason, String errorMessage) {
        errorManager.notifyPlaylistError(PlayerErrorType.PLAYLIST_SERVICE, httpStatusCode, failureReason, errorMessage);
    }

    public interface CallBack {
        void onContentAvailable(@NonNull PlayListResponse playList);
        void onError();
    }
}
