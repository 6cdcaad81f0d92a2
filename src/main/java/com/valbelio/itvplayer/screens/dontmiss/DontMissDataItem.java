/*
 * One list row: its tag picks the layout and decoration, and the other values are read during
 * binding; the text values and image URL may be null.
 */
package com.valbelio.itvplayer.screens.dontmiss;

import android.support.annotation.Nullable;

public interface DontMissDataItem {

    void setTag(DontMissItemTag tag);

    DontMissItemTag getTag();

    @Nullable
    String getTitle();

    @Nullable
    String getLongLastBroadcastDate();

    @Nullable
    String getShortLastBroadcastDate();

    /**
     * Drawable resource shown as the channel logo on promoted rows.
     */
    int getChannelLogoResourceId();

    @Nullable
    String getChannel();

    @Nullable
    String getImageUrl();
}
