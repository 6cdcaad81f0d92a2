package com.valbelio.itvplayer.screens.episode.model;

import com.valbelio.itvplayer.screens.episode.ItemViewType;
import com.valbelio.itvplayer.utils.DateHelper;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;

/**
 * Grid-cell episode entry that adapts a ViewItemData to EpisodeGridData and reports itself as a
 * DATA_ITEM in the episode list. The activation flag is fixed at construction. The date strings
 * are formatted on every call from the item's last broadcast date.
 */
public class EpisodeGridItem implements EpisodeItem,EpisodeGridData {

    private final ViewItemData mercuryDataItem;
    private final boolean isActivated;

    public EpisodeGridItem(final ViewItemData mercuryDataItem, final boolean isActivated) {
        this.mercuryDataItem = mercuryDataItem;
        this.isActivated = isActivated;
    }

    @Override
    public ItemViewType getItemType(){
        return ItemViewType.DATA_ITEM;
    }

    @Override
    public ProgrammeMetadata getProgrammeMetadata() {
        return mercuryDataItem.getProgrammeMetadata();
    }

    @Override
    public boolean isActivated() {
        return isActivated;
    }

    @Override
    public String getImageUrl() {
        return mercuryDataItem.getImageUrl();
    }

    /**
     * Example shape: "Title\n" followed by the weekday date without year, a space and the time.
     * Both parts come from the last broadcast date.
     */
    @Override
    public String getContentDescription() {
        return mercuryDataItem.getProgrammeTitle() + "\n"
                + DateHelper.getITVFormattedDateWithWeekDayNoYearString(mercuryDataItem.getLastBroadcastDate(), true)
                + " " + DateHelper.getITVFormattedTimeString(mercuryDataItem.getLastBroadcastDate());
    }

    @Override
    public String getImageContentDescription() {
        return mercuryDataItem.getProgrammeTitle();
    }

    /**
     * Despite the last-played naming, the value is formatted from the last broadcast date.
     */
    @Override
    public String getEpisodeLastPlayedRelativeDate() {
        return DateHelper.getITVFormattedDateWithoutDaySuffixNoYearString(mercuryDataItem.getLastBroadcastDate());
    }

    @Override
    public String getEpisodeLastPlayedDayTime() {
        return DateHelper.getITVFormattedDateWithWeekdayAndTimeString(mercuryDataItem.getLastBroadcastDate());
    }

    /**
     * The grid item is identified by its episode id from the programme metadata.
     */
    @Override
    public String getItemId() {
        return mercuryDataItem.getProgrammeMetadata().getEpisodeId();
    }

    /**
     * Always reports 0.0, so no play progress is shown for these items.
     */
    @Override
    public float getPercentPlayed(){
        return 0.0f;
    }
}
