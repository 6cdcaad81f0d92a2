/*
 * Common type for every row in the channel list; getType returns one of the view type constants so
 * callers can tell the kinds of row apart.
 */
package com.valbelio.itvplayer.screens.channel.model;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ChannelItem {
    int VIEW_TYPE_HERO = 0;
    int VIEW_TYPE_ITEM = 1;
    int VIEW_TYPE_HEADER = 2;
    int VIEW_TYPE_TOP_PANEL = 3;
    int VIEW_TYPE_LOADING = 4;
    int VIEW_TYPE_RETRY = 5;
    int VIEW_TYPE_DIVIDER = 6;

    /**
     * Source-retained, so it only guides lint checks and adds nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VIEW_TYPE_HEADER, VIEW_TYPE_HERO, VIEW_TYPE_ITEM
            , VIEW_TYPE_TOP_PANEL, VIEW_TYPE_LOADING
            , VIEW_TYPE_RETRY, VIEW_TYPE_DIVIDER})
    @interface Type {}

    @Type
    int getType();
}
