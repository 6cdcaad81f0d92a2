/*
 * Keeps a sliding-up panel's visibility, expansion and persistent-control content in step with
 * cast playback and watch history. The constructor registers listeners with three cast dispatchers
 * and the event bus, and builds a slide listener that setView later attaches to the view. Cast
 * events, history emissions, resume and state restore each update the shared
 * ChromeCastOrGlobalPlayerStateHelper and then call resolveAndSetState, which turns the helper's
 * resolved int into panel visibility and content. setView must run before onResume or any cast
 * event, because those paths dereference view; onDestroy releases the subscription, the
 * dispatchers and the bus registration.
 */
package com.valbelio.itvplayer.views.slidinguppanel;

import air.ITVMobilePlayer.R;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.valbelio.itvplayer.cast.CastConnectivityHelper;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventListener;
import com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventListener;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventListener;
import com.valbelio.itvplayer.cast.eventdispatchers.events.CastMediaRouterImageClickedEvent;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.history.ProgrammeValidator;
import com.valbelio.itvplayer.views.persistentcontrol.PersistentControlView;
import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;
import com.squareup.otto.Subscribe;

import rx.Subscriber;
import rx.Subscription;

public class SlidingUpPanelPresenterImpl implements SlidingUpPanelPresenter {

    /**
     * Bundle key for the last slide offset, so the direction of the next slide can still be judged
     * after restore.
     */
    private static final String PREVIOUS_SLIDE_OFFSET = "previous_slide_offset";
    /**
     * Bundle key for isPanelShowing; restoring it goes through setSlidingUpPanelLayoutShowing so
     * the view is restyled, not just the flag set.
     */
    private static final String IS_PANEL_SHOWING = "is_showing";
    CastErrorEventListener chromecastErrorListener;
    CastPlaybackEventListener castPlaybackEventListener;
    private SlidingUpPanelLayout.PanelSlideListener listener;
    /**
     * Last offset seen by onPanelSlide, compared with the next one to tell whether the panel is
     * opening or closing.
     */
    private float previousSlideOffset = 0.0f;
    private SlidingUpPanel view;
    /**
     * Mirrors the last value passed to setSlidingUpPanelLayoutShowing; read by isShowing and saved
     * with the instance state.
     */
    private boolean isPanelShowing = false;
    private final ProgrammeValidator programmeValidator;
    private final CastErrorEventDispatcher castErrorEventDispatcher;
    private final CastDeviceStateEventDispatcher castDeviceStateEventDispatcher;
    private final CastPlaybackEventDispatcher castPlaybackEventDispatcher;
    private final EventBus eventBus;
    private final CastConnectivityHelper castConnectivityHelper;
    /**
     * Not final because onRestoreInstanceState replaces it with the instance read from the saved
     * bundle.
     */
    private ChromeCastOrGlobalPlayerStateHelper chromeCastOrGlobalPlayerStateHelper;
    private Subscription historyItemsSubscription;

    public SlidingUpPanelPresenterImpl(ProgrammeValidator programmeValidator,
                                       ChromeCastOrGlobalPlayerStateHelper chromeCastOrGlobalPlayerStateHelper,
                                       CastErrorEventDispatcher castErrorEventDispatcher,
                                       CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
                                       CastPlaybackEventDispatcher castPlaybackEventDispatcher,
                                       EventBus eventBus,
                                       CastConnectivityHelper castConnectivityHelper) {
        this.programmeValidator = programmeValidator;
        this.chromeCastOrGlobalPlayerStateHelper = chromeCastOrGlobalPlayerStateHelper;
        this.castErrorEventDispatcher = castErrorEventDispatcher;
        this.castDeviceStateEventDispatcher = castDeviceStateEventDispatcher;
        this.castPlaybackEventDispatcher = castPlaybackEventDispatcher;
        this.eventBus = eventBus;
        this.castConnectivityHelper = castConnectivityHelper;
        // Listeners and bus registration happen here, before any view exists, while the slide
        // listener is only attached in setView.
        setUp();
    }

    private void setUp() {
        createSlideUpPanelListener();
        createAndAddChromecastErrorListener();
        createAndAddCastDeviceStateListener();
        createAndAddCastPlaybackListener();
        registerToEventbus();
    }

    private void registerToEventbus() {
        eventBus.register(this);
    }

    private void createSlideUpPanelListener() {
        listener = new SlidingUpPanelLayout.SimplePanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Example: previous offset 0.3 and new offset 0.5 gives true, so the panel is
                // opening; an equal offset counts as not enlarging.
                boolean gettingEnlarger = slideOffset > previousSlideOffset ? true : false;
                // Persistent controls fade out as the panel opens: offset 0 gives alpha 1, offset
                // 0.5 gives 0.5, offset 1 gives 0.
                view.setPersistentControlsAlpha(1.0f - slideOffset);
                view.setChevronOpen(gettingEnlarger ? false : true);
                previousSlideOffset = slideOffset;
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                                            SlidingUpPanelLayout.PanelState newState) {
                // Only EXPANDED and COLLAPSED change the control state; intermediate states such
                // as dragging leave it as it was.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    view.setPersistentControlState(PersistentControlView.ControlState.CAST_BUTTON);
                    switchToPersistentControlsWhenCasting();
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    view.setPersistentControlState(PersistentControlView.ControlState.CONTROL);
                    switchToPersistentControlsWhenCasting();
                }
            }
        };
    }

    private void createAndAddChromecastErrorListener() {
        chromecastErrorListener = createChromecastErrorListener();
        castErrorEventDispatcher.addListener(chromecastErrorListener);
    }

    private CastErrorEventListener createChromecastErrorListener() {
        // Any cast error collapses the panel and marks the helper as not casting before
        // re-resolving the state.
        return (castError) -> setViewToCastOffAdCollapse();
    }

    private void createAndAddCastDeviceStateListener() {
        CastDeviceStateEventListener castDeviceStateEventListener = createCastDeviceStateListener();
        castDeviceStateEventDispatcher.addListener(castDeviceStateEventListener);
    }

    private CastDeviceStateEventListener createCastDeviceStateListener() {
        return new SimpleCastDeviceStateEventListener() {
            @Override
            public void onCastDeviceDisconnected() {
                // After a disconnect the history subscription is restarted so the global-player
                // flag is refreshed for the non-casting state.
                setViewToCastOffAdCollapse();
                subscribeToHistoryItemsUpdates();
            }
        };
    }

    private void createAndAddCastPlaybackListener() {
        castPlaybackEventListener = createCastPlaybackEventListener();
        castPlaybackEventDispatcher.addListener(castPlaybackEventListener);
    }

    private CastPlaybackEventListener createCastPlaybackEventListener() {
        return new SimpleCastPlaybackEventListener() {
            @Override
            public void onPlaybackStarted() {
                // Marks casting before resolving so the resolved state can switch the content to
                // the cast view.
                chromeCastOrGlobalPlayerStateHelper.setCastingEpisode();
                resolveAndSetState();
            }

            @Override
            public void onPlaybackEnded() {
                setViewToCastOffAdCollapse();
            }
        };
    }

    private void switchToPersistentControlsWhenCasting() {
        // Only acts while the playback dispatcher reports casting; otherwise the expanded controls
        // stay as set above.
        if (castPlaybackEventDispatcher.isCurrentStatusCasting()) {
            view.showCastingTabInExpandedControls();
        }
    }

    @Override
    public Parcelable onSaveInstanceState(Parcelable superstate) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_PANEL_SHOWING, isPanelShowing);
        bundle.putFloat(PREVIOUS_SLIDE_OFFSET, previousSlideOffset);
        bundle.putParcelable("superstate", superstate);
        // The helper itself is stored as a Parcelable, carrying the casting and global-player
        // flags across recreation.
        bundle.putParcelable("slide_up_panel_state_saved_state", chromeCastOrGlobalPlayerStateHelper);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable savedViewState) {
        // Expects the Bundle produced by onSaveInstanceState; the stored superstate is not read
        // back here.
        Bundle bundle = (Bundle) savedViewState;
        setSlidingUpPanelLayoutShowing(bundle.getBoolean(IS_PANEL_SHOWING));
        previousSlideOffset = bundle.getFloat(PREVIOUS_SLIDE_OFFSET);
        chromeCastOrGlobalPlayerStateHelper =
                bundle.getParcelable("slide_up_panel_state_saved_state");
        // Resolves from the restored helper so the content state matches what was saved.
        resolveAndSetState();
    }

    @Override
    public void setSlideUpPanelState(int slideUpPanelState) {
        // 0 hides the panel with global-player content, 1 shows it with global-player content, 2
        // shows it with cast content; any other value throws.
        switch(slideUpPanelState) {
            case 0:
                setSlidingUpPanelLayoutShowing(false);
                view.setPersistentControlViewState(PersistentControlView.ContentState.GLOBAL_PLAYER);
                break;
            case 1:
                setSlidingUpPanelLayoutShowing(true);
                view.setPersistentControlViewState(PersistentControlView.ContentState.GLOBAL_PLAYER);
                break;
            case 2:
                setSlidingUpPanelLayoutShowing(true);
                view.setPersistentControlViewState(PersistentControlView.ContentState.CAST);
                break;
            default:
                throw new IllegalStateException("We should never get here");
        }
    }

    @Override
    public void onPersistentControlViewClicked() {
        // Toggles between collapsed and expanded; any other panel state leaves the panel
        // unchanged.
        if(view.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            setSlidingUpPanelLayoutExpanded(true);
        } else if(view.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            setSlidingUpPanelLayoutExpanded(false);
        }
    }

    @Override
    public void setView(SlidingUpPanel view) {
        this.view = view;
        this.view.addPanelSlideListener(listener);
    }

    @Override
    public void setSlidingUpPanelLayoutShowing(boolean isShowing) {
        isPanelShowing = isShowing;
        // INVISIBLE rather than GONE, so the controls keep their space in the layout while hidden.
        view.setPersistentControlVisibility(isShowing ? View.VISIBLE : View.INVISIBLE);
        if (isShowing) {
            view.setBackgroundResource(R.color.last_watched_background);
            view.enableTouch();
            view.setOverlayed(false);
        } else {
            view.setBackgroundResource(android.R.color.transparent);
            view.disableTouch();
            view.setOverlayed(true);
        }
    }

    @Override
    public void setSlidingUpPanelLayoutExpanded(boolean isExpanded) {
        // Panel state and control state are set together, in the same pairing onPanelStateChanged
        // uses.
        if (isExpanded) {
            view.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            view.setPersistentControlState(PersistentControlView.ControlState.CAST_BUTTON);
        } else {
            view.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            view.setPersistentControlState(PersistentControlView.ControlState.CONTROL);
        }
    }

    @Override
    public void onResume(boolean resumeAfterRotation) {
        // Hides first so the panel appears only if the state resolved below calls for it.
        setSlidingUpPanelLayoutShowing(false);
        subscribeToHistoryItemsUpdates();
        // Must run after subscribing, since both this and the history emissions update the helper
        // before resolving.
        checkCurrentCastState(resumeAfterRotation);
        resolveAndSetState();
    }

    private void checkCurrentCastState(boolean resumeAfterRotation) {
        // Casting needs both a casting status and a live receiver connection; either alone falls
        // through to a not-casting branch.
        if (isConnectedAndCasting()) {
            setViewToCastOn(resumeAfterRotation);
        } else if(resumeAfterRotation) {
            setViewToCastOff();
        } else {
            setViewToCastOffAdCollapse();
        }
    }

    private boolean isConnectedAndCasting() {
        return castPlaybackEventDispatcher.isCurrentStatusCasting()
                && castConnectivityHelper.isConnectedToCastReceiver();
    }

    private void setViewToCastOn(boolean resumeAfterRotation) {
        // Only a fresh resume forces the panel open, so a rotation keeps whatever position the
        // user had.
        if (!resumeAfterRotation) {
            view.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
        chromeCastOrGlobalPlayerStateHelper.setCastingEpisode();
        resolveAndSetState();
    }

    private void setViewToCastOffAdCollapse() {
        view.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        chromeCastOrGlobalPlayerStateHelper.setNotCastingEpisode();
        resolveAndSetState();
    }

    /**
     * Same as setViewToCastOffAdCollapse but leaves the panel's expansion untouched.
     */
    private void setViewToCastOff() {
        chromeCastOrGlobalPlayerStateHelper.setNotCastingEpisode();
        resolveAndSetState();
    }

    private void subscribeToHistoryItemsUpdates() {
        // Each call replaces the previous subscription, on every resume and every disconnect.
        if (historyItemsSubscription != null) {
            historyItemsSubscription.unsubscribe();
        }
        historyItemsSubscription = programmeValidator.anyHistoryItemObservable().subscribe(new Subscriber<HistoryItem>() {
            @Override
            public void onCompleted() {
                // Releases the subscription once the history stream finishes.
                unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                // A history error hides the panel without changing the helper's flags.
                setSlidingUpPanelLayoutShowing(false);
            }

            @Override
            public void onNext(HistoryItem historyItem) {
                // A non-null item turns the global player on, a null item turns it off; both then
                // re-resolve the panel state.
                if (historyItem != null) {
                    chromeCastOrGlobalPlayerStateHelper.globalPlayerON();
                    resolveAndSetState();
                } else {
                    chromeCastOrGlobalPlayerStateHelper.globalPlayerOFF();
                    resolveAndSetState();
                }
            }
        });
    }

    private void resolveAndSetState() {
        // Single path from the helper's flags to the view: every cast, history and lifecycle
        // change ends here.
        setSlideUpPanelState(chromeCastOrGlobalPlayerStateHelper.resolveState());
    }

    @Override
    public void onDestroy() {
        // Null when no resume or disconnect has subscribed yet.
        if (historyItemsSubscription != null) {
            historyItemsSubscription.unsubscribe();
        }
        tearDownEventDispatchers();
        unregisterEventBus();
    }

    @Override
    public boolean isShowing() {
        // Reports the flag, not the view's actual visibility.
        return isPanelShowing;
    }

    private void tearDownEventDispatchers() {
        // Tears down all three dispatchers that received listeners in setUp.
        castErrorEventDispatcher.teardown();
        castDeviceStateEventDispatcher.teardown();
        castPlaybackEventDispatcher.teardown();
    }

    private void unregisterEventBus() {
        eventBus.unregister(this);
    }

    /**
     * Delivered through the bus registration made in the constructor; a media-router image click
     * always expands the panel.
     */
    @Subscribe
    public void onCastMediaRouterImageClickedEvent(CastMediaRouterImageClickedEvent castMediaRouterImageClickedEvent) {
        setSlidingUpPanelLayoutExpanded(true);
    }
}
