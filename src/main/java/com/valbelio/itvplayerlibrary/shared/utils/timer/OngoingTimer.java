package com.valbelio.itvplayerlibrary.shared.utils.timer;

import android.support.annotation.NonNull;

/**
 * Repeating timer that can be paused and resumed.
 */
public interface OngoingTimer {

    void pause();

    void resume(@NonNull Callback callback);

    void stop();

    void start(@NonNull Callback callback);

    interface Callback {
        /**
         * Invoked once for each elapsed interval while the timer is running.
         */
        void onTimeForUpdate();
    }

}
