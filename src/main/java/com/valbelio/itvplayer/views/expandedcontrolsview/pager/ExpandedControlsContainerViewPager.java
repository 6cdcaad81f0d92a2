package com.valbelio.itvplayer.views.expandedcontrolsview.pager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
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
