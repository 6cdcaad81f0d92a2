/*
 * Common type for the rows of the episode list; each row reports the view type used to display it.
 */
package com.valbelio.itvplayer.screens.episode.model;

import com.valbelio.itvplayer.screens.episode.ItemViewType;

public interface EpisodeItem {

    ItemViewType getItemType();
}
