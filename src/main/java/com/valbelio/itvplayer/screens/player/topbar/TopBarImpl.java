/*
 * Player top bar view that shows the programme title, channel logo, up button and cast button, and
 * passes its events to a TopBarPresenter. On construction it injects the presenter through a graph
 * extended with a TopBarModule for itself, inflates its layout, finds its child views, wires the
 * up button and then tells the presenter the UI is ready. The presenter drives the visible state
 * back through the TopBar display methods, and the other public methods forward their calls to the
 * presenter.
 */
package com.valbelio.itvplayer.screens.player.topbar;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.support.v7.app.MediaRouteButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.screens.player.PlayerActivityRequest;
import com.valbelio.itvplayer.screens.shared.SystemBarsHider;

import javax.inject.Inject;

/**
 * Implementation of the top bar UI
 */
public final class TopBarImpl extends FrameLayout implements TopBar, SystemBarsHider.InteractionReporter {

    private TextView programmeTitleView;
    private ImageView channelLogoView;
    private View upButtonContainer;
    /**
     * Package-private rather than private so the injection adapter can assign it directly.
     */
    @Inject
    TopBarPresenter presenter;
    private MediaRouteButton mediaRouteButton;


    public TopBarImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInternal();
    }

    public TopBarImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInternal();
    }

    private void initInternal() {
        // Injection comes first because the last step calls the presenter, and findViews must run
        // before setListeners and onUiPrepared, which both use the views it finds.
        injectDependencies();
        inflate(getContext(), R.layout.top_bar_layout, this);
        findViews();
        setListeners();
        presenter.onUiPrepared(mediaRouteButton);
    }

    private void injectDependencies() {
        // plus adds a TopBarModule holding this view to the application graph, so the presenter is
        // built with this view and with the parent graph's objects.
        ItvPlayerApplication.getItvPlayerApplication().getObjectGraph().plus(new TopBarModule(this))
                .inject(this);
    }

    private void findViews() {
        upButtonContainer = findViewById(R.id.top_bar_up_button_and_logo_container);
        programmeTitleView = (TextView) findViewById(R.id.top_bar_title);
        channelLogoView = (ImageView) findViewById(R.id.top_bar_channel_logo);
        mediaRouteButton = (MediaRouteButton) findViewById(R.id.media_route_button);
    }

    private void setListeners() {
        upButtonContainer.setOnClickListener(v -> presenter.onUpButtonClicked());
    }

    @Override
    public void showCastBtn() {
        mediaRouteButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCastBtn() {
        // GONE also frees the button's space in the layout.
        mediaRouteButton.setVisibility(View.GONE);
    }

    @Override
    public void setListener(TopBar.Listener listener) {
        presenter.setListener(listener);
    }

    @Override
    public void showChannelLogo(int imageResource) {
        // The logo and title views become visible only when content is set for them.
        channelLogoView.setVisibility(View.VISIBLE);
        channelLogoView.setImageResource(imageResource);
    }

    @Override
    public void showProgrammeTitle(String programmeTitle) {
        programmeTitleView.setVisibility(View.VISIBLE);
        programmeTitleView.setText(programmeTitle);
    }

    @Override
    public void setUpButtonTalkbackMessage(String message) {
        upButtonContainer.setContentDescription(message);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
    }

    @Override
    public void setUserInteractionListener(SystemBarsHider.UserInteractionListener listener) {
        presenter.setUserInteractionListener(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // report the interaction, then let the default handling decide
        presenter.onInterceptTouchEvent();
        return super.onInterceptTouchEvent(event);

    }

    public void isSimulcast(boolean isSimulcast) {
        presenter.isSimulcast(isSimulcast);
    }

    public void showProgrammeInfo(PlayerActivityRequest activityRequest) {
        presenter.onShowProgrammeInfoRequested(activityRequest);
    }

    @Override
    public void onPlaylistLoaded() {
        presenter.onPlaylistLoaded();
    }

}
