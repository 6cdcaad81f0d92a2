/*
 * Contract for a tabbed pager container: callers set visibility, reach the inner pager, change
 * page and forward resume.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.tabbedpager;

import com.valbelio.itvplayer.views.expandedcontrolsview.pager.ExpandedControlsContainerViewPager;

public interface TabbedViewPagerView {
    void setVisibility(int visibility);
    ExpandedControlsContainerViewPager getPager();
    void setCurrentItem(int position);
    void onResume();
}
