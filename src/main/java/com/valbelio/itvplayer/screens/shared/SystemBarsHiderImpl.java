package com.valbelio.itvplayer.screens.shared;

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
 * Hides system bars when on fullscreen. See
 * {@link SystemBarsHiderImpl#showAllowingLayoutUnderneath() } and
 * {@link SystemBarsHiderImpl#hideSystemBars() } for the flags used.
 */
public class SystemBarsHiderImpl implements SystemBarsHider {

    public static final String TAG = SystemBarsHiderImpl.class.getSimpleName();
    /**
     * Auto-hide runs 3000 ms after the status bar appears or a reporter signals interaction, and
     * only once automatic hiding is enabled.
     */
    private static final long AUTO_HIDE_DELAY_MILLIS = 3000;

    private boolean isAutomaticHidingEnabled;
    private boolean allowInteractionWhenBarsAreHidden;
    private int animationDuration = 0;
    /**
     * Changes only while a listener is set; with no listener, show and hide leave it as it was.
     */
    private boolean areViewsAskedToShow;

    @NonNull
    private final ViewGroup rootView;
    @NonNull
    private final View decorView;
    @Nullable
    private Listener listener;
    @NonNull
    private final List<View> hidingViews = new ArrayList<>();
    /**
     * The no-argument Handler binds to the calling thread's Looper, so construct this on a thread
     * that has one.
     */
    @NonNull
    private Handler handler = new Handler();
    @NonNull
    private final Runnable hideRunnable = this::hideSystemBars;
    @NonNull
    private final List<ViewPropertyAnimator> animatorsStarted = new ArrayList<>();

    public SystemBarsHiderImpl(
            @NonNull Window window,
            @NonNull ViewGroup rootView) {
        this.rootView = rootView;
        this.decorView = window.getDecorView();
    }

    @Override
    public void enableAutomaticHiding() {
        this.isAutomaticHidingEnabled = true;
    }

    @Override
    public void setViewsToHide(@NonNull View... views) {
        // Views are appended, so repeated calls add to the list rather than replace it.
        Collections.addAll(hidingViews, views);
    }

    @Override
    public void setViewsToResetTimer(InteractionReporter... views) {
        for (InteractionReporter interactionReporter : views) {
            // Each reported interaction restarts the auto-hide countdown from the full delay.
            interactionReporter.setUserInteractionListener(this::resetDelayedHiding);
        }
    }

    private void setVisibilityChangeListener() {
        // notification that the system UI visibility has changed (by the user or by the API
        // showing or hiding the status bar).
        decorView.setOnSystemUiVisibilityChangeListener(flags -> {
            // The status bar showing brings the views back and schedules the next auto-hide. Views
            // are hidden only if one still shows, so onViewsHidden is not sent twice.
            if (isStatusBarVisible(flags)) {
                showViewsAndNotifyListener();
                hideWithDelay();
            } else if (isViewShowing()) {
                // Only hide the views if any of them is still showing
                hideViewsAndNotifyListener();
            }
        });
    }

    private boolean isViewShowing() {
        for (View view : hidingViews) {
            // A view that is fading out still has alpha above zero and VISIBLE, so it counts as
            // showing.
            if (view.getAlpha() > 0 && view.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    private boolean isStatusBarVisible(int flags) {
        // A clear FULLSCREEN bit means the status bar is visible.
        return (flags & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
    }

    private void showViewsAndNotifyListener() {
        showViews();

        // Notify the listener once the current message processing is done.
        handler.post(() -> {
            if (listener != null) {
                areViewsAskedToShow = true;
                listener.onViewsShown();
            }
        });
    }

    private void showViews() {
        cancelStartedAnimations();
        for (final View view : hidingViews) {
            // Starting from alpha 0 makes the fade-in run the full range even if the view was
            // partly visible.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            ViewPropertyAnimator animator = view.animate()
                    .alpha(1f)
                    .setDuration(animationDuration)
                    .setListener(null);
            // Kept so the next show or hide can cancel this animation before starting its own.
            animatorsStarted.add(animator); // keep a reference to it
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
            ViewPropertyAnimator animator = view.animate()
                    .alpha(0f)
                    .setDuration(animationDuration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // GONE is set only after the fade ends, so the view stays laid out
                            // while it fades.
                            view.setVisibility(View.GONE);
                        }
                    });
            animatorsStarted.add(animator); // keep a reference to it
        }
    }

    private void cancelStartedAnimations() {
        for (ViewPropertyAnimator animator : animatorsStarted) {
            animator.cancel();
        }
        // The list only holds animators from the latest show or hide.
        animatorsStarted.clear();
    }

    /**
     * Hides the status bar while laying out underneath the system bars. If
     * {@link SystemBarsHiderImpl#allowInteractionWhenBarsAreHidden} is false the navigation bar
     * is hidden as well.
     */
    @Override
    public void hideSystemBars() {
        int newFlags =
                //Make layout rendering behavior consistent with adjustResize
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        // Lay out as if the navigation bar were hidden
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        // Lay out as if the status bar were hidden
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the status bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        // Dim the system bars
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE;

        // When interaction is allowed, the navigation bar stays visible and only the status bar is
        // hidden.
        if (!allowInteractionWhenBarsAreHidden) {
            // Hide the navigation bar
            newFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        decorView.setSystemUiVisibility(newFlags);
    }

    /**
     * Shows the system bars while keeping the layout underneath them. Neither
     * {@link View#SYSTEM_UI_FLAG_IMMERSIVE_STICKY} nor {@link View#SYSTEM_UI_FLAG_IMMERSIVE}
     * is used.
     */
    private void showAllowingLayoutUnderneath() {
        // FULLSCREEN is left out, so the status bar comes back and the visibility listener shows
        // the views.
        int newFlags =
                //Make layout rendering behavior consistent with adjustResize
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        // Lay out as if the navigation bar were hidden
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        // Lay out as if the status bar were hidden
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        decorView.setSystemUiVisibility(newFlags);
    }

    private void hideWithDelay() {
        if (isAutomaticHidingEnabled) {
            // Removing first keeps at most one pending hide, and each call restarts the 3000 ms
            // delay.
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, AUTO_HIDE_DELAY_MILLIS);
        }
    }

    private void stopHiding() {
        handler.removeCallbacks(hideRunnable);
    }

    private void resetDelayedHiding() {
        hideWithDelay();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus cancels a pending hide, and regaining focus starts a new countdown.
        if (hasFocus) {
            resetDelayedHiding();
        } else {
            stopHiding();
        }
    }

    @Override
    public void release() {
        // Only the pending hide is cancelled; the visibility listener is removed in onPause.
        handler.removeCallbacks(hideRunnable);
    }

    @Override
    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setAnimationDurationInMS(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    @Override
    public void toggleControlsVisibility() {
        int flags = decorView.getSystemUiVisibility();
        if (isStatusBarVisible(flags)) {
            hideSystemBars();
        } else {
            showAllowingLayoutUnderneath();
        }
    }

    @Override
    public void onResume() {
        // Visibility changes are handled only between onResume and onPause.
        this.setVisibilityChangeListener();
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
        int flags = decorView.getSystemUiVisibility();
        // Hide flags are reapplied only while the bars are hidden, so the navigation bar flag
        // matches the new setting. Visible bars are left alone.
        if (!isStatusBarVisible(flags)) {
            hideSystemBars();
        }
    }

    @Override
    public void denyInteractionWhenBarsAreHidden() {
        this.allowInteractionWhenBarsAreHidden = false;
        int flags = decorView.getSystemUiVisibility();
        if (!isStatusBarVisible(flags)) {
            hideSystemBars();
        }
    }
}
