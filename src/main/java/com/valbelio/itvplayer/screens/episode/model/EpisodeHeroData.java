package com.valbelio.itvplayer.screens.episode.model;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

/**
 * Values the episode hero area shows: ids, channel logo, title, date/time line, synopsis, days
 * left, guidance and image. The production id and days left may be null.
 */
public interface EpisodeHeroData {

    String getItemId();

    @Nullable
    String getProductionId();

    @DrawableRes
    int getLogoResourceId();

    String getTitle();

    String getDateTime();

    String getSynopsis();

    @Nullable
    String getDaysLeft();

    String getGuidance();
    
    String getImageUrl();

    boolean hasGuidance();

    /**
     * Raw channel and underlying data accessors are deprecated in favour of the typed getters
     * above.
     */
    @Deprecated
    String getChannel();

    @Deprecated
    ViewItemData getUnderlyingData();
}
