/*
 * Keeps the ordered row list for an episode screen: an optional hero row first, then a section
 * header and one grid row per feed entry, with a progress row while data is pending. The raw feed
 * is cached in rawData so the list can be rebuilt around a different hero without reloading.
 * setInitialHeroItem seeds the hero, setData fills in the rest, and setActiveItem rebuilds the
 * list around a tapped row.
 */
package com.valbelio.itvplayer.screens.episode.model;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.ArrayList;
import java.util.List;

public class FeedModelEpisodeItemManager implements EpisodeItemManager<ViewItemData> {

    /**
     * Rows in display order; index 0 is the hero whenever one is present, which getHeroItem relies
     * on.
     */
    private final List<EpisodeItem> episodeItemList = new ArrayList<>();
    /**
     * Last usable feed passed to setData; each rebuild reads from it, and an entry's index here
     * decides which grid row is flagged active.
     */
    private final List<ViewItemData> rawData = new ArrayList<>();

    public FeedModelEpisodeItemManager() {
        // A new manager shows only a progress row, so getItemCount is 1 and getHeroItem is null.
        addLoadingSpinnerItem();
    }

    @Override
    public EpisodeItem getItemAtPos(int pos) {
        return episodeItemList.get(pos);
    }

    @Override
    public int getItemCount() {
        return episodeItemList.size();
    }

    @Override
    public EpisodeHeroData getHeroItem() {
        if (episodeItemList.size() > 0 && episodeItemList.get(0) instanceof EpisodeHeroItem) {
            return (EpisodeHeroData) episodeItemList.get(0);
        }

        return null;
    }

    @Override
    public void setInitialHeroItem(ViewItemData item) {
        episodeItemList.clear();
        rawData.clear();
        setUpHeroItem(item);
        addLoadingSpinnerItem();
    }

    @Override
    public int setData(List<ViewItemData> data) {
        // Progress rows are dropped first so the returned index counts only real rows, e.g. [hero,
        // progress] shrinks to size 1 and 1 is returned.
        removeLoadingSpinnerItem();
        int firstChangedItem = episodeItemList.size();

        if (data != null && !data.isEmpty() && !isFeedDataOnlyHeroItem(data)) {
            rawData.clear();
            rawData.addAll(data);
            // Without a hero the feed is cached but the row list is left as it is.
            if (getHeroItem() != null) {
                rebuildListWithHeroId(getHeroItem().getItemId());
            }
        } else {
            // Null, empty or hero-only feeds end the list with a single "no more episodes" header.
            addSectionHeaderSayingNoMoreItems();
        }

        return firstChangedItem;
    }

    @Override
    public void setActiveItem(int pos) {

        // pos must name a grid row; the cast fails on a hero or header row.
        if (!rawData.isEmpty() && pos < episodeItemList.size()) {
            String heroItemId = ((EpisodeGridData) episodeItemList.get(pos)).getItemId();
            rebuildListWithHeroId(heroItemId);
        }
    }

    @Override
    public void reset() {
        episodeItemList.clear();
        rawData.clear();
        addLoadingSpinnerItem();
    }

    /**
     * Sets up a Hero Item with a programme that is already loaded.
     * It must be added at the start of the list so that it is the first in the UI.
     */
    private void setUpHeroItem(ViewItemData heroItemData) {
        episodeItemList.add(new EpisodeHeroItem(heroItemData));
    }

    private void rebuildListWithHeroId(String heroItemId) {
        episodeItemList.clear();
        // Returns the raw index of the matching entry so the same entry is flagged active in the
        // grid.
        int activeRawIndex = setUpHeroItem(heroItemId);
        addSectionHeaderIfMoreItems();
        setUpGridItems(activeRawIndex);
    }

    private int setUpHeroItem(String activeItemId) {

        // When no entry matches, no hero row is added and 0 is returned, so the list then begins
        // with the header and the first grid row is marked active.
        for (int i = 0; i < rawData.size(); i++) {
            ViewItemData item = rawData.get(i);
            if (item.getProgrammeMetadata().getEpisodeId().equals(activeItemId)) {
                episodeItemList.add(new EpisodeHeroItem(item));
                return i;
            }
        }

        // If not found
        return 0;
    }

    private void setUpGridItems(int activeRawIndex) {
        // Creates the adapter items
        for (int i = 0; i < rawData.size(); i++) {
            ViewItemData item = rawData.get(i);
            // Every entry, including the one shown as hero, gets its own grid row.
            episodeItemList.add(new EpisodeGridItem(item, i == activeRawIndex));
        }
    }

    private void addSectionHeaderSayingNoMoreItems() {
        // Repeated empty loads add this header only once.
        if (!isNoMoreItemsHeaderAdded()) {
            episodeItemList.add(new EpisodeSectionHeaderItem(false));
        }
    }

    private boolean isNoMoreItemsHeaderAdded() {
        boolean moreItemsHeaderAdded = false;
        for (EpisodeItem item : episodeItemList) {
            if (item instanceof EpisodeSectionHeaderItem) {
                if (!((EpisodeSectionHeaderItem) item).hasMoreEpisodes()) {
                    moreItemsHeaderAdded = true;
                    break;
                }
            }
        }

        return moreItemsHeaderAdded;
    }

    private void addSectionHeaderIfMoreItems() {
        episodeItemList.add(new EpisodeSectionHeaderItem(true));
    }

    private void addLoadingSpinnerItem() {
        episodeItemList.add(new EpisodeProgressBarItem());
    }

    private void removeLoadingSpinnerItem() {
        // Matches are collected first and removed together so the list is not changed while it is
        // being walked; every progress row is removed.
        final List<EpisodeItem> toRemove = new ArrayList<>();
        for (int i = 0; i < episodeItemList.size(); i++) {
            EpisodeItem item = episodeItemList.get(i);
            if (item instanceof EpisodeProgressBarItem) {
                toRemove.add(item);
            }
        }
        episodeItemList.removeAll(toRemove);
    }

    private boolean isFeedDataOnlyHeroItem(List<ViewItemData> data) {
        // A one-entry feed whose episode id equals the current hero's id brings nothing new and is
        // treated as empty.
        return getHeroItem() != null
                && data.size() == 1
                && data.get(0).getProgrammeMetadata().getEpisodeId().equals(getHeroItem().getItemId());
    }

}
