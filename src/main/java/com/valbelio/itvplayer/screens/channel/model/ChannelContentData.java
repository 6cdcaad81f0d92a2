/*
 * Read-only view of one programme row on a channel page: display text, image address, guidance
 * flag, last broadcast time and whether it counts as recent.
 */
package com.valbelio.itvplayer.screens.channel.model;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.Calendar;

public interface ChannelContentData {
    String getImageUrl();

    String getTitle();

    String getDate();

    String getSynopsis();

    boolean isGuidanceWarning();

    Calendar getLastBroadcastDate();

    boolean isRecent();

    @Deprecated
    ViewItemData getData();
}
