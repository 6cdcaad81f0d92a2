/*
 * Supplies the two pages of a ViewPager, the last-watched list at index 0 and the expanded
 * controls at index 1, each inflated from a layout resource through the held Activity. Each page
 * carries a string tag so callers can find it with findViewWithTag instead of keeping references.
 * Pages are added to the container when instantiated and removed when destroyed. The inflated view
 * itself serves as the page key.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.pager;

import air.ITVMobilePlayer.R;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class is the adapter used by the expanded ExpandedControlContainerContainerViewPagerImpl
 * <p/>
 * It provides two pages: the last watched list at position 0 and the expanded controls at
 * position 1. Each page is tagged so it can be found with {@code findViewWithTag}.
 *
 * @see ExpandedControlsContainerViewPager
 */
public class ExpandedControlsViewPagerAdapterImpl extends PagerAdapter {

    /**
     * Set on the inner list view rather than on the layout root, so a tag lookup returns the list
     * itself.
     */
    public static final String LAST_WATCHED = "last_watched";
    public static final String EXPANDED_CONTROLS = "expanded_controls";
    private final Activity activity;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PagerPosition {}

    public ExpandedControlsViewPagerAdapterImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Fixed at two pages, so under this count the pager requests only positions 0 and 1.
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        View inflatedLayout;
        switch (position) {
            case 0:
                inflatedLayout = getLastWatched(collection);
                break;
            case 1:
                inflatedLayout = getExpandedControls(collection);
                break;
            // Any other position falls back to the last-watched page.
            default:
                inflatedLayout = getLastWatched(collection);
                break;
        }
        // The pager expects instantiateItem to attach the page; destroyItem later removes this
        // same view.
        collection.addView(inflatedLayout);

        return inflatedLayout;
    }

    private View getLastWatched(ViewGroup collection) {
        View inflatedLayout;
        // Passing false inflates with the container's layout params without attaching, since the
        // view is added explicitly afterwards.
        inflatedLayout = LayoutInflater.from(activity).inflate(R.layout.last_watched_recycler,
                collection, false);
        final View lastWatchedItems = inflatedLayout.findViewById(R.id.last_watched_items);
        lastWatchedItems.setTag(LAST_WATCHED);
        return inflatedLayout;
    }

    private View getExpandedControls(ViewGroup collection) {
        View inflatedLayout;
        inflatedLayout = LayoutInflater.from(activity).inflate(R.layout.expanded_controls_actual_controls,
                collection, false);
        // TODO could make the Tag be more explicit
        inflatedLayout.setTag(EXPANDED_CONTROLS);
        return inflatedLayout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check suffices because instantiateItem returns the inflated view as its key.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        final String pageTitle;
        switch (position) {
            case 0:
                pageTitle = activity.getResources().getString(R.string.last_watched_title);
                break;
            case 1:
                pageTitle = activity.getResources().getString(R.string.chromecast_title);
                break;
            default:
                // Unknown positions reuse the last-watched title, matching the page fallback.
                pageTitle = activity.getResources().getString(R.string.last_watched_title);
        }
        return pageTitle;
    }
}
