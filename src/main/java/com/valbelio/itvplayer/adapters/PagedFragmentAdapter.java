package com.valbelio.itvplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valbelio.itvplayer.fragments.PagerFragmentFactory;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;

/**
 * An adapter that is used by the view pager to get the fragment tabs to display.
 */
public class PagedFragmentAdapter extends FragmentStatePagerAdapter {

    private final Context context;

    private
    @NonNull
    final PagerFragmentFactory fragmentFactory;

    /**
     * The constructor that initialises the FragmentStatePagerAdapter.
     * <p>
     * Because this abstract adapter class uses fragments it need the fragment manager which is
     * passed in as a parameter.
     * </p>
     *
     * @param fragmentManager a reference to the fragment manager to get the fragments
     */
    public PagedFragmentAdapter(Context context, FragmentManager fragmentManager, @NonNull PagerFragmentFactory pagerFragmentFactory) {
        super(fragmentManager);
        this.context = context;
        this.fragmentFactory = pagerFragmentFactory;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only to create a fragment. Pages moved out of range are destroyed
        // with their state saved, then recreated through this call.
        return fragmentFactory.getFragment(position);
    }

    /**
     * Gets the tab title for a given fragment
     *
     * @param position tbe position of the fragment in the pager
     * @return a string representing the fragments tag or its title
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the factory, which receives the context given at construction.
        return fragmentFactory.getTagLabel(context, position);
    }

    /**
     * Gets the number of fragment tabs that will be added to the pager
     *
     * @return the count of the number of fragments
     */
    @Override
    public int getCount() {
        // Must match the range of positions that getItem and getScreenTab accept.
        return fragmentFactory.getCount();
    }

    public ScreenTab getScreenTab(int position) {
        return fragmentFactory.getTabAtPosition(position);
    }

    /**
     * Null when the factory has no position for the tab, so callers must check before unboxing.
     */
    @Nullable
    public Integer getPositionForTab(ScreenTab tab) {
        return fragmentFactory.getPositionForTab(tab);
    }
}
