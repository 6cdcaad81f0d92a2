/*
 * Contract for building channel list rows from feed data of type T; each change returns the range
 * of positions it touched.
 */
package com.valbelio.itvplayer.screens.channel.model;

import android.support.annotation.NonNull;

import java.util.List;

public interface ChannelItemManager<T> {
    DataUpdateRange notifyDataFailed();

    DataUpdateRange notifyDataRetry();

    ChannelItem getChannelItem(int pos);

    DataUpdateRange setData(@NonNull List<T> feedModelData);

    int getNumberOfItems();
}
