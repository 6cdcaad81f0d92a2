/*
 * Turns a list of ViewItemData into the ordered rows of a channel page and reports which positions
 * changed. The rows always start with a top panel and a hero row, followed by a loading row, a
 * retry row, or the feed sections. setData, notifyDataFailed and notifyDataRetry each rebuild
 * everything after those two rows. Each returns a range from position 2 to the later of the old
 * and new list ends.
 */
package com.valbelio.itvplayer.screens.channel.model;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.support.annotation.NonNull;

import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.utils.DateHelperWrapper;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;

/**
 * Manages the content presented on the channel page.
 * It splits the content into recent items (broadcast in the last 2 days) and the rest.
 * <p>
 * Multiple calls to setData won't destroy the list structure, but rather update the list.
 * <p>
 * Resets keep the top panel and hero items and remove content items.
 */
public class FeedModelItemManager implements ChannelItemManager<ViewItemData> {
    private static final int RECENT_ITEM_DAYS = 2;
    private final List<ChannelItem> channelItems;
    /**
     * Queue of feed items waiting to be sorted into sections; each setData call drains it
     * completely.
     */
    private final LinkedList<ViewItemData> rawItems;
    private final Context context;
    private final ScreenTab channelData;
    private final DateHelperWrapper dateHelper;
    /**
     * Set on each setData call to the current time minus RECENT_ITEM_DAYS; null until the first
     * call.
     */
    private Calendar recentItemCutOff;

    public FeedModelItemManager(Context context, ScreenTab channelData, DateHelperWrapper dateHelper) {
        rawItems = new LinkedList<>();
        this.channelItems = new ArrayList<>();
        this.context = context;
        this.channelData = channelData;
        this.dateHelper = dateHelper;
        //for first time call, we need to show views
        setUpHeaderBlock();
        // The initial list is top panel, hero, loading: three rows, so the first reset reports
        // positions 2 to 2.
        addLoadingView();
    }

    @Override
    public ChannelItem getChannelItem(int pos) {
        return channelItems.get(pos);
    }

    @Override
    public int getNumberOfItems() {
        return channelItems.size();
    }

    @Override
    public DataUpdateRange setData(@NonNull List<ViewItemData> feedModelData) {
        // Reset first, so the range's end reflects the old list size before the rows are rebuilt.
        DataUpdateRange range = resetAndReturnChangedRows();
        addRecentItemsHeader();
        setUpRecentItemCutoff();
        rawItems.addAll(feedModelData);
        addRecentContentItems();
        addOtherContentItems();

        // Extend the range when the list grew. Example: an old list of 3 rows and a feed of 3
        // recent and 2 older items give 10 rows, so the range becomes 2 to 9. A shorter new list
        // keeps the old end, which covers the removed rows.
        int changeLimit = getNumberOfItems() - 1;
        if (changeLimit > range.getLastChangedPosition()) {
            range.setLastChangedPosition(changeLimit);
        }
        return range;
    }

    @Override
    public DataUpdateRange notifyDataFailed() {
        DataUpdateRange range = resetAndReturnChangedRows();
        // The retry row lands at position 2, and the range end still comes from the old size.
        addRetryView();
        return range;
    }

    @Override
    public DataUpdateRange notifyDataRetry() {
        DataUpdateRange range = resetAndReturnChangedRows();
        addLoadingView();
        return range;
    }

    private DataUpdateRange resetAndReturnChangedRows() {
        DataUpdateRange range = new DataUpdateRange();
        range.setLastChangedPosition(getNumberOfItems() - 1);

        setUpHeaderBlock();
        // Always 2 here: the first position after the fixed top panel and hero rows.
        range.setFirstChangedPosition(getNumberOfItems());
        return range;
    }

    private void setUpRecentItemCutoff() {
        recentItemCutOff = new GregorianCalendar();
        recentItemCutOff.setTime(new Date());
        // The calendar subtraction crosses month and year boundaries, and the cutoff keeps the
        // current time of day.
        recentItemCutOff.add(Calendar.DAY_OF_MONTH, -RECENT_ITEM_DAYS);
    }

    private void setUpHeaderBlock() {
        channelItems.clear();
        channelItems.add(new GenericChannelItem(ChannelItem.VIEW_TYPE_TOP_PANEL));
        channelItems.add(new GenericChannelItem(ChannelItem.VIEW_TYPE_HERO));
    }

    private void addRecentContentItems() {
        int numRawItems = rawItems.size();
        for (int i = 0; i < numRawItems; i++) {
            // Only the leading run of recent items is taken. Once the head item is not after the
            // cutoff it is not popped, so later passes see the same head and add nothing. Any
            // recent item that follows an older one lands in the other section.
            if (rawItems.peek().getLastBroadcastDate().after(recentItemCutOff)) {
                addItem(rawItems.pop(), true);
            }
        }
    }

    private void addOtherContentItems() {
        // The divider and the second header appear only when items remain, while the recent header
        // is added even if no item is recent.
        if (!rawItems.isEmpty()) {
            addDividerView();
            addMoreItemsHeader();
            int numRawItems = rawItems.size();
            for (int i = 0; i < numRawItems; i++) {
                addItem(rawItems.pop(), false);
            }
        }
    }

    private void addItem(ViewItemData dataItem, boolean isRecent) {
        ChannelItem channelItem = new ChannelContentItemBuilder()
                .setTitle(dataItem.getProgrammeTitle())
                .setDate(getChannelPageFormattedDate(dataItem.getLastBroadcastDate()))
                .setSynopsis(dataItem.getSynopsis())
                .setImageUrl(dataItem.getImageUrl())
                .setIsGuidanceWarning(hasGuidanceWarning(dataItem))
                .setLastBroadcastDate(dataItem.getLastBroadcastDate())
                .setIsRecent(isRecent)
                .setData(dataItem)
                .createChannelContentItem();
        channelItems.add(channelItem);
    }

    /**
     * Joins the weekday date text and the time text with a single space.
     */
    private String getChannelPageFormattedDate(Calendar date) {
        return dateHelper.getITVFormattedDateWithWeekDayNoYearString(date, true) + " " + dateHelper
                .getITVFormattedTimeString(date);
    }

    private boolean hasGuidanceWarning(ViewItemData dataItem) {
        return dataItem.hasParentalGuidanceWarning();
    }

    private String createRecentItemsTitle() {
        return String.format(context.getResources().getString(R.string.channel_header_recently), getChannelName());
    }

    private String createMoreItemsTitle() {
        return String.format(context.getResources().getString(R.string.channel_header_more), getChannelName());
    }

    private String getChannelName() {
        return context.getResources().getString(channelData.getTitleResourceId());
    }

    private void addRecentItemsHeader() {
        channelItems.add(new ChannelHeaderItem(createRecentItemsTitle(), ChannelHeaderData.ID_RECENT_ITEMS));
    }

    private void addMoreItemsHeader() {
        channelItems.add(new ChannelHeaderItem(createMoreItemsTitle(), ChannelHeaderData.ID_MORE_ITEMS));
    }

    private void addLoadingView() {
        channelItems.add(new GenericChannelItem(ChannelItem.VIEW_TYPE_LOADING));
    }

    private void addRetryView() {
        channelItems.add(new GenericChannelItem(ChannelItem.VIEW_TYPE_RETRY));
    }

    private void addDividerView() {
        channelItems.add(new GenericChannelItem(ChannelItem.VIEW_TYPE_DIVIDER));
    }
}
