package com.valbelio.itvplayerlibrary.mercury.model.whatson;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.mercury.utils.DateHelper;
import com.valbelio.itvplayerlibrary.shared.api.common.WhatsOnItem;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class is an implementation of the {@link WhatsOnItem} that is suitable
 * for Mercury.
 */
public class MercuryWhatsOnItem implements WhatsOnItem {

    private static final String TAG = MercuryWhatsOnItem.class.getSimpleName();

    private String channelName;
    private String programmeName;
    private String startingTime;
    private String duration;
    /**
     * Date instances are cached in this class so as to avoid repeatedly parsing
     * the date strings.
     */
    private Date startingDate;
    private Date endingDate;

    private DateHelper dateHelper;

    /**
     * Constructs a new instance of this class.
     *
     * @param channelName the name of the channel
     * @param time        the starting time of the programme
     * @param duration    the duration of the programme
     * @param programme   the name of the programme
     */
    public MercuryWhatsOnItem(String channelName, String time, String duration, String programme, DateHelper dateHelper) {
        this.channelName = channelName;
        this.programmeName = programme;
        this.startingTime = time;
        this.duration = duration;
        this.dateHelper = dateHelper;

        // time and duration may be null. The matching date then stays null, and so does the start
        // when the string fails to parse.
        if (time != null) {
            this.startingDate = getDateFromMercuryFormattedString(time);
        }

        // The end time needs both values. A start that fails to parse also leaves it null.
        if (time != null && duration != null) {
            this.endingDate = getEndingTimeDate(time, duration);
        }
    }

    /**
     * Builds an empty item: only the channel is set, and every time, date and name is null.
     */
    public MercuryWhatsOnItem(@NonNull String channelName, @NonNull DateHelper dateHelper) {
        this(channelName, null, null, null, dateHelper);
    }

    @Override
    public String getDuration() {
        return duration;
    }

    @Override
    public String getChannelName() {
        return channelName;
    }

    @Override
    public String getProgrammeName() {
        return programmeName;
    }

    @Override
    public String getStartingTime() {
        return startingTime;
    }

    @Override
    public Date getStartingTimeAsDate() {
        return startingDate;
    }

    @Override
    public Date getEndingTimeAsDate() {
        return endingDate;
    }

    private Date getDateFromMercuryFormattedString(String dateString) {
        // The string has no zone, so it is read in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            DebugLog.e(TAG, "Error parsing date format string: " + dateString);
        }
        return date;
    }

    private Date getEndingTimeDate(String startingTimeString, String durationInMinsString) {
        // Example: a start of 10:00:00 with 30 minutes gives 10:00:00 + 30 × 60000 ms = 10:30:00.
        // The long factor keeps the product out of int range.
        long oneMinuteInMilliseconds = 60000;
        int durationInMins = dateHelper.getDurationInMinutes(durationInMinsString);
        Date broadcastStartDate = getDateFromMercuryFormattedString(startingTimeString);
        Date date = null;
        if (broadcastStartDate != null) {
            long t = broadcastStartDate.getTime();
            date = new Date(t + (durationInMins * oneMinuteInMilliseconds));
        }
        return date;
    }
}
