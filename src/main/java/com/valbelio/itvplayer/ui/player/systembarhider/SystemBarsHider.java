package com.valbelio.itvplayer.ui.player.systembarhider;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Manages which views to show, which to hide when on the playback screen.
 *
 */
@SuppressWarnings("unused")
public interface SystemBarsHider {
	/**
	 * Delay in milliseconds between the bars showing and the automatic hide. As an interface field
	 * it is public, static and final.
	 */
	int TIMEOUT_MS = 3000;

	/**
	 * Enable the system bars to be hidden automatically after a timeout.
	 */
	void enableAutomaticHiding();

	/**
	 * Set the views that will be toggled alongside the system bars.
	 *
	 * @param views the list of views to hide/show.
	 */
	void setViewsToHide(@NonNull View... views);

	/**
	 * Let the provided interaction reporters reset the hide timer when the user interacts with them.
	 *
	 * @param reporters the reporters whose user interactions reset the hide timer.
	 */
	void setViewsToResetTimer(InteractionReporter... reporters);

	/**
	 * Hides or shows the system bars.
	 */
	void toggleControlsVisibility();

	/**
	 * Hides the system bars.
	 */
	void hideSystemBars();

	/**
	 * Allow the user to interact with app content when bars are hidden.
	 */
	void allowInteractionWhenBarsAreHidden();

	/**
	 * Deny the user interaction with app content when bars are hidden.
	 */
	void denyInteractionWhenBarsAreHidden();

	/**
	 * Start listening to system UI visibility changes. Call this in the onResume() of your activity.
	 */
	void onResume();

	/**
	 * Stop listening to system UI visibility changes. Call this in the onPause() of your activity.
	 */
	void onPause();

	/**
	 * Cancel any pending hide.
	 */
	void release();

	/**
	 * Restart the delayed hiding when the window gains focus, stop it otherwise.
	 *
	 * @param hasFocus true if the window has focus
	 */
	void onWindowFocusChanged(boolean hasFocus);

	/**
	 * Change the duration of the hide/show animation of the views handled.
	 *
	 * @param durationInMS the animation duration in milliseconds, 0 for immediate hide/show.
	 */
	void setAnimationDurationInMS(int durationInMS);

	/**
	 * Listener of view state change.
	 */
	interface Listener {
		/**
		 * Triggered when the views start to hide.
		 * Note: this is called when the views are asked to be hidden, not when they actually are.
		 */
		void onViewsHidden();

		/**
		 * Triggered after the views start to show.
		 */
		void onViewsShown();
	}

	/**
	 * Implemented by a view component to reset the timeout of the next hide when the user interacts with it.
	 */
	interface InteractionReporter {
		/**
		 * Set user interaction listener.
		 *
		 * @param listener to react if user interaction occurred(on some view component).
		 */
		void setUserInteractionListener(UserInteractionListener listener);
	}

	/**
	 * A listener of user interaction on some view component.
	 */
	interface UserInteractionListener {
		/**
		 * User have interacted with some view component.
		 */
		void onUserInteraction();
	}

	/**
	 * Null removes the listener. In SystemBarsHiderImpl, areViewsAskedToShow() only changes while
	 * a listener is set.
	 */
	void setListener(@Nullable Listener listener);

    /**
     * True after the views were last asked to show, false after they were asked to hide. In
     * SystemBarsHiderImpl the true value is set from a posted runnable, so it lags the show
     * request by one message-loop pass.
     */
    boolean areViewsAskedToShow();
}
