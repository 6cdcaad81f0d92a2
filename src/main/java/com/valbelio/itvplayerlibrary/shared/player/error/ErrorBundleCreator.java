/*
 * Packs a player error into an Android Bundle under three public keys, so a receiver can read back
 * the serializable error type, the raw status code and a combined message.
 */
package com.valbelio.itvplayerlibrary.shared.player.error;

import android.os.Bundle;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerErrorType;

/**
 * Responsible for putting error info into a bundle for passing around
 */
public class ErrorBundleCreator {

    public static final String EXTRA_ERROR_TYPE = "extraErrorType";
    public static final String EXTRA_ERROR_MSG = "extraErrorStatusMsg";
    public static final String EXTRA_ERROR_STATUS_CODE = "extraErrorStatusCode";

    public Bundle createErrorBundle(PlayerErrorType errorType, int statusCode, String errorMessage) {

        Bundle errorBundle = new Bundle();
        errorBundle.putSerializable(EXTRA_ERROR_TYPE, errorType);
        errorBundle.putInt(EXTRA_ERROR_STATUS_CODE, statusCode);
        // The message is prefixed with the code, e.g. code 404 and message "Not Found" give "404 -
        // Not Found"; a null message gives "404 - null".
        errorBundle.putString(EXTRA_ERROR_MSG, statusCode + " - " + errorMessage);
        return errorBundle;
    }

}
