/*
 * Decides what the persistent control view shows and remembers the current content and control
 * states. setView must be called before anything else, because every other method writes through
 * the stored view. setView also either attaches the cast button to the cast manager or hides it.
 * Content state picks the global player or the cast mini controller, each with its progress bar.
 * Control state picks full controls or a faded layout that offers the cast button. Both states
 * travel in a Bundle on save, and after a restore the control state is reapplied to the view.
 */
package com.valbelio.itvplayer.views.persistentcontrol;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.View;

import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper;

public class PersistentControlPresenterImpl implements PersistentControlPresenter {

    /**
     * Bundle key for the saved control state; CONTENT_STATE below holds the content state in the
     * same Bundle.
     */
    static final String CONTROL_STATE = "control_state";
    private static final String CONTENT_STATE = "content_state";

    private final GooglePlayAvailabilityWrapper googlePlayAvailabilityWrapper;
    private final CastManager castManager;

    @NonNull private PersistentControlView view;
    private @NonNull final ApplicationProperties applicationProperties;

    /**
     * Defaults used until a state is requested or restored: the global player is shown with full
     * controls.
     */
    @NonNull private PersistentControlView.ContentState contentState = PersistentControlView.ContentState.GLOBAL_PLAYER;
    @NonNull private PersistentControlView.ControlState controlState = PersistentControlView.ControlState.CONTROL;

    public PersistentControlPresenterImpl(GooglePlayAvailabilityWrapper googlePlayAvailabilityWrapper, CastManager castManager, ApplicationProperties applicationProperties) {
        this.googlePlayAvailabilityWrapper = googlePlayAvailabilityWrapper;
        this.castManager = castManager;
        this.applicationProperties = applicationProperties;
    }

    @Override
    public void setView(PersistentControlView instance) {
        view = instance;
        // The cast button is registered with the cast manager only when Play services are present
        // and casting is enabled in the application properties; otherwise it is hidden and not
        // registered.
        if (isPlayServicesAvailable() && isCastEnabled()) {
            setUpMediaRouteButton();
        } else {
            view.setMediaRouteButtonVisibility(View.GONE);
        }
    }

    private boolean isCastEnabled() {
        return applicationProperties.isCastEnabled();
    }

    private boolean isPlayServicesAvailable() {
        return googlePlayAvailabilityWrapper.isPlayServiceAvailable();
    }

    private void setUpMediaRouteButton() {
        castManager.addMediaRouterButton(view.getContext(), view.getMediaRouterButton());
    }

    @Override
    public void setChevronOpen(boolean isOpen) {
        view.setChevronOpen(isOpen);
    }

    @Override
    public void setContentAlpha(float alpha) {
        view.setContentAlpha(alpha);
    }

    @Override
    public void setPlayClickable(final boolean isClickable) {
        view.setPlayClickable(isClickable);
    }

    @Override
    public void setPersistentControlViewState(@NonNull PersistentControlView.ContentState contentState) {
        // The state is stored before the switch so that getContentState and a later save report
        // it. CAST shows the mini controller and its progress bar and hides the global player and
        // its bar; GLOBAL_PLAYER does the reverse. With only two enum values, a non-null argument
        // never reaches the default branch.
        this.contentState = contentState;
        switch (this.contentState) {

            case CAST:
                view.setVisibilityOfGlobalPlayer(View.GONE);
                view.setGlobalPlayerProgressBarVisibility(View.GONE);
                view.setVisibilityOfMiniController(View.VISIBLE);
                view.setMiniControllerProgressBarVisibility(View.VISIBLE);
                break;

            case GLOBAL_PLAYER:
                view.setVisibilityOfGlobalPlayer(View.VISIBLE);
                view.setGlobalPlayerProgressBarVisibility(View.VISIBLE);
                view.setVisibilityOfMiniController(View.GONE);
                view.setMiniControllerProgressBarVisibility(View.GONE);
                break;

            default:
                throw new IllegalStateException("We should not get here");
        }
    }

    @Override
    public Parcelable onSaveInstanceState(Parcelable superstate) {

        // The returned Bundle replaces the view's own saved state, so the superstate is nested
        // under the view's SUPER key for the view to unwrap on restore.
        Bundle bundle = new Bundle();
        bundle.putSerializable(CONTROL_STATE, controlState);
        bundle.putSerializable(CONTENT_STATE, contentState);
        bundle.putParcelable(PersistentControlView.SUPER, superstate);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast relies on the Bundle built by onSaveInstanceState, and the view forwards only
        // Bundle states here. Afterwards only the control state is pushed back to the view; the
        // content state is just stored.
        Bundle bundle = (Bundle) state;
        controlState = (PersistentControlView.ControlState) bundle.getSerializable(CONTROL_STATE);
        contentState = (PersistentControlView.ContentState) bundle.getSerializable(CONTENT_STATE);
        // update views based on the new control state
        updateViews();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The same listener goes to the global player, the mini controller and the chevron, so one
        // handler serves whichever of them is visible.
        view.setGlobalPlayerOnClickListener(listener);
        view.setMiniControllerOnClickListener(listener);
        view.setChevronOnClickListener(listener);
    }

    @Override
    public void onControlStateRequested(@NonNull PersistentControlView.ControlState controlState) {
        // Stored first so that a later save records it, then applied at once.
        this.controlState = controlState;
        updateViews();
    }

    private void updateViews() {
        // CONTROL shows the content at full alpha with play clickable and the chevron open, and
        // hides the cast button. CAST_BUTTON fades the content to alpha 0, which the view turns
        // into full alpha for the cast button. It also blocks play, closes the chevron and shows
        // the button only when a cast device is available.
        switch (controlState) {
            case CONTROL:
                setContentAlpha(1.0f);
                setPlayClickable(true);
                setChevronOpen(true);
                view.setMediaRouteButtonVisibility(View.GONE);
                break;
            case CAST_BUTTON:
                setContentAlpha(0.0f);
                setPlayClickable(false);
                setChevronOpen(false);
                updateCastButtonVisibility();
                break;
            default:
                throw new RuntimeException("Unhandled controlState "+controlState);
        }
    }

    private void updateCastButtonVisibility() {
        // Unlike setView, this check does not consult Play services: casting enabled in the
        // properties and a cast device reported by the cast manager are enough.
        if (shouldShowCastIcon()){
            view.setMediaRouteButtonVisibility(View.VISIBLE);
        } else {
            view.setMediaRouteButtonVisibility(View.GONE);
        }
    }

    private boolean shouldShowCastIcon() {
        return isCastEnabled() && isChromecastAvailable();
    }

    private boolean isChromecastAvailable() {
        return castManager.isCastDeviceAvailable();
    }

    @NonNull
    @Override
    public PersistentControlView.ContentState getContentState() {
        return contentState;
    }
}
