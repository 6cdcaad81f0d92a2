/*
 * Turns a throwable into a PlayerModelError whose bundle is built by ErrorBundleCreator from an
 * error type, a code and the throwable's message.
 */
package com.valbelio.itvplayer.screens.player;

import android.os.Bundle;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerErrorType;
import com.valbelio.itvplayerlibrary.api.prs.error.PrsException;
import com.valbelio.itvplayerlibrary.shared.player.error.ErrorBundleCreator;

class PlayerModelErrorFactory {
    private final ErrorBundleCreator errorBundleCreator;

    PlayerModelErrorFactory(ErrorBundleCreator errorBundleCreator) {
        this.errorBundleCreator = errorBundleCreator;
    }

    public PlayerModelError create(Throwable throwable) {
        // Anything other than a PrsException stays UNEXPECTED with code 0; a PrsException becomes
        // PLAYLIST_SERVICE carrying its payload's HTTP status, so a 404 response yields code 404.
        // The error's type always matches the type given to the bundle.
        int errorCode = 0;
        PlayerErrorType type = PlayerErrorType.UNEXPECTED;
        PlayerErrorType errorType = PlayerErrorType.UNEXPECTED;

        if (throwable instanceof PrsException) {
            PrsException prsException = (PrsException) throwable;
            errorCode = prsException.getPayload().getHttpStatusCode();
            type = PlayerErrorType.PLAYLIST_SERVICE;
            errorType = PlayerErrorType.PLAYLIST_SERVICE;
        }
        Bundle bundle = errorBundleCreator.createErrorBundle(errorType, errorCode, throwable.getMessage());
        return new PlayerModelError(bundle, throwable, type);
    }
}
