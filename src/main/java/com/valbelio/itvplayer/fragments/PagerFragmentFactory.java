/*
 * Decides which tabs the main pager shows, in what order, and which fragment backs each one. The
 * constructor builds the page list once from ScreenTabs and keeps only enabled tabs. Every
 * position-based method then indexes that list, so a position refers to the filtered order and not
 * to the order in ScreenTabs. getFragment maps each tab type to a fragment class, and the ITV tab
 * is further gated on the broadcaster stored in preferences.
 */
package com.valbelio.itvplayer.fragments;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.valbelio.itvplayer.screens.channel.ChannelFragment;
import com.valbelio.itvplayer.screens.dontmiss.DontMissFragment;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTabs;
import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;

import java.util.ArrayList;
import java.util.List;

public class PagerFragmentFactory
{

    @NonNull
    private final ItvPlayerPreferencesWrapper itvPlayerPreferencesWrapper;
    /**
     * Filled only by initPages during construction, so later changes to ScreenTabs are not
     * reflected.
     */
    private List<ScreenTab> pages;
    private final boolean isTalkBackOn;

    public PagerFragmentFactory(final boolean isTalkBackOn, @NonNull ItvPlayerPreferencesWrapper itvPlayerPreferencesWrapper)
    {
        this.isTalkBackOn = isTalkBackOn;
        this.itvPlayerPreferencesWrapper = itvPlayerPreferencesWrapper;
        initPages();
    }

    public Fragment getFragment(int pos)
    {
        // Throws IndexOutOfBoundsException for any position outside 0 to getCount() minus 1.
        ScreenTab tab = getTabAtPosition(pos);
        ScreenTab.Type type = tab.getType();

        Fragment pagerFragment = null;

        switch (type)
        {
            case ITV:
                pagerFragment = getITVFragment(tab, pos);
                break;
            case ITVBE:
            case ITV2:
            case ITV3:
            case ITV4:
            case CITV:
                pagerFragment = ChannelFragment.newInstance(tab, pos);
                break;
            case AD:
                pagerFragment = ChannelListOnlyFragment.newInstance(tab, pos);
                break;
            case DONT_MISS:
                pagerFragment = DontMissFragment.newInstance(tab, pos);
                break;
            // Any other type leaves the result null.
            default:
                break;
        }
        return pagerFragment;
    }

    public int getCount()
    {
        return pages.size();
    }

    public ScreenTab getTabAtPosition(int position)
    {
        return pages.get(position);
    }

    @Nullable
    public Integer getPositionForTab(ScreenTab tab)
    {
        for (int i = 0; i < pages.size(); i++)
        {
            if (pages.get(i).equals(tab))
            {
                return i;
            }
        }
        return null;
    }

    public String getTagLabel(final Context context, final int position)
    {
        return context.getString(getTabAtPosition(position).getTitleResourceId());
    }

    private void initPages()
    {
        pages = new ArrayList<>();
        for (ScreenTab page : ScreenTabs.getTabs())
        {
            if (page.isEnabled())
            {
                // When isTalkBackOn is set, AD tabs move to the front: enabled tabs ITV, ITV2, AD
                // become AD, ITV, ITV2. Each AD tab is inserted at index 0, so several of them
                // would end up in reverse order.
                if (isTalkBackOn && page.getType() == ScreenTab.Type.AD)
                {
                    pages.add(0, page);
                }
                else
                {
                    pages.add(page);
                }
            }
        }
    }

    private Fragment getITVFragment(ScreenTab tab, int pos)
    {
        String broadcaster = itvPlayerPreferencesWrapper.getBroadcaster();
        // The comparisons are exact and case-sensitive: "unknown" gives the unknown-broadcaster
        // view, "ITV" or "Channel" gives the normal channel fragment, and any other value, such as
        // "itv", gives the non-ITV view.
        if (broadcaster.equals("unknown"))
        {
            return RestrictedContentFragment.newInstance(RestrictedContentFragment.RestrictedContentViewState.UNKNOWN_BROADCASTER_CHANNEL, tab, pos);
        }
        if (!broadcaster.equals("ITV") && !broadcaster.equals("Channel"))
        {
            return RestrictedContentFragment.newInstance(RestrictedContentFragment.RestrictedContentViewState.NON_ITV_BROADCASTER, tab, pos);
        }

        return ChannelFragment.newInstance(tab, pos);
    }
}
