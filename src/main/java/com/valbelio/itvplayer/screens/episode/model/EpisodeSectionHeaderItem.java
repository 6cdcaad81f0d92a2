/*
 * Section header row of the episode list that reports SECTION_HEADER. Its text resource is fixed
 * at construction from whether more episodes exist.
 */
package com.valbelio.itvplayer.screens.episode.model;

import air.ITVMobilePlayer.R;

import com.valbelio.itvplayer.screens.episode.ItemViewType;

public class EpisodeSectionHeaderItem implements EpisodeItem, EpisodeSectionHeaderData {

    private final boolean hasData;
    private final int textResourceId;

    /**
     * True selects the more-episodes string and false the no-more-episodes string. The flag is
     * kept so callers can still read it through hasMoreEpisodes.
     */
    public EpisodeSectionHeaderItem(boolean hasMoreEpisodes) {
        hasData = hasMoreEpisodes;
        if (hasData) {
            textResourceId = R.string.more_episodes;
        } else {
            textResourceId = R.string.no_more_episodes;
        }
    }

    public boolean hasMoreEpisodes() {
        return hasData;
    }

    @Override
    public ItemViewType getItemType() {
        return ItemViewType.SECTION_HEADER;
    }

    @Override
    public int getTextResourceId() {
        return textResourceId;
    }
}
