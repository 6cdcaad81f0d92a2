/*
 * Hides and shows the status and navigation bars through system UI flags on the window's decor
 * view, and fades a set of extra views in step with them. Hiding sets the fullscreen flags, and
 * showing clears them while keeping the layout flags. The visibility listener registered in
 * onResume sees each change: it fades the views in and schedules a hide, or fades them out. A
 * single runnable on a handler is the hide timer. Interaction reporters and window focus restart
 * or cancel it.
 */
package com.valbelio.itvplayer.ui.player.systembarhider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <ul>
 * <li>Call {@link #enableAutomaticHiding()} to hide the system bars automatically after a timeout.</li>
 * <li>Call {@link #setViewsToHide(android.view.View...)} to add a list of views that you want the visibility to
 * change.</li>
 * <li>Optionally call {@link #setListener(Listener)} to receive the events when view are shown/hidden</li>
 * <li>Optionally call {@link #setAnimationDurationInMS(int)} to set the duration of the animation of the fade in/out of
 * views</li>
 * <li>Don't forget to call {@link #onResume()} in your onResume() and {@link #onPause()} in onPause() of your
 * activity.</li>
 * </ul>
 * <p>The system bars are hidden using {@link View#setSystemUiVisibility(int)}. The timeout to call
 * {@link #hideSystemBars()} is 3 secs.</p>
 */
public class SystemBarsHiderImpl implements SystemBarsHider {

    public static final String TAG = "SystemBarsHiderImpl";
    /**
     * Fade duration in milliseconds; 0 shows or hides the views immediately.
     */
    private int animationDuration = 0;
    @NonNull
    private final View decorView;
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    private final List<View> hidingViews = new ArrayList<>();
    /**
     * Created on the constructing thread's Looper, so build this on the UI thread.
     */
    @NonNull
    private Handler handler = new Handler();

    /**
     * One shared instance, so removeCallbacks can find and cancel the pending hide.
     */
    @NonNull
    private final Runnable hideRunnable = new Runnable() {
        @Override public void run() {
            hideSystemBars();
        }
    };
    /**
     * Animators from the last show or hide, cancelled before the next one so fades never overlap.
     */
    @NonNull
    private final List<ViewPropertyAnimator> animatorsStarted = new ArrayList<>();

    private boolean isAutomaticHidingEnabled;
    private boolean allowInteractionWhenBarsAreHidden;
    @Nullable
    private Listener listener;
    private boolean areViewsAskedToShow;

    public SystemBarsHiderImpl(@NonNull Window window, @NonNull ViewGroup rootView) {
        this.rootView = rootView;
        decorView = window.getDecorView();
    }


    @Override public void enableAutomaticHiding() {
        this.isAutomaticHidingEnabled = true;
    }

    /**
     * Appends to the list, so repeated calls add up and duplicates are kept.
     */
    @Override public void setViewsToHide(@NonNull View... views) {
        Collections.addAll(hidingViews, views);
    }

    @Override
    public void setViewsToResetTimer(InteractionReporter... reporters) {
        for (InteractionReporter reporter : reporters) {
            // Each interaction restarts the hide timer, but only once automatic hiding is enabled.
            reporter.setUserInteractionListener(new UserInteractionListener() {
                @Override
                public void onUserInteraction() {
                    resetDelayedHiding();
                }
            });
        }
    }

    private void setVisibilityChangeListener() {
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // The isViewShowing check skips fading out and notifying again when the views are
                // already hidden.
                if (isStatusBarVisible(visibility)) {
                    showViewsAndNotifyListener();
                    hideWithDelay();
                } else if (isViewShowing()) {
                    hideViewsAndNotifyListener();
                }
            }
        });
    }

    private boolean isViewShowing() {
        for (View view : hidingViews) {
            // A view that is still fading out counts as showing while its alpha is above 0.
            if (view.getAlpha() > 0 && view.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    private void showViewsAndNotifyListener() {
        showViews();
        // The flag is set and the listener told on a later handler turn, while hiding notifies at
        // once.
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (listener != null) {
                    areViewsAskedToShow = true;
                    listener.onViewsShown();
                }
            }
        });
    }

    private void showViews() {
        cancelStartedAnimations();
        for (final View view : hidingViews) {
            // Starting from alpha 0 makes every show a full fade-in, even for a view that was
            // still partly visible.
            view.setAlpha(0);
            view.setVisibility(View.VISIBLE);
            // view.animate() returns the view's shared animator, so clearing the listener stops a
            // hide's GONE callback from firing when this fade-in ends.
            final ViewPropertyAnimator animator = view.animate().alpha(1).setDuration(animationDuration).setListener(null);
            animatorsStarted.add(animator);
        }
    }

    private void hideViewsAndNotifyListener() {
        hideViews();
        if (listener != null) {
            areViewsAskedToShow = false;
            listener.onViewsHidden();
        }
    }


    private void hideViews() {
        cancelStartedAnimations();
        for (final View view : hidingViews) {
            final ViewPropertyAnimator animator = view.animate().alpha(0).setDuration(animationDuration).setListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    // GONE is applied only once the fade-out finishes, so the view keeps its space
                    // while it fades.
                    view.setVisibility(View.GONE);
                }
            });
            animatorsStarted.add(animator);
        }
    }

    private void cancelStartedAnimations() {
        for (ViewPropertyAnimator animator : animatorsStarted) {
            animator.cancel();
        }
        // Cleared so the list holds only the animators of the current batch.
        animatorsStarted.clear();
    }

    @Override public void hideSystemBars() {
        int flags;
        if (allowInteractionWhenBarsAreHidden) {
            // The navigation bar stays so the user can still interact.
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        } else {
            // HIDE_NAVIGATION also hides the navigation bar; a touch then clears it and brings the
            // bars back. Both branches keep the layout flags so the content does not resize.
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        decorView.setSystemUiVisibility(flags);
    }

    private void showAllowingLayoutUnderneath() {
        // Clears FULLSCREEN and HIDE_NAVIGATION but keeps the layout flags, so the content stays
        // laid out under the bars and does not jump.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private void hideWithDelay() {
        if (!isAutomaticHidingEnabled) {
            return;
        }
        // Removing before posting keeps at most one pending hide and restarts the full TIMEOUT_MS
        // countdown.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, TIMEOUT_MS);
    }


    private void stopHiding() {
        handler.removeCallbacks(hideRunnable);
    }

    private void resetDelayedHiding() {
        hideWithDelay();
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            resetDelayedHiding();
        } else {
            // A window without focus never auto-hides; regaining focus schedules a new hide.
            stopHiding();
        }
    }

    @Override public void release() {
        handler.removeCallbacks(hideRunnable);
    }

    @Override public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @Override public void setAnimationDurationInMS(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    @Override public void toggleControlsVisibility() {
        // This only changes the flags. The visibility listener then fades the views and notifies
        // the listener.
        if (isStatusBarVisible(decorView.getSystemUiVisibility())) {
            hideSystemBars();
        } else {
            showAllowingLayoutUnderneath();
        }
    }

    @Override
    public void onResume() {
        // Replaces any earlier listener on the decor view; onPause clears it so no callbacks
        // arrive while paused.
        setVisibilityChangeListener();
    }

    @Override
    public void onPause() {
        decorView.setOnSystemUiVisibilityChangeListener(null);
    }

    @Override
    public boolean areViewsAskedToShow() {
        return areViewsAskedToShow;
    }

    @Override
    public void allowInteractionWhenBarsAreHidden() {
        this.allowInteractionWhenBarsAreHidden = true;
        // Reapplies the flags only while the bars are hidden, so the new mode takes effect at
        // once. If they are showing, the next hide uses it.
        if (!isStatusBarVisible(decorView.getSystemUiVisibility())) {
            hideSystemBars();
        }
    }

    @Override
    public void denyInteractionWhenBarsAreHidden() {
        this.allowInteractionWhenBarsAreHidden = false;
        if (!isStatusBarVisible(decorView.getSystemUiVisibility())) {
            hideSystemBars();
        }
    }

    private boolean isStatusBarVisible(int systemUiVisibility) {
        // The status bar counts as visible when the FULLSCREEN bit is clear. The flags from
        // hideSystemBars always include it, so this returns false after a hide.
        return (systemUiVisibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
    }
}
