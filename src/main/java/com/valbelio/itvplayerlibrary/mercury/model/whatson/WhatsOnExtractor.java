package com.valbelio.itvplayerlibrary.mercury.model.whatson;

import com.valbelio.itvplayerlibrary.mercury.utils.DateHelper;
import com.valbelio.itvplayerlibrary.shared.api.common.WhatsOnItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds per-channel maps of the now or next item from one schedule. Both public methods fill the
 * same six keys, so callers can look up either map with the same channel names.
 */
public class WhatsOnExtractor {
    public static final String TAG = WhatsOnExtractor.class.getSimpleName();

    private DateWrapper dateWrapper;
    private DateHelper dateHelper;

    public WhatsOnExtractor(DateWrapper dateWrapper, DateHelper dateHelper) {
        this.dateWrapper = dateWrapper;
        this.dateHelper = dateHelper;
    }


    /**
     * <p>
     * Select what is on now based on this.dateWrapper.now
     * </p>
     *
     * @param schedule includes the what's on schedule for all channels
     *
     * @return map of WhatsOnItems; 6 items mapped on to 6 channels
     */
    public Map<String, WhatsOnItem> getNowItems(WhatsOnSchedule schedule) {
        Map<String, WhatsOnItem> items;

        items = new HashMap<>();

        // This selector decides which entry counts as "now"; getNextItems differs from this method
        // only in the selector it builds.
        DateBasedItemSelector provider = new NowItemSelector(dateWrapper, dateHelper);


        // Every key is always put, even when the channel's entry list is empty, so the map holds
        // six keys for any schedule.
        items.put("ITV1", getItem(schedule.getItv1Entry(), "ITV1", provider));
        items.put("ITV2", getItem(schedule.getItv2Entry(), "ITV2", provider));
        items.put("ITVBE", getItem(schedule.getItvbeEntry(), "ITVBE", provider));
        items.put("ITV3", getItem(schedule.getItv3Entry(), "ITV3", provider));
        items.put("ITV4", getItem(schedule.getItv4Entry(), "ITV4", provider));
        items.put("CITV", getItem(schedule.getCitvEntry(), "CITV", provider));


        return items;
    }


    /**
     * <p>
     * Selects what is on next for each channel
     * </p>
     *
     * @param schedule includes the what's on schedule for all channels
     *
     * @return map of WhatsOnItems; 6 items mapped on to 6 channels
     */
    public Map<String, WhatsOnItem> getNextItems(WhatsOnSchedule schedule) {
        Map<String, WhatsOnItem> items;

        items = new HashMap<>();

        // This selector decides which entry counts as "next"; the rest matches getNowItems.
        DateBasedItemSelector provider = new NextItemSelector(dateWrapper, dateHelper);


        items.put("ITV1", getItem(schedule.getItv1Entry(), "ITV1", provider));
        items.put("ITV2", getItem(schedule.getItv2Entry(), "ITV2", provider));
        items.put("ITVBE", getItem(schedule.getItvbeEntry(), "ITVBE", provider));
        items.put("ITV3", getItem(schedule.getItv3Entry(), "ITV3", provider));
        items.put("ITV4", getItem(schedule.getItv4Entry(), "ITV4", provider));
        items.put("CITV", getItem(schedule.getCitvEntry(), "CITV", provider));


        return items;
    }

    /**
     * <p>
     * Selects a given Item from the passed in "entryList"
     * </p>
     *
     * @param entryList contains the schedule as a list of Entry elements for a specific
     *                  channel
     * @param channelName channel name this item is on
     * @param provider the provider to use to get the correct item
     * @return selected item
     *
     * @see MercuryWhatsOnItem
     */
    private MercuryWhatsOnItem getItem(List<Entry> entryList, String channelName,
                                       DateBasedItemSelector provider) {
        // The channel name is only passed through, so the selector can label the item it returns.
        MercuryWhatsOnItem item;

        item = provider.selectEntry(entryList, channelName);

        return item;
    }
}
