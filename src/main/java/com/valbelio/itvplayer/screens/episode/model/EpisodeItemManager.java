/*
 * Contract for an object that holds the episode list rows and the hero data, with setters for
 * data, the initial hero and the active row, plus a reset.
 */
package com.valbelio.itvplayer.screens.episode.model;

import android.support.annotation.Nullable;

import java.util.List;

public interface EpisodeItemManager<T> {

    @Nullable
    EpisodeHeroData getHeroItem();
    EpisodeItem getItemAtPos(int position);
    int getItemCount();
    int setData(List<T> dataList);
    void setInitialHeroItem(T initialHeroItem);
    void reset();
    void setActiveItem(int pos);
}
