package com.valbelio.itvplayerlibrary.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerErrorType;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventType;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerErrorEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.ErrorManagerPayload;
import com.valbelio.itvplayerlibrary.shared.player.error.ErrorBundleCreator;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;

/**
 * This class provides error setup for player errors.
 *
 */
public class ErrorManager {

    /** A returned code to identify a VO platform error */
    public static final String PA_VO_RETURN_CODE_MESSAGE = "PA_VO_RETURN_CODE";

    /**
     * A returned code to identify a error relating to a programme not starting within an arbitrary
     * period of time.
     */
    public static final String PA_MAINCONTENT_TIMEOUT_MESSAGE = "PA_MAIN_CONTENT_TIMEOUT";

    private EventBusVarious bus;
    private final ErrorBundleCreator errorBundleCreator;

    /** Constructor */
    public ErrorManager(EventBusVarious bus) {
        this.bus = bus;
        this.errorBundleCreator = new ErrorBundleCreator();
        // The instance registers itself on the bus here, and destroy() is the only place that
        // unregisters it.
        bus.register(this);
    }

    public void destroy() {
        bus.unregister(this);
    }

    /**
     * Notify a player specific error. An error that occurs in a player, not a VO or network error.
     *
     * @param errorCode
     * @param errorMessage
     * @param playerType
     * @param isFatal
     */
    public void notifyPlayerSpecificError(
            int errorCode, String errorMessage, PlayerType playerType, boolean isFatal) {

        // Player-specific errors are always bundled as PlayerErrorType.PLAYER, whatever the code.
        Bundle errorBundle =
                errorBundleCreator.createErrorBundle(PlayerErrorType.PLAYER, errorCode, errorMessage);

        // Fatal errors post FATAL_ERROR and are flagged for exception tracking. Non-fatal ones
        // post ERROR and carry no flag.
        if (isFatal) {
            notifyFatalEvent(playerType, errorBundle, errorCode, true);
        } else {
            notifyNonFatalEvent(playerType, errorBundle, errorCode);
        }
    }

    /**
     *  Notify a playlist error. An error that occurs during playlist retrieval
     *  i.e. main content playlist
     *
     * @param errorType the type of the error
     * @param errorCode the error code
     * @param errorReason a short reason for the error
     * @param errorMessage a longer error message to describe the cause of the error
     */
    public void notifyPlaylistError(
            PlayerErrorType errorType, int errorCode, String errorReason, String errorMessage) {
        // the action is basically the same as any other main content error,
        // so find the appropriate message to use and pass it into the generic method
        if (TextUtils.isEmpty(errorMessage)) {
            // the error message is empty, so use the error reason instead
            errorMessage = errorReason;
        }
        Bundle errorBundle = errorBundleCreator.createErrorBundle(errorType, errorCode, errorMessage);

        // Playlist errors are always fatal and are reported against MAIN_CONTENT. Unlike fatal
        // player errors, they are not flagged for exception tracking.
        notifyFatalEvent(PlayerType.MAIN_CONTENT, errorBundle, errorCode, false);
    }

    /**
     * isExceptionThatNeedsTracking is passed into the payload unchanged.
     */
    private void notifyFatalEvent(
            PlayerType playerType, Bundle bundle, int errorCode, boolean isExceptionThatNeedsTracking) {

        ErrorManagerPayload payload =
                new ErrorManagerPayload(
                        playerType, PlayerEventType.FATAL_ERROR, bundle, errorCode, isExceptionThatNeedsTracking);
        bus.post(new PlayerErrorEvent(payload));
    }

    /**
     * Uses the four-argument payload, which leaves out the tracking flag.
     */
    private void notifyNonFatalEvent(
            PlayerType playerType, Bundle bundle, int errorCode) {

        ErrorManagerPayload payload =
                new ErrorManagerPayload(playerType, PlayerEventType.ERROR, bundle, errorCode);
        bus.post(new PlayerErrorEvent(payload));
    }
}
