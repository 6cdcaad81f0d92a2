/*
 * Declares the container that hosts the casting pager and the last-watched list. It covers
 * lifecycle calls, a casting or not-casting state, pager access, and separate visibility setters
 * for each section.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.container;

import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.valbelio.itvplayer.views.expandedcontrolsview.pager.ExpandedControlsContainerViewPager;

public interface ExpandedControlContainerView {

    /**
     * These two states are what callers pass to setState. The implementation forwards them to its
     * presenter.
     */
    enum State {
        CASTING, NOT_CASTING
    }

    @SuppressWarnings("unused")
    RecyclerView getLastWatchedRecyclerView();

    void setState(ExpandedControlContainerView.State state);

    void onAttachedToWindow();

    void onDetachedFromWindow();

    /**
     * The returned value is a page index. The implementation names 0 GLOBAL_PLAYER and 1
     * EXPANDED_CONTROLS.
     */
    int getPageCurrentlyShowingInViewPager();

    @Nullable
    RecyclerView getScrollingView();

    View getExpandedControls();

    void onResume();

    void setPagerToPosition(int position);

    ExpandedControlsContainerViewPager getPager();

    /**
     * The implementation passes the visibility value straight to View.setVisibility, so the
     * View.VISIBLE, INVISIBLE and GONE constants apply.
     */
    void setCastingLayoutContainerVisibility(int visibility);

    void setLastWatchedRecyclerViewVisibility(int visibility);
}
