package com.valbelio.itvplayer.global;

import android.support.annotation.NonNull;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

/**
 * Thin wrapper around the static Crashlytics logging calls.
 */
public class CrashlyticsWrapper {

    /**
     * Logs exception.
     *
     * @param throwable
     */
    public void log(@NonNull final Throwable throwable) {
        // Records the throwable as a non-fatal exception report rather than a plain log line.
        Crashlytics.logException(throwable);
    }

    /**
     * Logs error message.
     *
     * @param errorMessage
     */
    public void log(@NonNull final String errorMessage) {
        Crashlytics.log(errorMessage);
    }

    /**
     * Logs an error with a priority tag
     *
     * @param priority
     * @param tag
     * @param msg
     */
    public void log(final Priority priority, final String tag, final String msg) {
        // Only the priority's int value reaches Crashlytics, so changing the numbers in Priority
        // changes what is logged.
        Crashlytics.log(priority.getValue(), tag, msg);
    }

    /**
     * Priority passed to Crashlytics with a logged message.
     */
    public enum Priority {
        ERROR(Log.ERROR),
        WARNING(Log.WARN);

        private final int value;

        Priority(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
