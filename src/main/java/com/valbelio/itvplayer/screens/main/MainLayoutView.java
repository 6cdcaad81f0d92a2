/*
 * Declares what the main screen must do for MainLayoutPresenter: drawer and dialog control,
 * episode opening, options-menu and cast setup, and the state of the sliding-up panel, its pager
 * and its control views. The presenter reaches the screen only through this interface.
 */
package com.valbelio.itvplayer.screens.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Menu;

import com.valbelio.itvplayer.utils.GaHelper;
import com.valbelio.itvplayer.views.expandedcontrolsview.container.ExpandedControlContainerView;
import com.valbelio.itvplayer.views.persistentcontrol.PersistentControlView;
import com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelLayout;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;

public interface MainLayoutView {

    void navigateToItv1();

    void invalidateOptionsMenu();

    void onDrawerOpened();

    void onDrawerClosed();

    void onRequestDrawerOpen();

    void onRequestDrawerClose();

    void hideProgressDialog();

    void showProgressDialog();

    void showDeepLinkingErrorDialog();

    /**
     * The overload with a referrer serves search results; the other serves bus events and deep
     * links.
     */
    void openEpisode(@NonNull ProgrammeMetadata programmeMetadata, GaHelper.Referrer referrer,boolean isAudioDescribed);

    void openEpisode(@NonNull ProgrammeMetadata programmeMetadata,boolean isAudioDescribed);

    void onBroadcasterAvailable();

    void showPushNotificationsOptingDialog();

    void setSlidingUpPanelLayoutVisible(boolean visible);

    void setSlidingUpPanelLayoutExpanded(boolean expanded);

    void setPagerToPosition(int position);

    void setExpandedControlsState(ExpandedControlContainerView.State state);

    void setPersistentControlViewState(PersistentControlView.ContentState state);

    void showCastIntroductionOverlay();

    Context getContext();

    void prepareForCast(Menu menu);

    /**
     * Together with getSlidingUpPanelState, this decides whether a back press collapses the panel.
     */
    boolean isSlidingUpPanelShowing();

    SlidingUpPanelLayout.PanelState getSlidingUpPanelState();

    void setSlidingUpPanelState(SlidingUpPanelLayout.PanelState state);
}
