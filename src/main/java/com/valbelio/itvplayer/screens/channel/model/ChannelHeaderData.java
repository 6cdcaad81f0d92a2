/*
 * Section header rows: a title plus an id from a fixed set that tells which section the header
 * opens.
 */
package com.valbelio.itvplayer.screens.channel.model;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ChannelHeaderData {

    int ID_RECENT_ITEMS = 0;
    int ID_MORE_ITEMS = 1;
    int ID_BEHIND_TAB_BAR = 2;

    /**
     * Source-only marker that lets lint check header id values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ID_RECENT_ITEMS, ID_MORE_ITEMS, ID_BEHIND_TAB_BAR})
    @interface HeaderId {}

    String getTitle();

    @HeaderId
    int getHeaderId();
}
