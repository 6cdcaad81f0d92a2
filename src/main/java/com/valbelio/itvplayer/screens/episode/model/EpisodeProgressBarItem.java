/*
 * Placeholder row that reports the PROGRESS_BAR view type and carries no data.
 */
package com.valbelio.itvplayer.screens.episode.model;

import com.valbelio.itvplayer.screens.episode.ItemViewType;

public class EpisodeProgressBarItem implements EpisodeItem {

    @Override
    public ItemViewType getItemType(){
        return ItemViewType.PROGRESS_BAR;
    }
}
