/*
 * Declares the presenter behind the expanded-controls container. It keeps the casting state,
 * reports the current page and scrolling view, and saves and restores state around the view's own.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.container;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface ExpandedControlViewPresenter {

    @Nullable
    RecyclerView getScrollingView();

    @ExpandedControlContainerViewImpl.PageCurrentlyShowingInViewPager
    int getPageCurrentlyShowingInViewPager();

    ExpandedControlContainerView.State getState();

    void setState(ExpandedControlContainerView.State state);

    void onDetachedFromWindow();

    @Nullable
    View getExpandedControls();

    /**
     * This takes the parent view's saved state and returns the Parcelable to save.
     * onRestoreInstanceState later receives the whole saved Bundle.
     */
    Parcelable onSaveInstanceState(Parcelable superState);

    void onRestoreInstanceState(Parcelable state);

}
