/*
 * Gives static lookup over the one list of tabs loaded from ScreenTabsInternal when the class is
 * first used. Each lookup scans that list in order and returns the first tab that matches, or null
 * if none does, by enum name, simulcast id or feed channel name. A few helpers then pull a single
 * value from the found tab.
 */
package com.valbelio.itvplayer.screens.shared.tab;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.utils.ChannelNameHelper;
import com.valbelio.itvplayerlibrary.model.SimulcastParamId;

import java.util.List;

public class ScreenTabs {

    /**
     * Built once at class initialisation and returned as is by getTabs(), so every caller shares
     * this list object.
     */
    private static final List<ScreenTab> tabs = ScreenTabsInternal.getTabs();

    private ScreenTabs() {
        // Empty
    }

    @NonNull
    public static List<ScreenTab> getTabs() {
        return tabs;
    }

    /**
     * Exact, case-sensitive match on the enum name. "ITV2" finds the ITV2 tab, but "itv2" or null
     * returns null.
     */
    @Nullable
    public static ScreenTab valueOf(String name) {
        for (ScreenTab tab : tabs) {
            if (tab.getName().equals(name)) {
                return tab;
            }
        }
        return null;
    }

    /**
     * Counts enabled tabs. With eight tabs of which two are disabled, the result is 6.
     */
    public static int getActivePageCount() {
        int activePageCount = 0;
        for (ScreenTab tab : tabs) {
            if (tab.isEnabled()) {
                activePageCount++;
            }
        }

        return activePageCount;
    }

    /**
     * Null input returns null before ChannelNameHelper is called. Otherwise the converted name
     * must equal an enum name exactly, and that name string, not the tab, is returned.
     */
    @Nullable
    public static String applyHackGetValidPageName(String whatsOnFeedChannelName) {
        if (whatsOnFeedChannelName != null) {
            String channelName = ChannelNameHelper.transformToUsableChannelName(
                    whatsOnFeedChannelName);
            for (ScreenTab tab : tabs) {
                String tabChannelName = tab.getType().name();
                if (tabChannelName.equals(channelName)) {
                    return tabChannelName;
                }
            }
        }
        return null;
    }

    /**
     * Compares the SimulcastParamId constant's name to the argument, ignoring case. Tabs with no
     * id are skipped, and a null argument never matches.
     */
    @Nullable
    public static ScreenTab getPagerTabBySimulcastParamId(String simulcastIdParam) {
        for (ScreenTab tab : tabs) {
            SimulcastParamId tabSimulcastIdParam = tab.getSimulcastParamId();
            if (tabSimulcastIdParam != null
                    && tabSimulcastIdParam.name().equalsIgnoreCase(simulcastIdParam)) {
                return tab;
            }
        }
        return null;
    }

    @Nullable
    public static ScreenTab getPagerTabByLegacyChannelName(String whatsOnFeedChannelName) {
        for (ScreenTab tab : tabs) {
            String tabChannelName = tab.getWhatsOnFeedChannelName();
            if (tabChannelName != null && tabChannelName.equalsIgnoreCase(whatsOnFeedChannelName)) {
                return tab;
            }
        }
        return null;
    }

    @Nullable
    public static ScreenTab getPagerTabByChannelName(String channelName) {
        for (ScreenTab tab : tabs) {
            String tabChannelName = tab.getName();
            if (tabChannelName != null && tabChannelName.equalsIgnoreCase(channelName)) {
                return tab;
            }
        }
        return null;
    }

    /**
     * Returns a boxed Integer so that "no matching tab" gives null rather than 0. The match is
     * made on the feed channel name, ignoring case.
     */
    @Nullable
    public static Integer getTabColourByChannelName(String whatsOnFeedChannelName) {
        ScreenTab tab = getPagerTabByLegacyChannelName(whatsOnFeedChannelName);

        if (tab != null) {
            return tab.getColorResourceId();
        }

        return null;
    }

    @Nullable
    public static Integer getReadableColourByChannelName(String whatsOnFeedChannelName) {
        ScreenTab tab = getPagerTabByLegacyChannelName(whatsOnFeedChannelName);

        if (tab != null) {
            return tab.getReadableColorResourceId();
        }

        return null;
    }

    /**
     * Compares by reference. Passing null therefore returns the suffix of the first tab that has
     * no simulcast id, and that suffix may itself be null.
     */
    @Nullable
    public static String getSimulcastPlayListSuffix(SimulcastParamId simulcastParamId) {
        for (ScreenTab tab : tabs) {
            if (tab.getSimulcastParamId() == simulcastParamId) {
                return tab.getSimulcastPlaylistSuffix();
            }
        }
        return null;
    }
}
