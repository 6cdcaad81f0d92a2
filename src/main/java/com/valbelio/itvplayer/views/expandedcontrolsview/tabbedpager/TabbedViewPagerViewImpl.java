/*
 * Inflates a layout that holds a TabLayout and an expanded-controls pager, links the tabs to the
 * pager, and replaces each tab's label with a custom TextView. Every label gets the same fixed
 * width, taken from measuring two title strings in the bold font. A selection listener moves the
 * pager and switches the label between bold dark text and regular lighter text. The tab at
 * position 0 gets the bold font at setup. The TabbedViewPagerView methods pass straight through to
 * the pager.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.tabbedpager;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbelio.itvplayer.views.expandedcontrolsview.pager.ExpandedControlContainerContainerViewPagerImpl;
import com.valbelio.itvplayer.views.expandedcontrolsview.pager.ExpandedControlsContainerViewPager;

/**
 * A tabbed view pager (TabLayout) that allows you to switch between the
 * last watched menu and chromecast selector.
 */
public class TabbedViewPagerViewImpl extends RelativeLayout implements TabbedViewPagerView {

    /**
     * Label size in sp, used for both the real labels and the measuring view, so the measured
     * width matches the drawn text.
     */
    private static final float DEFAULT_TEXT_SIZE = 16f;

    private final ExpandedControlContainerContainerViewPagerImpl pager;
    private final TabLayout tabs;
    private final Typeface reem_bold;
    private final Typeface reem_default;

    public TabbedViewPagerViewImpl(Context context) {
        this(context, null);
    }

    public TabbedViewPagerViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabbedViewPagerViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated children directly to this layout, so the findViewById calls below
        // can find them.
        inflater.inflate(R.layout.tabbed_viewpager_view_impl, this, true);

        tabs = (TabLayout) findViewById(R.id.tabs_in_tabbed_viewpager_custom_view);
        pager = (ExpandedControlContainerContainerViewPagerImpl) findViewById(R.id.pager);
        // Must run before setUpTabs, because setupWithViewPager creates the tabs from the pager,
        // and the loop there only styles tabs that already exist.
        tabs.setupWithViewPager(pager);

        // Both typefaces must be loaded before setUpTabs, which uses them for the labels and for
        // measuring.
        reem_bold = Typeface.createFromAsset(getContext().getAssets(), "itv_reem_bold.ttf");
        reem_default = Typeface.createFromAsset(getContext().getAssets(), "itv_reem_regular.ttf");

        setUpTabs();
    }

    /**
     * Set up the tabs for this view.
     */
    private void setUpTabs() {
        // Every existing tab gets a custom TextView label. A tab added later would keep the
        // default label.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            setCustomView(i, tab);
        }
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager is moved here, so tapping a tab changes the page through this
                // listener.
                pager.setCurrentItem(tab.getPosition());
                // The cast expects the TextView attached in setCustomView. The null check covers a
                // tab that has no custom view.
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    textView.setTextColor(getResources().getColor(R.color.itv_grey_mine_shaft));
                    textView.setTypeface(reem_bold);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    // Unselected labels use the lighter colour resource and the regular font, the
                    // reverse of onTabSelected.
                    textView.setTextColor(getResources().getColor(R.color.itv_grey_mine_shaft_70a));
                    textView.setTypeface(reem_default);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Do nothing
            }
        });
    }

    /**
     * Set up custom view font's for the tab text.
     * @param i The tab position.
     * @param tab The tabLayout.Tab being acted on.
     */
    private void setCustomView(int i, TabLayout.Tab tab) {
        if (tab != null) {
            TextView textView = new TextView(getContext());
            tab.setCustomView(textView);
            // The params are read after setCustomView so this edits the ones given when the tab
            // took the view. A new TextView on its own has no layout params.
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            // All tabs share one width, the wider of the two measured titles, so swapping fonts on
            // selection does not resize the labels.
            params.width = calulateTextViewWidth();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            textView.setLayoutParams(params);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE);
            textView.setText(tab.getText());
            // Only position 0 starts in the bold font. Other labels keep the default typeface
            // until a selection event restyles them.
            if (i == 0) {
                textView.setTypeface(reem_bold);
            }
        }
    }

    @Override
    public void setCurrentItem(int position) {
        pager.setCurrentItem(position);
    }

    @Override
    public ExpandedControlsContainerViewPager getPager() {
        return pager;
    }

    @Override
    public void onResume() {
        // Resume is passed on to the pager. This view keeps no state of its own to restore.
        pager.onResume();
    }

    /**
     * Calculate the textView's width dynamically using different fonts.
     * @return int The pixel width required that will hold the longest title string.
     */
    private int calulateTextViewWidth() {
       // A temporary TextView styled like a selected label. It is used only for its Paint and is
       // never added to the layout.
       TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE);
        textView.setTextColor(getResources().getColor(R.color.itv_grey_mine_shaft));
        textView.setTypeface(reem_bold);
        // Only these two titles are measured, so a tab with any other text is not guaranteed to
        // fit the width.
        String firstText = getContext().getResources().getString(R.string.last_watched_title);
        String secondText = getContext().getResources().getString(R.string.chromecast_title);

        // Each width is rounded up before taking the larger. For example, 83.2 px and 97.6 px
        // become 84 and 98, and 98 is returned.
        return (int) Math.max(Math.ceil(textView.getPaint().measureText(firstText)), Math.ceil(textView.getPaint()
                .measureText(secondText)));
    }
}
