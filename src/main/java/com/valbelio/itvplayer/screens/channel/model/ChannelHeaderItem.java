/*
 * Immutable header row for the channel list: it always has the header view type, and carries the
 * title and section id given at construction.
 */
package com.valbelio.itvplayer.screens.channel.model;

public class ChannelHeaderItem implements ChannelItem, ChannelHeaderData {
    private final String title;
    private final int headerId;

    public ChannelHeaderItem(String title, @HeaderId int headerId) {
        this.title = title;
        this.headerId = headerId;
    }

    @Override
    public int getType() {
        return VIEW_TYPE_HEADER;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    @HeaderId
    public int getHeaderId() {
        return headerId;
    }
}
