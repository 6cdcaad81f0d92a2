package com.valbelio.itvplayer.views.expandedcontrolsview.container;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valbelio.itvplayer.cast.data.CastError;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventListener;
import com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventListener;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventListener;
import com.valbelio.itvplayer.views.slidinguppanel.SimpleCastPlaybackEventListener;

/**
 * Presenting to handle the logic of {@code ExpandedControlContainerView}
 * <h2>State Machine</h2>
 * Two states are managed in this class:
 * <ul>
 *     <li>{@link com.valbelio.itvplayer.views.expandedcontrolsview.container.ExpandedControlContainerView.State#NOT_CASTING NOT_CASTING}</li>
 *     <li>{@link com.valbelio.itvplayer.views.expandedcontrolsview.container.ExpandedControlContainerView.State#CASTING CASTING}</li>
 * </ul>
 */
public class ExpandedControlViewPresenterImpl
        implements ExpandedControlViewPresenter {

    /**
     * We save the state to the bundle under this name.
     */
    private static final String STATE = "state";

    /**
     * References to the listeners added to the dispatchers.
     */
    CastPlaybackEventListener castPlaybackEventListener;
    CastDeviceStateEventListener castDeviceStateEventListener;

    /**
     * POJO which holds an int value of which view is displayed in the {@code ViewPager}
     */
    public static class Position {
        /**
         * Position of the view show the global player
         */
        public static final int GLOBAL_PLAYER = 0;
        /**
         * Position of the view show the cast controls
         */
        public static final int CAST = 1;
    }

    private final CastErrorEventDispatcher castErrorEventDispatcher;
    private final CastDeviceStateEventDispatcher castDeviceStateEventDispatcher;
    private final CastPlaybackEventDispatcher castPlaybackEventDispatcher;

    /**
     * The view this presenter is dealing with
     */
    private final ExpandedControlContainerView view;

    /**
     * Usually starting at the global player.
     */
    private int pageCurrentlyShowingInViewPager = 0;

    /**
     * State machine initialised to show the user is not Chromecasting.
     */
    @NonNull
    private ExpandedControlContainerView.State state = ExpandedControlContainerView.State.NOT_CASTING;

    public ExpandedControlViewPresenterImpl(ExpandedControlContainerView view,
                                            CastErrorEventDispatcher castErrorEventDispatcher,
                                            CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
                                            CastPlaybackEventDispatcher castPlaybackEventDispatcher) {
        this.view = view;
        this.castErrorEventDispatcher = castErrorEventDispatcher;
        this.castDeviceStateEventDispatcher = castDeviceStateEventDispatcher;
        this.castPlaybackEventDispatcher = castPlaybackEventDispatcher;
        // Runs inside the constructor, so listeners are registered and the view's visibility is
        // set before the constructor returns. The view must already have its pager and child
        // views.
        setUp();
    }

    private void setUp() {
        // Only positions 0 and 1 are recorded by this listener. Any other position leaves the last
        // recorded page unchanged.
        view.getPager().addOnPageChangeListener(createOnPageChangeListener());
        createAndAddChromecastErrorListener();
        createAndAddCastDeviceStateListener();
        createAndAddCastPlaybackListener();
        setStartingState();
    }

    /**
     * Listen for chromecast errors and set the state of the view to NOT_CASTING.
     */
    private void createAndAddChromecastErrorListener() {
        castErrorEventDispatcher.addListener(createChromecasetErrorListener());
    }

    @NonNull
    private CastErrorEventListener createChromecasetErrorListener() {
        return new CastErrorEventListener() {
            @Override
            public void onChromeCastReceiverError(CastError castError) {
                // Any receiver error drops back to NOT_CASTING, whatever the CastError holds.
                setState(ExpandedControlContainerView.State.NOT_CASTING);
            }
        };
    }

    /**
     * Listen for the cast device disconnecting and set the view's state to NOT_CASTING.
     */
    private void createAndAddCastDeviceStateListener() {
        castDeviceStateEventListener = createCastDeviceStateListener();
        castDeviceStateEventDispatcher.addListener(castDeviceStateEventListener);
    }

    private CastDeviceStateEventListener createCastDeviceStateListener() {
        return new CastDeviceStateEventListener() {
            @Override
            public void onCastDeviceAvailable() {
                // Do nothing
            }
            @Override
            public void onCastDeviceNotAvailable() {
                // Do nothing
            }
            @Override
            public void onCastDeviceConnected() {
                // Do nothing
            }
            @Override
            public void onCastDeviceDisconnected() {
                // Only a disconnect changes state here. Being available or connected does not
                // switch to CASTING; that waits for playback to start.
                setState(ExpandedControlContainerView.State.NOT_CASTING);
            }
        };
    }

    /**
     * Listen for playback starting and ending ( For example when video finishes playing )
     */
    private void createAndAddCastPlaybackListener() {
        castPlaybackEventListener = createCastPlaybackEventListener();
        castPlaybackEventDispatcher.addListener(castPlaybackEventListener);
    }

    private CastPlaybackEventListener createCastPlaybackEventListener() {
        return new SimpleCastPlaybackEventListener() {
            @Override
            public void onPlaybackStarted() {
                // Playback starting is the only event that moves the view into CASTING.
                setState(ExpandedControlContainerView.State.CASTING);
            }

            @Override
            public void onPlaybackEnded() {
                setState(ExpandedControlContainerView.State.NOT_CASTING);
            }
        };
    }

    /**
     * When we set up we need a starting state.
     * We decide the starting state based on whether or not the cast dispatcher is casting.
     */
    private void setStartingState() {
        // The starting state comes from the playback dispatcher, so a presenter created mid-cast
        // shows the casting layout at once.
        if (castPlaybackEventDispatcher.isCurrentStatusCasting()) {
            state = ExpandedControlContainerView.State.CASTING;
        }
        else {
            state = ExpandedControlContainerView.State.NOT_CASTING;
        }
        // Called even though the field was just set, because setState is what applies the
        // visibility to the view.
        setState(state);
    }

    /**
     * Listen for page changes in the View pager
     */
    @NonNull
    private ViewPager.SimpleOnPageChangeListener createOnPageChangeListener() {
        return new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == Position.GLOBAL_PLAYER) {
                    pageCurrentlyShowingInViewPager = Position.GLOBAL_PLAYER;
                } else if(position == Position.CAST) {
                    pageCurrentlyShowingInViewPager = Position.CAST;
                }
            }
        };
    }




    /**
     * Determines the visibility of the layoutOverlays to show the correct state.
     */
    @Override
    public void setState(@NonNull ExpandedControlContainerView.State state) {
        // The field is written before the view is touched, so getState and getScrollingView follow
        // the new state.
        this.state = state;
        switch (state) {
            case CASTING:
                // Exactly one of the two layouts is visible. INVISIBLE keeps the hidden one's
                // layout space, unlike GONE.
                view.setCastingLayoutContainerVisibility(View.VISIBLE);
                view.setLastWatchedRecyclerViewVisibility(View.INVISIBLE);


                break;
            case NOT_CASTING:
                view.setCastingLayoutContainerVisibility(View.INVISIBLE);
                view.setLastWatchedRecyclerViewVisibility(View.VISIBLE);
                break;
            default:
                // Reached only by a State constant added without a case here.
                throw new IllegalStateException("Illegal state");
        }
    }



    /**
     * gets the position the {@code ViewPager} is currently showing.
     */
    @Override
    public int getPageCurrentlyShowingInViewPager() {
        return pageCurrentlyShowingInViewPager;
    }

    /**
     * Retrieves the scrolling view for the view that is currently being dispalyed in the view
     * pager.
     */
    @Nullable
    @Override
    public RecyclerView getScrollingView() {
        RecyclerView scrollingView;
        switch (getState()) {
            case CASTING:
                // Returns the pager's list tagged LAST_WATCHED. This is null if that page has not
                // been instantiated.
                scrollingView = view.getPager().getScrollingView();
                break;
            case NOT_CASTING:
                scrollingView = view.getLastWatchedRecyclerView();
                break;
            default:
                // Only a State constant with no case here gets null.
                scrollingView = null;
        }
        return scrollingView;
    }



    @Override
    public View getExpandedControls() {
        return view.getPager().getExpandedControls();
    }

    @Override
    public Parcelable onSaveInstanceState(Parcelable superstate) {
        Bundle bundle = new Bundle();
        // The Bundle holds only the state. The superstate argument and the current page position
        // are not stored in it.
        bundle.putSerializable(STATE, getState());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Expects the Bundle built by onSaveInstanceState; any other Parcelable throws
        // ClassCastException. A Bundle without the key leaves the current state as it is.
        ExpandedControlContainerView.State savedState =
                (ExpandedControlContainerView.State) ((Bundle) parcelable).getSerializable(STATE);

        if (savedState != null) {
            setState(savedState);
        }

    }

    /**
     * Handle the detaching of the view.
     * Tear down the dispatchers here to prevent memory leaks.
     */
    @Override
    public void onDetachedFromWindow() {
        // Each dispatcher is torn down as a whole. The listener references held in fields are not
        // used here.
        castErrorEventDispatcher.teardown();
        castDeviceStateEventDispatcher.teardown();
        castPlaybackEventDispatcher.teardown();
    }

    @NonNull
    @Override
    public ExpandedControlContainerView.State getState() {
        return state;
    }
}
