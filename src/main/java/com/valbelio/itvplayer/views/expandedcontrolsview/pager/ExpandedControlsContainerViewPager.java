package com.valbelio.itvplayer.views.expandedcontrolsview.pager;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Implemented by a ViewPager subclass, so addOnPageChangeListener, findViewWithTag and setAdapter
 * are met by the framework's own methods.
 */
public interface ExpandedControlsContainerViewPager {
    void addOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener);

    /**
     * May return null when no RecyclerView carries the LAST_WATCHED tag.
     */
    RecyclerView getScrollingView();

    // TODO this should really never need to get exposed
    View findViewWithTag(Object tag);

    void onResume();

    void setAdapter(PagerAdapter adapter);

    /**
     *
     * @return Nullable {@code View} if not found. {@code View} with {@code View.setTag(EXPANDED_CONTROLS);} set hopefully
     */
    View getExpandedControls();
}
