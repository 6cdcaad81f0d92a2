/*
 * Drives the cast expanded-controls view from cast events and a shared ExpandedControlsViewState.
 * Construction fills the device name and titles from CastManager, and media-controller updates
 * refresh them. On attach it registers listeners on the ad, marker, device-state, playback and
 * request sources, then redraws the view from the stored state. Those events switch the view
 * between loading and playing, freeze progress views during ad breaks, and wipe the state when new
 * content or a request starts. On detach it tears the dispatchers down and copies what the view
 * shows back into the state, so the next attach restores it.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.eventdispatchers.CastAdEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastAdEventListener;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventListener;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventListener;
import com.valbelio.itvplayer.cast.request.CastRequestSender;
import com.valbelio.itvplayer.cast.request.CastRequestSenderListener;
import com.valbelio.itvplayer.views.expandedcontrolsview.seekbar.Marker;
import com.valbelio.itvplayer.views.slidinguppanel.SimpleCastPlaybackEventListener;

import java.util.List;

class ExpandedControlsActualControlsPresenterImpl implements ExpandedControlsActualControlsPresenter {

    /**
     * These listeners are kept in fields so that detach can hand the same instance back to
     * removeListener. Each attach creates fresh instances and overwrites these fields.
     */
    AdBreakMarkerCreator.Listener adBreakMarkerCreatorListener;
    CastAdEventListener castAdEventListener;
    CastDeviceStateEventListener castDeviceStateEventListener;
    CastRequestSenderListener castRequestSenderListener;
    private final ExpandedControlsActualControls view;
    private final CastManager castManager;
    private final CastAdEventDispatcher castAdEventDispatcher;
    private final CastRequestSender castRequestSender;
    /**
     * This state outlives attach and detach. It is the only place where view content persists
     * between them.
     */
    private final ExpandedControlsViewState expandedControlsViewState;
    private final AdBreakMarkerCreator adBreakMarkerCreator;
    private final CastDeviceStateEventDispatcher castDeviceStateEventDispatcher;
    private final CastPlaybackEventDispatcher castPlaybackEventDispatcher;

    ExpandedControlsActualControlsPresenterImpl(
            ExpandedControlsActualControls view,
            CastManager castManager,
            CastAdEventDispatcher castAdEventDispatcher,
            CastRequestSender castRequestSender,
            ExpandedControlsViewState expandedControlsViewState,
            AdBreakMarkerCreator adBreakMarkerCreator,
            CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
            CastPlaybackEventDispatcher castPlaybackEventDispatcher) {
        this.view = view;
        this.castManager = castManager;
        this.castAdEventDispatcher = castAdEventDispatcher;
        this.castRequestSender = castRequestSender;
        this.expandedControlsViewState = expandedControlsViewState;
        this.adBreakMarkerCreator = adBreakMarkerCreator;
        this.castDeviceStateEventDispatcher = castDeviceStateEventDispatcher;
        this.castPlaybackEventDispatcher = castPlaybackEventDispatcher;
        // Both updates run here so the view shows a device name and titles before any attach or
        // media-controller callback arrives.
        tryUpdateDeviceName();
        tryUpdateTitleAndSubtitle();
    }

    private void tryUpdateDeviceName() {
        String name = castManager.getDeviceName();
        // An empty name leaves whatever name the view already shows. A null name would throw a
        // NullPointerException on isEmpty.
        if (!name.isEmpty()) {
            view.setDeviceName(name);
        }
    }

    /**
     * The titles are pushed even when empty, so stale titles are overwritten on every metadata
     * update.
     */
    private void tryUpdateTitleAndSubtitle() {
        String subTitle = castManager.getSubTitle();
        String title = castManager.getTitle();
        view.setTitles(title, subTitle);
    }

    @Override
    public boolean isPlayServiceAvailable() {
        return castManager.isPlayServiceAvailable();
    }

    @Override
    public void onMediaControllerStatusUpdated() {
        tryUpdateDeviceName();
    }

    @Override
    public void onMediaControllerMetadataUpdated() {
        tryUpdateTitleAndSubtitle();
    }

    @Override
    public void onDetachedFromWindow() {
        // The dispatchers are torn down before the view content is saved. The values stored are
        // therefore those on screen at the moment of detach.
        castDeviceStateEventDispatcher.teardown();
        castAdEventDispatcher.teardown();
        castRequestSender.removeListener(castRequestSenderListener);
        castPlaybackEventDispatcher.teardown();
        saveViewContentToViewState();
    }

    /**
     * This mirrors updateView for five of the six fields. Ad markers are left out because
     * setAndSaveMarkers already writes them to the state when they are created.
     */
    private void saveViewContentToViewState() {
        expandedControlsViewState.setCurrentEpisodeImage(view.getCurrentEpisodeImage());
        expandedControlsViewState.setDurationText(view.getDurationText());
        expandedControlsViewState.setElapsedTimeText(view.getElapsedTimeText());
        expandedControlsViewState.setSeekbarProgress(view.getSeekbarProgress());
        expandedControlsViewState.setProgressViewsFrozen(view.areProgressViewsFrozen());
    }

    @Override
    public void onAttachedToWindow() {
        // Listeners are registered before the redraw. A playback or request event that arrives
        // afterwards then acts on a view already showing the restored state.
        setUpListeners();
        updateView();
    }

    private void setUpListeners() {

        castAdEventListener = createCastAdEventListener();
        castAdEventDispatcher.addListener(castAdEventListener);

        adBreakMarkerCreatorListener = createAdBreakMarkerCreatorListener();
        adBreakMarkerCreator.addListener(adBreakMarkerCreatorListener);

        castDeviceStateEventListener = createCastDeviceStateListener();
        castDeviceStateEventDispatcher.addListener(castDeviceStateEventListener);

        CastPlaybackEventListener castPlaybackEventListener = createCastPlaybackEventListener();
        castPlaybackEventDispatcher.addListener(castPlaybackEventListener);

        castRequestSenderListener = createCastRequestSenderListener();
        castRequestSender.addListener(castRequestSenderListener);
    }

    @NonNull
    private CastAdEventListener createCastAdEventListener() {
        return new CastAdEventListener() {

            // Freezing is undone by onBreakEnded or by resetView, and detach records it through
            // saveViewContentToViewState.
            @Override
            public void onBreakStarted() {
                view.setProgressViewsFrozen(true);
            }

            @Override
            public void onBreakEnded() {
                view.setProgressViewsFrozen(false);
            }

            // Break updates are ignored here. Marker changes reach the view only through the
            // AdBreakMarkerCreator listener.
            @Override
            public void onBreaksUpdated() {
            }
        };
    }

    /**
     * The loading state hides the play button and shows the loading animation.
     * setViewToPlayingState below is its exact inverse.
     */
    private void setViewToLoadingState() {
        view.setPlayButtonVisibility(false);
        view.setLoadingAnimationVisibility(true);
    }

    private void setViewToPlayingState() {
        view.setPlayButtonVisibility(true);
        view.setLoadingAnimationVisibility(false);
    }

    private AdBreakMarkerCreator.Listener createAdBreakMarkerCreatorListener() {
        return new AdBreakMarkerCreator.Listener() {
            @Override
            public void onMarkersCreated(List<Marker> markers) {
                setAndSaveMarkers(markers);
            }
        };
    }

    /**
     * The markers are written to the state before the view, so both hold the same list object and
     * a later updateView redraws the same markers.
     */
    final void setAndSaveMarkers(List<Marker> markers) {
        expandedControlsViewState.setAdMarkers(markers);
        view.setAdMarkers(markers);
    }

    private CastDeviceStateEventListener createCastDeviceStateListener() {
        return new CastDeviceStateEventListener() {
            @Override
            public void onCastDeviceAvailable() {
            }

            @Override
            public void onCastDeviceNotAvailable() {
            }

            @Override
            public void onCastDeviceConnected() {
                // A newly connected device makes the view reset its media controller. The other
                // three device events do nothing here.
                view.resetMediaController();
            }

            @Override
            public void onCastDeviceDisconnected() {
            }
        };
    }

    private CastPlaybackEventListener createCastPlaybackEventListener() {
        // Only three playback callbacks are overridden. New content and seeking show the loading
        // state, and onLoaded shows the playing state.
        return new SimpleCastPlaybackEventListener() {
            @Override
            public void onNewContentStartedWhilePlaying() {
                resetViewAndSetToLoading();
            }

            @Override
            public void onSeekingStarted() {
                setViewToLoadingState();
            }

            @Override
            public void onLoaded() {
                setViewToPlayingState();
            }
        };
    }

    @NonNull
    private CastRequestSenderListener createCastRequestSenderListener() {
        return new CastRequestSenderListener() {
            @Override
            public void onRequestIssued() {
                // Every issued request wipes the shown content, as new content does, so nothing
                // from the previous item lingers while the request is pending.
                resetViewAndSetToLoading();
            }
        };
    }

    /**
     * The order matters: updateView inside resetView does not touch the play button or the loading
     * animation, so the loading state must be set after it.
     */
    private void resetViewAndSetToLoading() {
        resetView();
        setViewToLoadingState();
    }

    private void resetView() {
        // Clearing the state before updateView makes the view show "--:--" for both times, zero
        // progress, no image, no markers and unfrozen progress views.
        expandedControlsViewState.resetData();
        view.setProgressViewsFrozen(false);
        updateView();
    }

    /**
     * Every field of the view state is pushed into the view. The frozen flag is applied last,
     * after the seek bar progress has been set.
     */
    private void updateView() {
        view.setEpisodeImage(expandedControlsViewState.getCurrentEpisodeImage());
        view.setDurationText(expandedControlsViewState.getDurationText());
        view.setElapsedTimeText(expandedControlsViewState.getElapsedTimeText());
        view.setAdMarkers(expandedControlsViewState.getAdMarkers());
        view.setSeekbarProgress(expandedControlsViewState.getSeekbarProgress());
        view.setProgressViewsFrozen(expandedControlsViewState.areProgressViewsFrozen());
    }

}
