package com.valbelio.itvplayer.screens.episode.model;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.screens.episode.ItemViewType;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTabs;
import com.valbelio.itvplayer.utils.DateHelper;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

/**
 * Hero entry of the episode list that adapts a ViewItemData to EpisodeHeroData and reports itself
 * as a HERO_ITEM. Most getters pass values straight through. The logo is looked up through the
 * screen tab that matches the item's legacy channel name. The date line, days left and production
 * id are derived, with null or empty results where the source data is missing.
 */
public class EpisodeHeroItem implements EpisodeItem,EpisodeHeroData {

    private final ViewItemData mercuryDataItem;

    public EpisodeHeroItem(final ViewItemData mercuryDataItem) {
        this.mercuryDataItem = mercuryDataItem;
    }

    @Override
    public ItemViewType getItemType(){
        return ItemViewType.HERO_ITEM;
    }

    @Override
    public String getImageUrl() {
        return mercuryDataItem.getImageUrl();
    }

    @Override
    @DrawableRes
    public int getLogoResourceId() {
        // The episode logo belongs to the screen tab, so the channel name is first mapped to its
        // tab.
        final ScreenTab tab = ScreenTabs.getPagerTabByLegacyChannelName(mercuryDataItem.getChannel());
        return tab.getEpisodeLogoResourceId();
    }

    @Override
    public String getTitle() {
        return mercuryDataItem.getProgrammeTitle();
    }

    @Override
    public String getDateTime() {
        return getDetailsDateString(mercuryDataItem);
    }

    @Override
    public String getSynopsis() {
        return mercuryDataItem.getSynopsis();
    }

    @Override
    public String getDaysLeft() {
        // Zero or negative days remaining gives null, so the caller can hide the days-left text.
        return mercuryDataItem.getDaysRemaining() > 0 ? DateHelper.getITVFormattedDaysLeftString(mercuryDataItem.getDaysRemaining()) : null;
    }

    @Override
    public String getGuidance() {
        return mercuryDataItem.getParentalGuidanceWarning();
    }

    @Override
    public boolean hasGuidance() {
        return mercuryDataItem.hasParentalGuidanceWarning();
    }

    @Override
    public String getItemId() {
        return mercuryDataItem.getProgrammeMetadata().getEpisodeId();
    }

    @Override
    public String getChannel() {
        return mercuryDataItem.getChannel();
    }

    @Nullable
    @Override
    public String getProductionId() {
        // An empty production id is turned into null, which matches the @Nullable contract; a null
        // data item also yields null.
        return mercuryDataItem != null && !mercuryDataItem.getProgrammeMetadata().getEpisodeProductionId().isEmpty()
                ? mercuryDataItem.getProgrammeMetadata().getEpisodeProductionId()
                : null;
    }

    @Override
    public ViewItemData getUnderlyingData() {
        return mercuryDataItem;
    }

    /**
     * Returns an empty string when there is no last broadcast date. Otherwise, for example, it
     * returns "date time | 45mins", where the duration part appears only for a positive duration.
     */
    private String getDetailsDateString(ViewItemData dataItem) {
        StringBuilder detailsDate = new StringBuilder();
        if (dataItem.getLastBroadcastDate() != null) {

        detailsDate.append(DateHelper.getITVFormattedDateWithWeekDayNoYearString(dataItem.getLastBroadcastDate(), false));
        detailsDate.append(" ");
        detailsDate.append(DateHelper.getITVFormattedTimeString(dataItem.getLastBroadcastDate()));

        // A zero or negative duration leaves out the separator and the minutes.
        if (dataItem.getDurationInMins() > 0){
            detailsDate.append(" | ");
            detailsDate.append(dataItem.getDurationInMins());
            detailsDate.append("mins");
        }
        }
        return detailsDate.toString();
    }
}
