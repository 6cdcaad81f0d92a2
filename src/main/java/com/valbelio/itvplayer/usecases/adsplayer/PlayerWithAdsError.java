/*
 * Describes a playback failure of the player with ads as a non-null type, the underlying Throwable
 * and a Bundle of extra data, with numeric codes for four error kinds.
 */
package com.valbelio.itvplayer.usecases.adsplayer;

import android.os.Bundle;
import android.support.annotation.NonNull;

public interface PlayerWithAdsError {

    enum PlayerErrorCode {
        SOURCE_ERROR(1), RENDERER_ERROR(2), UNEXPECTED_INTERNAL_ERROR(3), MEDIA_SOURCE_LOAD_ERROR(4);

        PlayerErrorCode(int code){
            this.code = code;
        }

        private int code;
        public int getCode(){
            return this.code;
        }

    }


    @NonNull
    PlayerErrorType getType();

    @NonNull
    Throwable getCause();

    @NonNull
    Bundle getBundle();
}
