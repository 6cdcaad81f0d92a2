/*
 * Builds the ordered Don't Miss list from feed data. init turns each entry into a MercuryDataItem
 * carrying short and long broadcast dates. The first N entries become promoted items and the rest
 * become grid items, with N taken from getNumberOfPromotedItems. Grid items are tagged with their
 * column, and the two lists are then interleaved so a promoted item sits at every position
 * isPromotedItem accepts. With null data, items stays null, getNumberOfItems reports 0 and getItem
 * returns null.
 */
package com.valbelio.itvplayer.screens.dontmiss;

import com.valbelio.itvplayer.utils.DateHelperWrapper;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MercuryDontMissFeed implements DontMissFeed {

    private final DontMissUtils utils;

    private final DateHelperWrapper dateHelper;

    private List<DontMissDataItem> items;

    public MercuryDontMissFeed(DontMissUtils utils, List<ViewItemData> data) {
        this(utils, data, new DateHelperWrapper());
    }

    public MercuryDontMissFeed(DontMissUtils utils, List<ViewItemData> data, DateHelperWrapper dateHelper) {
        this.dateHelper = dateHelper;
        this.utils = utils;
        if (data != null) {
            init(data);
        }
    }

    private void init(List<ViewItemData> data) {
        items = new ArrayList<>();
        LinkedList<DontMissDataItem> promotedItems = new LinkedList<>();
        LinkedList<DontMissDataItem> gridItems = new LinkedList<>();

        // With 15 entries this is 3, so entries 0 to 2 become promoted and entries 3 to 14 become
        // grid items.
        int numberOfPromotedItems = utils.getNumberOfPromotedItems(data.size());

        // Slice the data into two sets
        for (int i = 0; i < data.size(); i++) {
            if (i < numberOfPromotedItems) {
                promotedItems.add(createMercuryDataItem(data.get(i)));
            } else {
                gridItems.add(createMercuryDataItem(data.get(i)));
            }
        }

        // Annotate the grid items with a tag concerning its position in the grid.
        for (int i = 0; i < gridItems.size(); i++) {
            // Columns count from the first grid item. With 2 spans the tags read columns 1, 2, 1,
            // 2 and so on, because the index is stored plus one.
            int columnIndex = i % utils.getSpans();
            gridItems.get(i).setTag(new DontMissItemTag(3, columnIndex + 1));
        }

        // Go through the full data set and pop items from each set and put them in the right order.
        boolean isTopPromotedItemSet = false;
        // For 15 entries, positions 0, 7 and 14 take promoted entries 0, 1 and 2, and the other
        // twelve positions take grid entries in order. If the promoted count and isPromotedItem
        // disagreed, pop would throw NoSuchElementException on an empty list.
        for (int i = 0; i < data.size(); i++) {
            if (utils.isPromotedItem(i)) {
                DontMissDataItem item = promotedItems.pop();
                // The flag flips after the first promoted item, so only the item at position 0
                // gets the first tag variant; later ones get the second.
                setTag(item, isTopPromotedItemSet);
                isTopPromotedItemSet = true;
                items.add(item);
            } else {
                items.add(gridItems.pop());
            }
        }
    }

    @Override
    public DontMissDataItem getItem(int position) {
        // Positions at or beyond the size give null, but a negative position reaches ArrayList.get
        // and throws.
        return items != null && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getNumberOfItems() {
        return items == null ? 0 : items.size();
    }

    private void setTag(DontMissDataItem item, boolean isTopPromotedItemSet) {
        item.setTag(new DontMissItemTag(
                isTopPromotedItemSet ? 2 : 1,
                0));
    }

    private DontMissDataItem createMercuryDataItem(ViewItemData dataItem) {
        // Formats the same date twice, with true for the short string and false for the long one,
        // matching the constructor's parameter order.
        return new MercuryDataItem(
                utils,
                dataItem,
                dateHelper.getITVFormattedDateWithWeekDayNoYearString(
                        dataItem.getLastBroadcastDate(), true),
                dateHelper.getITVFormattedDateWithWeekDayNoYearString(
                        dataItem.getLastBroadcastDate(), false));
    }
}
