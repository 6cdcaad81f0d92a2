/*
 * Immutable PlayerWithAdsError that pairs the error bundle, which the presenter passes back in the
 * player result, with the underlying throwable and an error type. It only stores and returns the
 * three values given to its constructor, and toString lists all three for logging.
 */
package com.valbelio.itvplayer.screens.player;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerErrorType;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;

class PlayerModelError implements PlayerWithAdsError {

    @NonNull
    private final Bundle bundle;

    @NonNull
    private final Throwable throwable;

    @NonNull
    private final PlayerErrorType type;

    PlayerModelError(@NonNull Bundle bundle, @NonNull Throwable throwable, @NonNull PlayerErrorType type) {
        this.bundle = bundle;
        this.throwable = throwable;
        this.type = type;
    }

    @NonNull
    @Override
    public PlayerErrorType getType() {
        return type;
    }

    @NonNull
    @Override
    public Bundle getBundle() {
        return bundle;
    }

    @NonNull
    @Override
    public Throwable getCause() {
        return throwable;
    }

    @Override
    public String toString() {
        return "PlayerModelError{" +
                "bundle=" + bundle +
                ", throwable=" + throwable +
                ", type=" + type +
                '}';
    }
}
