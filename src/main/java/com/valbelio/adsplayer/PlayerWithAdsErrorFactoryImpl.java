/*
 * Wraps a PlayerError as a PlayerWithAdsError whose type is always PLAYER. The bundle and cause
 * are read from the wrapped error each time they are asked for.
 */
package com.valbelio.adsplayer;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerErrorType;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsErrorFactory;
import com.valbelio.itvplayer.usecases.player.PlayerError;

/**
 * Converts a {@link PlayerError} into a {@link PlayerWithAdsError} of type {@link PlayerErrorType#PLAYER}.
 */
class PlayerWithAdsErrorFactoryImpl implements PlayerWithAdsErrorFactory {


    @Override
    public PlayerWithAdsError createPlayerError(PlayerError playerError) {
        // The returned object keeps a reference to playerError and has no state of its own, so
        // nothing is copied at creation.
        return new PlayerWithAdsError() {
            @NonNull
            @Override
            public PlayerErrorType getType() {
                return PlayerErrorType.PLAYER;
            }

            @NonNull
            @Override
            public Bundle getBundle() {
                return playerError.getBundle();
            }

            @NonNull
            @Override
            public Throwable getCause() {
                return playerError.getCause();
            }
        };
    }
}
