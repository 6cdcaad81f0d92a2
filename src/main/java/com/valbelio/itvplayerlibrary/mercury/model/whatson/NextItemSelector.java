/*
 * Picks the programme that starts next on a channel: it sorts the entries by broadcast date, then
 * returns the first whose start is strictly after the current time from DateWrapper. Broadcast
 * dates are parsed with one shared formatter, and any that fail to parse count as null, which puts
 * them last and keeps them from being chosen. When the list is empty or nothing starts later, it
 * returns an item holding only a channel name.
 */
package com.valbelio.itvplayerlibrary.mercury.model.whatson;

import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.mercury.utils.DateHelper;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class NextItemSelector implements DateBasedItemSelector {

    private static final String TAG = NextItemSelector.class.getSimpleName();

    private DateWrapper dateWrapper;
    private DateHelper dateHelper;
    private SimpleDateFormat formatter;

    public NextItemSelector(DateWrapper dateWrapper, DateHelper dateHelper) {
        this.dateWrapper = dateWrapper;
        this.dateHelper = dateHelper;
        this.formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    }

    @Override
    public MercuryWhatsOnItem selectEntry(List<Entry> entries, String channelName) {

        // guard clause for null or zero size entry list, return empty object
        if (entries == null || entries.size() == 0) {
            return new MercuryWhatsOnItem(channelName, dateHelper);
        } else {
            // guard clause completed, let's continue
            sortEntriesByStartingDate(entries);
            // The caller's list was sorted in place just above, so the first later-starting entry
            // found here is the earliest one.
            for (Entry entry : entries) {
                if (isNextEntry(entry)) {
                    return new MercuryWhatsOnItem(
                            entry.getChannel(),
                            entry.getBroadcastdate(),
                            entry.getDuration(),
                            entry.getProgrammeTitle(),
                            dateHelper);
                }
            }
            // Falls back to the first entry's channel rather than the channelName argument; after
            // sorting, this is the earliest parseable entry.
            return new MercuryWhatsOnItem(entries.get(0).getChannel(), dateHelper);
        }
    }

    private boolean isNextEntry(Entry entry) {
        Date currentDateTime = dateWrapper.getCurrentDate();
        Date programmeStartingDate = getDateFromDateString(entry.getBroadcastdate());

        // Strictly before: an entry starting at exactly the current instant is not treated as
        // next.
        if (programmeStartingDate != null && currentDateTime.before(programmeStartingDate)) {
            return true;
        } else {
            return false;
        }
    }

    @Nullable
    private Date getDateFromDateString(String broadcastDate) {
        Date date = null;
        // Any exception, including the one raised for a null string, is swallowed and yields null.
        try {
            date = this.formatter.parse(broadcastDate);
        } catch (Exception e) {
        }

        return date;
    }

    private void sortEntriesByStartingDate(List<Entry> entries) {
        Comparator<Entry> comparator = (lhs, rhs) -> {
            Date leftDate = getDateFromDateString(lhs.getBroadcastdate());
            Date rightDate = getDateFromDateString(rhs.getBroadcastdate());
            // Entries whose date fails to parse are ordered after those that parse.
            return leftDate != null && rightDate != null ? leftDate.compareTo(rightDate)
                    : leftDate != null ? -1 : rightDate != null ? 1 : 0;
        };

        Collections.sort(entries, comparator);
    }

}
