/*
 * A FrameLayout that inflates the persistent control layout and exposes its global player, mini
 * controller fragment, chevron, cast button and progress bars to an injected presenter.
 * Construction runs in a fixed order: dependencies are injected, the layout is inflated and its
 * children looked up, and only then is the presenter given this view, because setView already
 * reads the cast button. Public setters either drive child views directly or are forwarded to the
 * presenter, which calls back into the child setters. The saved state is the presenter's Bundle,
 * which carries the FrameLayout's own state under SUPER.
 */
package com.valbelio.itvplayer.views.persistentcontrol;

import air.ITVMobilePlayer.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.MediaRouteButton;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.views.globalplayer.GlobalPlayer;
import com.valbelio.itvplayer.views.persistentcontrol.itvpersistentcontrol.ItvMiniControllerFragment;
import com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelLayoutModule;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * This class is the parent to {@link ItvMiniControllerFragment} and {@link GlobalPlayer}
 * It determines which of these views to display, based on if Chromecast is active.
 */
public class PersistentControlViewImpl extends FrameLayout implements PersistentControlView {

    private MediaRouteButton mediaRouteBtn;
    private ImageView chevron;

    @Inject PersistentControlPresenter presenter;

    private GlobalPlayer globalPlayer;
    private ItvMiniControllerFragment miniControllerFragment;

    private ProgressBar miniControllerProgressBar;
    private ProgressBar globalPlayerProgressBar;

    public PersistentControlViewImpl(Context context) {
        this(context, null);
    }

    public PersistentControlViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context must be an AppCompatActivity whose application is ItvPlayerApplication, since
     * both injection and the fragment lookup cast it.
     */
    public PersistentControlViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        injectDependencies();
        setUpView(context);
        presenter.setView(this);
    }

    private void setUpView(Context context) {
        inflatePersistentControlsLayout(context);
        wireUpViews();
        configureViews();
    }

    private void inflatePersistentControlsLayout(Context context) {
        inflate(context, R.layout.persistent_controls, this);
    }

    private void wireUpViews() {
        // The mini controller is a fragment, so it is looked up through the activity's support
        // fragment manager rather than among this view's children; the cast assumes that fragment
        // is an ItvMiniControllerFragment.
        globalPlayer = (GlobalPlayer) findViewById(R.id.global_player);
        @SuppressWarnings("deprecation")
        android.support.v4.app.Fragment supportFragment = ((AppCompatActivity) getContext()).getSupportFragmentManager().findFragmentById(R.id.mini_controller_fragment);
        miniControllerFragment = (ItvMiniControllerFragment) supportFragment;
        mediaRouteBtn = (MediaRouteButton) findViewById(R.id.mediaRouteBtn);
        chevron = (ImageView) findViewById(R.id.chevron);
        globalPlayerProgressBar = (ProgressBar) findViewById(R.id.global_player_progressbar);
        miniControllerProgressBar = (ProgressBar) findViewById(R.id.mini_controller_progressbar);
    }

    private void configureViews() {
        // The initial look matches the presenter's default CONTROL state: the close icon stands
        // for an open chevron, and the cast button starts hidden.
        chevron.setImageDrawable(getCloseDrawable());
        setMediaRouteButtonVisibility(View.GONE);
        // Each player receives its own progress bar from this layout.
        globalPlayer.setProgressBar(globalPlayerProgressBar);
        miniControllerFragment.setProgressBar(miniControllerProgressBar);
    }

    private void injectDependencies() {
        // The application graph is extended with a module bound to the hosting activity, and the
        // resulting graph fills the presenter field.
        ObjectGraph graph = ((ItvPlayerApplication) ((Activity) getContext()).getApplication()).getObjectGraph();
        graph = graph.plus(new SlidingUpPanelLayoutModule((Activity)getContext()));
        graph.inject(this);
    }

    @Override
    public void setContentAlpha(float alpha) {
        // The content and both progress bars share the given alpha, while the cast button gets the
        // complement. For example, 1.0 makes the button fully transparent, 0.25 leaves it at 0.75,
        // and 0.0 shows it at full alpha.
        globalPlayer.setContentAlpha(alpha);
        miniControllerFragment.setContentAlpha(alpha);
        miniControllerProgressBar.setAlpha(alpha);
        globalPlayerProgressBar.setAlpha(alpha);
        setMediaRouteButtonAlpha(1 - alpha);
    }

    @Override
    public void setPlayClickable(final boolean isClickable) {
        globalPlayer.setPlayClickable(isClickable);
    }

    @Override
    public void setPersistentControlViewState(ContentState contentState) {
        presenter.setPersistentControlViewState(contentState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The presenter wraps the FrameLayout's own state, so the view hierarchy state and the
        // presenter's states are saved together.
        Parcelable superstate = super.onSaveInstanceState();
        return presenter.onSaveInstanceState(superstate);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle did not come from this class's onSaveInstanceState, so it
        // goes straight to the superclass without touching the presenter.
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        // The nested superstate is unwrapped first so the FrameLayout gets back exactly what it
        // saved; then the presenter reads its states from the same Bundle.
        super.onRestoreInstanceState(((Bundle) state).getParcelable(SUPER));
        presenter.onRestoreInstanceState(state);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener is not set on this FrameLayout itself; the presenter forwards it to the
        // global player, the mini controller and the chevron.
        presenter.setOnClickListener(listener);
    }

    @Override
    public void setControlState(ControlState controlState) {
        presenter.onControlStateRequested(controlState);
    }

    @Override
    public void setVisibilityOfGlobalPlayer(int visibility) {
        globalPlayer.setVisibility(visibility);
    }

    @Override
    public void setVisibilityOfMiniController(int visibility) {
        miniControllerFragment.setVisibility(visibility);
    }

    @Override
    public void setGlobalPlayerOnClickListener(OnClickListener listener) {
        globalPlayer.setOnClickListener(listener);
    }

    @Override
    public void setMiniControllerOnClickListener(OnClickListener listener) {
        miniControllerFragment.setOnClickListener(listener);
    }

    /**
     * Each call builds a fresh drawable, and mutate keeps the tint from spreading to other users
     * of the same resource.
     */
    private Drawable getOpenDrawable() {
        Drawable drawableOpen = getResources().getDrawable(R.drawable.expander_open_mtrl_alpha);
        drawableOpen = DrawableCompat.wrap(drawableOpen);
        DrawableCompat.setTint(drawableOpen.mutate(), getResources().getColor(R.color.itv_grey_toolbar));
        return drawableOpen;
    }

    private Drawable getCloseDrawable() {
        Drawable drawableClose = getResources().getDrawable(R.drawable.expander_close_mtrl_alpha);
        drawableClose = DrawableCompat.wrap(drawableClose);
        DrawableCompat.setTint(drawableClose.mutate(), getResources().getColor(R.color.itv_grey_toolbar));
        return drawableClose;
    }

    @Override
    public void setChevronOpen(boolean open) {
        // True shows the close icon and false shows the open icon; when the chevron is null the
        // call does nothing.
        if (chevron != null) {
            if (open) {
                chevron.setImageDrawable(getCloseDrawable());
            } else {
                chevron.setImageDrawable(getOpenDrawable());
            }
        }
    }

    @Override
    public void setMediaRouteButtonVisibility(int visibility) {
        // INVISIBLE is treated as GONE.
        if (visibility == View.INVISIBLE) {
            visibility = View.GONE;
        }
        mediaRouteBtn.setVisibility(visibility);
    }

    @Override
    public MediaRouteButton getMediaRouterButton() {
        return mediaRouteBtn;
    }

    @Override
    public void setMediaRouteButtonAlpha(float alpha) {
        mediaRouteBtn.setAlpha(alpha);
    }

    @Override
    public void onResume() {
        // Only the global player is told about resume.
        globalPlayer.onResume();
    }

    @Override
    public void setChevronOnClickListener(OnClickListener listener) {
        chevron.setOnClickListener(listener);
    }

    @Override
    public void setGlobalPlayerProgressBarVisibility(int visibility) {
        globalPlayerProgressBar.setVisibility(visibility);
    }

    @Override
    public void setMiniControllerProgressBarVisibility(int visibility) {
        miniControllerProgressBar.setVisibility(visibility);
    }
}
