/*
 * Immutable content row that always reports VIEW_TYPE_ITEM to the list. Its constructor is
 * package-private, so instances come from ChannelContentItemBuilder, which FeedModelItemManager
 * fills from a ViewItemData.
 */
package com.valbelio.itvplayer.screens.channel.model;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Implements the {@link ChannelContentData} interface.
 */
public class ChannelContentItem implements ChannelItem, ChannelContentData {

    private final String imageUrl;
    private final String title;
    private final String date;
    private final String synopsis;
    private final boolean isGuidanceWarning;
    private final GregorianCalendar lastBroadcastDate;
    private final boolean isRecent;
    private final ViewItemData data;

    ChannelContentItem(String imageUrl, String title, String date, String synopsis,
            boolean isGuidanceWarning, GregorianCalendar lastBroadcastDate, boolean recentItem,
            ViewItemData data) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.date = date;
        this.synopsis = synopsis;
        this.isGuidanceWarning = isGuidanceWarning;
        this.lastBroadcastDate = lastBroadcastDate;
        this.isRecent = recentItem;
        this.data = data;
    }

    @Override
    public int getType() {
        // Content rows always use the item view type, unlike GenericChannelItem, whose type is
        // chosen per instance.
        return VIEW_TYPE_ITEM;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public String getSynopsis() {
        // The synopsis is stored for every item but only exposed for recent rows, so older rows
        // return null and views must handle a missing synopsis.
        return isRecent ? synopsis : null;
    }

    @Override
    public boolean isGuidanceWarning() {
        return isGuidanceWarning;
    }

    @Override
    public Calendar getLastBroadcastDate() {
        // Returns the stored calendar object itself, so changes a caller makes to it also reach
        // this item.
        return lastBroadcastDate;
    }

    @Override
    public boolean isRecent() {
        return isRecent;
    }

    @Override
    public ViewItemData getData() {
        return data;
    }
}
