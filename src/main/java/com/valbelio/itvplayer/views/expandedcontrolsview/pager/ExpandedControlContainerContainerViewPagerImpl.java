package com.valbelio.itvplayer.views.expandedcontrolsview.pager;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valbelio.itvplayer.views.expandedcontrolsview.recycler.LastWatchedRecyclerView;

/**
 * Overriden ViewPager used with the {@link com.valbelio.itvplayer.views.expandedcontrolsview.container.ExpandedControlContainerView ExpandedControlContainerView}.
 * <p/>
 * The onTouch listeners are overridden to always return false so the {@code ViewPager} never
 * consumes touch events itself.
 */
public class ExpandedControlContainerContainerViewPagerImpl
        extends ViewPager
        implements ExpandedControlsContainerViewPager {


    public ExpandedControlContainerContainerViewPagerImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The adapter is built during construction and casts the Context to Activity. Inflating
        // this view with a Context that is not an Activity throws ClassCastException.
        initAdapter();
    }

    public ExpandedControlContainerContainerViewPagerImpl(Context context) {
        this(context, null);
    }

    private void initAdapter() {
        // TODO why am I casting this context to Activity?
        ExpandedControlsViewPagerAdapterImpl adapter =
                new ExpandedControlsViewPagerAdapterImpl((Activity) getContext());
        setAdapter(adapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false from both touch methods means swipes never turn pages. Pages change only
        // from code, and touches pass on to the parent.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    @Nullable
    public RecyclerView getScrollingView() {
        // Searches this view and its descendants by tag equality. The result is null while the
        // last watched page is not instantiated.
        View view = findViewWithTag(ExpandedControlsViewPagerAdapterImpl.LAST_WATCHED);
        RecyclerView scollingView = null;
        if (view instanceof RecyclerView) {
            scollingView = (RecyclerView) view;
        }

        return scollingView;
    }


    /**
     *
     * @return Nullable {@code View} if not found. {@code View} with {@code View.setTag(EXPANDED_CONTROLS);} set hopefully
     */
    @Override
    @Nullable
    public View getExpandedControls() {
        return findViewWithTag(ExpandedControlsViewPagerAdapterImpl.EXPANDED_CONTROLS);
    }


    /**
     * Force these views to update if we get a resume event from the top of the hierarchy.
     */
    @Override
    public void onResume() {
        // The view tagged LAST_WATCHED must be a LastWatchedRecyclerView or this cast throws. It
        // is null when that page does not exist yet.
        LastWatchedRecyclerView lastWatchedRecyclerView =
                (LastWatchedRecyclerView) findViewWithTag(ExpandedControlsViewPagerAdapterImpl.LAST_WATCHED);
        if(lastWatchedRecyclerView != null) {
            lastWatchedRecyclerView.updateItems();
        }
    }
}
