/*
 * Data-free row that only carries a view type, used for top panel, hero, loading, retry and
 * divider rows.
 */
package com.valbelio.itvplayer.screens.channel.model;

public class GenericChannelItem implements ChannelItem {
    private final @ChannelItem.Type int type;

    public GenericChannelItem(@ChannelItem.Type int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }
}
