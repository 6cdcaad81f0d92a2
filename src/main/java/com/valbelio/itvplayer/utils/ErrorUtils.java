/*
 * Builds a display error code from a player error bundle: the status code plus an offset chosen by
 * error type, padded to three digits. Without an error type the result is "-1".
 */
package com.valbelio.itvplayer.utils;

import android.os.Bundle;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerErrorType;

import java.util.Locale;

public class ErrorUtils {

    public static String getErrorCodeString(Bundle errorData) {
        int errorCode = -1;
        if (errorData.containsKey("extraErrorType")) {
            PlayerErrorType errorType = (PlayerErrorType) errorData.getSerializable("extraErrorType");
            // Bundle.getInt returns 0 when the status code key is absent.
            errorCode = errorData.getInt("extraErrorStatusCode");
            errorCode = addOffsetToErrorCode(errorType, errorCode);
        }
        return toFullLengthErrorCodeString(errorCode);
    }

    private static String toFullLengthErrorCodeString(int errorCode) {
        // Negative codes are printed as they are, and others are zero-padded to at least three
        // digits, so 4 gives "004" and 1404 stays "1404".
        return errorCode < 0 ? String.valueOf(errorCode) : String.format(Locale.UK, "%03d", errorCode);
    }

    private static int addOffsetToErrorCode(PlayerErrorType errorType, int errorCode) {
        int offset = getOffset(errorType);
        return offset + errorCode;
    }

    private static int getOffset(PlayerErrorType playerErrorType) {
        int offset = 0;
        // UNEXPECTED adds 2000 and PLAYLIST_SERVICE adds 1000, so a playlist status of 404 becomes
        // 1404.
        switch (playerErrorType) {
            case UNEXPECTED:
                offset = 2000;
                break;

            case PLAYLIST_SERVICE:
                offset = 1000;
                break;

            default:
                //other types use the default offset 0.
                break;
        }
        return offset;
    }
}
