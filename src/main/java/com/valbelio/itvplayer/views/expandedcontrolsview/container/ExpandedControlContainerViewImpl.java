/*
 * A LinearLayout that inflates the expanded-controls layout and receives a cast manager and three
 * cast dispatchers from a Dagger object graph. It hands casting state, the current page, the
 * scrolling view, the expanded controls and saved state to an ExpandedControlViewPresenterImpl.
 * The constructor order matters: the layout is inflated before the findViewById lookups, and
 * injection completes before the presenter is built with the injected dispatchers. The view keeps
 * direct hold of the tabbed pager and the last-watched list for resume, paging and visibility
 * calls.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.container;

import air.ITVMobilePlayer.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.CastModule;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.views.expandedcontrolsview.pager.ExpandedControlsContainerViewPager;
import com.valbelio.itvplayer.views.expandedcontrolsview.recycler.LastWatchedRecyclerView;
import com.valbelio.itvplayer.views.expandedcontrolsview.tabbedpager.TabbedViewPagerView;
import com.valbelio.itvplayer.views.expandedcontrolsview.tabbedpager.TabbedViewPagerViewImpl;
import com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelLayoutModule;

import dagger.ObjectGraph;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class ExpandedControlContainerViewImpl extends LinearLayout
        implements ExpandedControlContainerView {

    /**
     * These fields are package-visible so the injector can assign them. They are set inside the
     * constructor by injectDependencies.
     */
    @Inject
    CastManager manager;
    @Inject
    CastErrorEventDispatcher castErrorEventDispatcher;
    @Inject
    CastDeviceStateEventDispatcher castDeviceStateEventDispatcher;
    @Inject
    CastPlaybackEventDispatcher castPlaybackEventDispatcher;

    /**
     * These are the page indices reported by getPageCurrentlyShowingInViewPager, 0 for the global
     * player and 1 for the expanded controls.
     */
    public static final int GLOBAL_PLAYER = 0;
    public static final int EXPANDED_CONTROLS = 1;
    /**
     * This is the Bundle key under which onRestoreInstanceState looks for the parent
     * LinearLayout's saved state.
     */
    private static final String SUPER = "super_state";
    private final TabbedViewPagerView castViewPager;
    private final LastWatchedRecyclerView lastWatchedRecyclerView;
    private final ExpandedControlViewPresenter presenter;

    public ExpandedControlContainerViewImpl(Context context) {
        this(context, null);
    }

    public ExpandedControlContainerViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandedControlContainerViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.expanded_control_view, this, true);
        // The pager is found as the concrete TabbedViewPagerViewImpl, then kept through its
        // interface type.
        castViewPager = (TabbedViewPagerViewImpl) findViewById(R.id.connected_layout_container);
        lastWatchedRecyclerView = (LastWatchedRecyclerView) findViewById(R.id.last_watched_recycler_view);
        injectDependencies();
        // The presenter receives the dispatchers injected just above, so it must be built after
        // injectDependencies.
        presenter = new ExpandedControlViewPresenterImpl(this, castErrorEventDispatcher, castDeviceStateEventDispatcher, castPlaybackEventDispatcher);
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The parent handles detach first. The presenter then runs its own detach work.
        presenter.onDetachedFromWindow();
    }

    @SuppressWarnings("unused")
    @Override
    public RecyclerView getLastWatchedRecyclerView() {
        return this.lastWatchedRecyclerView;
    }

    @Override
    public void setState(final State state) {
        presenter.setState(state);
    }

    /**
     * On resume, the last-watched items are refreshed and the pager gets its own resume call. The
     * presenter is not involved.
     */
    @Override
    public void onResume() {
        lastWatchedRecyclerView.updateItems();
        castViewPager.onResume();
    }

    @Override
    public void setPagerToPosition(int position) {
        castViewPager.setCurrentItem(position);
    }

    /**
     * This source-retained annotation has no members. It only tags int values as page indices and
     * imposes no check of its own.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageCurrentlyShowingInViewPager {
    }

    @PageCurrentlyShowingInViewPager
    public int getPageCurrentlyShowingInViewPager() {
        return presenter.getPageCurrentlyShowingInViewPager();
    }

    @Nullable
    @Override
    public RecyclerView getScrollingView() {
        return presenter.getScrollingView();
    }

    public View getExpandedControls() {
        return presenter.getExpandedControls();
    }

    @Override
    public ExpandedControlsContainerViewPager getPager() {
        return castViewPager.getPager();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superstate = super.onSaveInstanceState();
        // The presenter receives the parent's state and returns the Parcelable that becomes this
        // view's saved state.
        return presenter.onSaveInstanceState(superstate);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle goes to the parent unchanged. A Bundle has the parent's
        // part read from the SUPER key, and the whole Bundle is then passed to the presenter.
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
        } else {
            super.onRestoreInstanceState(((Bundle) state).getParcelable(SUPER));
            presenter.onRestoreInstanceState(state);
        }
    }

    @Override
    public void setCastingLayoutContainerVisibility(int visibility) {
        castViewPager.setVisibility(visibility);
    }

    @Override
    public void setLastWatchedRecyclerViewVisibility(int visibility) {
        lastWatchedRecyclerView.setVisibility(visibility);
    }

    private void injectDependencies() {
        // The context must be an Activity, or this cast throws a ClassCastException. Each
        // construction extends the application graph with new CastModule and
        // SlidingUpPanelLayoutModule instances before injecting.
        Activity ac = (Activity) getContext();
        ItvPlayerApplication app = (ItvPlayerApplication) ac.getApplication();
        ObjectGraph graph = app.getObjectGraph().plus(new CastModule(),
                new SlidingUpPanelLayoutModule((Activity) getContext()));
        graph.inject(this);
    }
}
