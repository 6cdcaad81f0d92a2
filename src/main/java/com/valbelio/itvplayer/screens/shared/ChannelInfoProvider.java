package com.valbelio.itvplayer.screens.shared;

import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTabs;

/**
 * Provides channel info for a given channel
 */
public class ChannelInfoProvider {

    /**
     * Gets a channel icon for provided channel name
     * @param channelName input data
     * @return channel icon resource
     */
    public int getChannelImageLogo(String channelName) {
        // The tab found by channel name supplies its episode logo as the channel icon.
        ScreenTab tab = ScreenTabs.getPagerTabByChannelName(channelName);
        return tab.getEpisodeLogoResourceId();
    }
}
