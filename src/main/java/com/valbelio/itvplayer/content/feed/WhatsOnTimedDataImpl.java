/*
 * Holds one programme slot on a channel, built from feed strings. The constructor parses the start
 * string with a fixed pattern in the UK locale, converts the duration string to minutes through
 * DateHelper, then derives the end time from both. isCurrentlyOn tests a given date against that
 * start-to-end window. WhatsOnFeedData.getCurrentlyOnVO uses it to pick the first slot on a
 * channel that covers the current moment.
 */
package com.valbelio.itvplayer.content.feed;

import com.valbelio.itvplayer.utils.DateHelper;
import com.valbelio.itvplayerlibrary.shared.api.whatson.WhatsOnTimedData;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Deprecated
public class WhatsOnTimedDataImpl implements WhatsOnTimedData {

	private static final String TAG = WhatsOnTimedDataImpl.class.getSimpleName();
	private static final boolean DEBUG = false;
	
	// date format example from feed
	// <broadcast-start-date>2011-08-19T14:30:00</broadcast-start-date>
	
	private String channel = "";
	/**
	 * Stays null when the start string fails to parse; broadcastEndDate then stays null too.
	 */
	private Date broadcastStartDate; 
	private final String broadcastStartDateString; 
	private Date broadcastEndDate;
	private final int durationInMins;
	private String programmeTitle = "";
	
	/**
	 * 
	 * Generates the time value object for a programme on a channel.
	 * 
	 * 		
	 * @param aChannel
	 * @param aBroadcastStartDate
	 * @param aDuration
	 * @param aProgrammeTitle
	 * 
	 */
	public WhatsOnTimedDataImpl(String aChannel, String aBroadcastStartDate, String aDuration, String aProgrammeTitle){
		this.channel = aChannel;
		this.broadcastStartDateString = aBroadcastStartDate;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
		try {
			// On a ParseException the start date is left null, which setBroadcastEndDate and
			// isCurrentlyOn both check for.
			this.broadcastStartDate = formatter.parse(this.broadcastStartDateString);
		} catch (ParseException e) {
			DebugLog.e(TAG, "Error parsing date format string: " + this.broadcastStartDateString);
		}
		this.durationInMins = DateHelper.getDurationInMinutesLegacy(aDuration);
		this.programmeTitle = aProgrammeTitle;
		// Must run after durationInMins is assigned, because the end time depends on it.
		setBroadcastEndDate();
	}
	
	private void setBroadcastEndDate(){
		if(this.broadcastStartDate != null){
			long t = broadcastStartDate.getTime();
			// The 60000L literal makes the multiplication long arithmetic; for example, a 14:30
			// start with 90 minutes gives an end of 16:00.
			this.broadcastEndDate = new Date(t + (this.durationInMins * 60000L));
		}
	}
	
	public String getChannelName() {
		return this.channel;
	}

	public Date getBroadcastStartDate() {
		return this.broadcastStartDate;
	}
	
	public Date getBroadcastEndDate() {
		return this.broadcastEndDate;
	}

	public String getProgrammeName() {
		return this.programmeTitle;
	}

	public int getDuration() {
		return this.durationInMins;
	}

	/**
	 * Both bounds are exclusive, so a date exactly at the start or end instant is not counted as
	 * on; aCurrentDate must be non-null.
	 */
	public boolean isCurrentlyOn(Date aCurrentDate) {
		// has the passed in date after the programme has started and has not yet yet finished.
		// therefore it is deemed as currently being played.
		return this.broadcastStartDate != null && aCurrentDate.after(this.broadcastStartDate) && aCurrentDate.before(broadcastEndDate);
	}

	/**
	 * Formats the parsed start date, not the raw feed string, using a new DateHelper on each call.
	 */
	@Override
	public String getStartTime() {
		DateHelper dateHelper = new DateHelper();
		return dateHelper.getITVFormattedTimeString(this.broadcastStartDate);
	}

}
