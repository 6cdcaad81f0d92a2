/*
 * Fluent builder that collects a content row's values through chained setters, each returning the
 * same builder. createChannelContentItem passes them all to the ChannelContentItem constructor.
 * Fields never set stay at their Java defaults, null or false.
 */
package com.valbelio.itvplayer.screens.channel.model;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.GregorianCalendar;

/**
 * Builder to create instances of ChannelContentItem.
 */
class ChannelContentItemBuilder {
    private String imageUrl;
    private String title;
    private String date;
    private String synopsis;
    private boolean isGuidanceWarning;
    private GregorianCalendar lastBroadcastDate;
    private boolean isRecent;
    private ViewItemData data;

    ChannelContentItemBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    ChannelContentItemBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    ChannelContentItemBuilder setDate(String date) {
        this.date = date;
        return this;
    }

    ChannelContentItemBuilder setSynopsis(String synopsis) {
        this.synopsis = synopsis;
        return this;
    }

    ChannelContentItemBuilder setIsGuidanceWarning(boolean isGuidanceWarning) {
        this.isGuidanceWarning = isGuidanceWarning;
        return this;
    }

    ChannelContentItemBuilder setLastBroadcastDate(GregorianCalendar lastBroadcastDate) {
        this.lastBroadcastDate = lastBroadcastDate;
        return this;
    }

    /**
     * This flag decides whether the built item exposes its synopsis.
     */
    ChannelContentItemBuilder setIsRecent(boolean isRecent) {
        this.isRecent = isRecent;
        return this;
    }

    ChannelContentItemBuilder setData(ViewItemData data) {
        this.data = data;
        return this;
    }

    /**
     * Can be called more than once: each call makes a new item from the current field values, and
     * the builder keeps no reference to items it has already built.
     */
    ChannelContentItem createChannelContentItem() {
        return new ChannelContentItem(imageUrl, title, date, synopsis, isGuidanceWarning,
                lastBroadcastDate, isRecent, data);
    }
}
