package com.valbelio.itvplayer.screens.shared;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Interface for any activity that needs to be full screen and hide any system bars.
 */
public interface SystemBarsHider {

    /**
     * The amount of milliseconds of user inactivity before the system bars and/or overlay views are made invisible.
     */
    int TIMEOUT_MS = 3000;

    /**
     * The listener that will be called when the bars and/or views are automatically hidden or shown.
     */
    interface Listener {
        /**
         * Called when the views have been hidden.
         */
        void onViewsHidden();

        /**
         * Called when the views have been shown.
         */
        void onViewsShown();
    }

    /** Sets the listener, or clears it when null. */
    void setListener(@Nullable Listener listener);

    /**
     * Allow user interaction and reset the timers so that views will be hidden soon.
     */
    void allowInteractionWhenBarsAreHidden();

    /**
     * Denies user interaction so that views will not be made visible.
     */
    void denyInteractionWhenBarsAreHidden();

    /**
     * Allows user interaction and hides the system bars automatically after a period of inactivity.
     */
    void enableAutomaticHiding();

    /**
     * Instantly hides both system bars.
     */
    void hideSystemBars();


    /**
     * Used to determine if all the views that can be hidden are visible
     * @return True if all views are visible or false if it isn't
     */
    boolean areViewsAskedToShow();

    /** Used to set the views to hide and show */
    void setViewsToHide(@NonNull View... views);

    /** Used to set views that will reset the hide timer*/
    void setViewsToResetTimer(InteractionReporter... views);

    /** Toggle the visibility of the views */
    void toggleControlsVisibility();

    void setAnimationDurationInMS(int duration);

    void onPause();

    void onResume();

    /** Should be called in the activity onWindowFocusChanged */
    void onWindowFocusChanged(boolean hasFocus);

    /**
     * This is separate from Listener: it carries events from individual views into the hider,
     * while Listener reports hide and show events out of it.
     */
    interface UserInteractionListener {
        /**
         * Interface for listening to user interaction with a specific view.
         * Used by individual views.
         */
        void onUserInteraction();
    }

    void release();

    /**
     * Used to add a listener to a specific view to detect any user interaction with that view.
     * Call the interface method onUserInteraction when the view is touched.
     */
    interface InteractionReporter {
        /**
         * Each reporter is given one listener and calls it on touch; views passed to
         * setViewsToResetTimer use it to restart the TIMEOUT_MS countdown.
         */
        void setUserInteractionListener(UserInteractionListener listener);
    }
}
