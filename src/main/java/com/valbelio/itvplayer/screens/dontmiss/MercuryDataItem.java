/*
 * Adapts one ViewItemData programme to the DontMissDataItem interface. Title and image URL are
 * read from the wrapped data on each call, while the two date strings come preformatted from the
 * caller. The constructor maps the legacy channel name to a ScreenTab once and takes the logo
 * resource and display channel name from it. The tag starts null until the building feed sets it.
 */
package com.valbelio.itvplayer.screens.dontmiss;

import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTabs;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

/**
 * This produces the data and view into each Don't Miss item data.
 */
public class MercuryDataItem implements DontMissDataItem {

    private final ViewItemData programmeDataItem;

    private final String shortLastBroadcastDate;
    private final String longLastBroadcastDate;

    private int logoResourceId;
    private String channel;
    private DontMissItemTag tag;

    public MercuryDataItem(DontMissUtils utils, ViewItemData programmeDataItem, String shortLastBroadcastDate, String longLastBroadcastDate) {
        this.programmeDataItem = programmeDataItem;
        this.shortLastBroadcastDate = shortLastBroadcastDate;
        this.longLastBroadcastDate = longLastBroadcastDate;

        ScreenTab tab = ScreenTabs
                .getPagerTabByLegacyChannelName(programmeDataItem.getChannel());
        // When no tab matches, channel stays null and logoResourceId stays 0, so consumers must
        // cope with both.
        if (tab != null) {
            logoResourceId = tab.getDontMissLogoResourceId();
            channel = utils.getChannelName(tab);
        }
    }

    @Override
    public String getTitle() {
        return programmeDataItem.getProgrammeTitle();
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public String getImageUrl() {
        return programmeDataItem.getImageUrl();
    }

    @Override
    public String getShortLastBroadcastDate() {
        return shortLastBroadcastDate;
    }

    @Override
    public String getLongLastBroadcastDate() {
        return longLastBroadcastDate;
    }

    @Override
    public DontMissItemTag getTag() {
        return tag;
    }

    @Override
    public void setTag(DontMissItemTag tag) {
        this.tag = tag;
    }

    @Override
    public int getChannelLogoResourceId() {
        return logoResourceId;
    }

    /**
     * Returns the wrapped object held in the field, not a copy.
     */
    public ViewItemData getProgrammeDataItem() {
        return programmeDataItem;
    }
}
