/*
 * Picks the programme on air now: it scans the entries in their given order and returns the first
 * whose interval from start to start plus duration strictly contains the current time from
 * DateWrapper. Entries with a missing or unparseable broadcast date are skipped. An empty list or
 * no match gives an item holding only a channel name, taken from the argument or from the first
 * entry respectively.
 */
package com.valbelio.itvplayerlibrary.mercury.model.whatson;

import com.valbelio.itvplayerlibrary.mercury.utils.DateHelper;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * This class selects an entry that is currently
 * on air.
 */
public class NowItemSelector implements DateBasedItemSelector {

    private static final String TAG = NowItemSelector.class.getSimpleName();

    private DateWrapper dateWrapper;
    private DateHelper dateHelper;

    public NowItemSelector(DateWrapper dateWrapper, DateHelper dateHelper) {
        this.dateWrapper = dateWrapper;
        this.dateHelper = dateHelper;
    }

    @Override
    public MercuryWhatsOnItem selectEntry(List<Entry> entries, String channelName) {
        // guard clause for null or zero size entry list, return empty object
        if (entries == null || entries.size() == 0) {
            return new MercuryWhatsOnItem(channelName, dateHelper);
        } else {
            // guard clause completed, let's continue
            for (Entry entry : entries) {
                // No sorting is done, so when entries overlap, the one listed first wins.
                if (isOnAir(entry)) {
                    return new MercuryWhatsOnItem(entry.getChannel(), entry.getBroadcastdate(), entry.getDuration(),
                            entry.getProgrammeTitle(), dateHelper);
                }
            }
            // on air programme not found, return empty object
            return new MercuryWhatsOnItem(entries.get(0).getChannel(), dateHelper);
        }
    }

    private boolean isOnAir(Entry entry) {
        if (entry.getBroadcastdate() == null) {
            return false;
        }
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date currentDateTime = dateWrapper.getCurrentDate();
            Date programmeStartingDate = formatter.parse(entry.getBroadcastdate());
            int minutes = dateHelper.getDurationInMinutes(entry.getDuration());
            Calendar cal = Calendar.getInstance();
            cal.setTime(programmeStartingDate);
            cal.add(Calendar.MINUTE, minutes);
            // Example: a start of 20:00 with a duration of 30 minutes gives an end of 20:30; a
            // current time of 20:15 is on air, while exactly 20:00 or 20:30 is not, because both
            // comparisons are strict.
            Date programmeEndingDate = cal.getTime();

            // Is the current date time between programme's starting and ending date time?
            if (currentDateTime.after(programmeStartingDate) && currentDateTime.before(programmeEndingDate)) {
                return true;
            }
        } catch (ParseException e) {
            DebugLog.w(TAG, "Could not parse last broadcast date");
        }
        return false;
    }

}
