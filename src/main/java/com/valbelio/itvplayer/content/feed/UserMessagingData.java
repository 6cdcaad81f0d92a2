package com.valbelio.itvplayer.content.feed;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.io.Serializable;

/**
 * This class represents a user message data.
 */
public class UserMessagingData implements Serializable, FeedResponseDataItem {
	
	/**
	 * Serial version ID for class serialisation
	 */
	private static final long serialVersionUID = 8455363298766236797L;
	/**
	 * Always true, so every construction logs the full toString output, header and body included.
	 */
	private static final boolean DEBUG = true;
	private static final String TAG = UserMessagingData.class.getSimpleName();
	
	/**
	 * The only constructor assigns every field, so these initial values never survive
	 * construction; a null argument is stored as null.
	 */
	private UserMessageType messageType = UserMessageType.NOT_SET;

	private String osVersionRegExp = "";
	private String appVersionRegExp = "";
	private final int id;
	private String header = "";
	private String body = "";
	private FrequencyType frequencyType = FrequencyType.NOT_SET;
	/**
	 * For RECURRING messages, the number of feed checks per display cycle: an interval of 3 shows
	 * the message on every third check.
	 */
	private final int frequencyDisplayInterval;
	

	/**
	 * @param aMessageType the upgrade message type.
	 * @param aOSVersion The operating system version regExp to display the message for.
	 * @param aAppVersion the app version regExp to display the message for.
	 * @param aId The id of the message
	 * @param aHeader The header text of the message.
	 * @param aBody The body text of the message.
	 * @param aFrequencyType The method of displaying the message 
	 * @param aFrequencyDisplayInterval The interval to display the message
	 */
	public UserMessagingData(UserMessageType aMessageType, 
							 String aOSVersion,
							 String aAppVersion,
							 int aId,
							 String aHeader, 
							 String aBody, 
							 FrequencyType aFrequencyType, 
							 int aFrequencyDisplayInterval) {
		this.messageType  = aMessageType;
		this.osVersionRegExp = aOSVersion;
		this.appVersionRegExp  = aAppVersion;
		this.id = aId;
		this. header = aHeader;
		this.body  = aBody;
		this.frequencyType  = aFrequencyType;
		this.frequencyDisplayInterval = aFrequencyDisplayInterval;
		if (DEBUG) DebugLog.d(TAG, "FEED_MODEL :: New User Messaging Data Object Created" + this.toString());
	}
	
	/**
	 * @return the upgrade data messageType is an enumeration :
	 * NOT_SET (0) - not set.
	 * UNSUPPORTED (1) - Unsupported
	 * HARD (2) - Hard upgrade
	 * SOFT (3) - Soft upgrade
	 * OKCTA (4) - single ok button
	 */
	public UserMessageType getMessageType(){
		return this.messageType;
	}
	
	/**
	 * @return The OS version this was targeted at.
	 */
	public String getOSVersionRegExp() {
		return this.osVersionRegExp;
	}

	/**
	 * @return The App version regExp this was targeted at.
	 */
	public String getAppVersionRegExp() {
		return this.appVersionRegExp;
	}

	/**
	 * @return The message id
	 */
	public int getId() {
		return this.id;
	}
	
	/**
	 * @return The header text of the message
	 */
	public String getHeader() {
		return this.header;
	}

	/**
	 * @return The body text of the message
	 */
	public String getBody() {
		return this.body;
	}
	
	/**
	 * @return The Frequency Type 
	 */
	public FrequencyType getFrequencyType() {
		return this.frequencyType;
	}
	
	/**
	 * @return The Frequency Display Interval 
	 */
	public int getFrequencyDisplayInterval() {
		return this.frequencyDisplayInterval;
	}

	
	/**
	 * Lists every field on its own line; the constructor's debug log prints this.
	 */
	@Override
	public String toString() {
		String s1 = "\t messsage type: " + this.messageType.getName() + " :: \n";
		String s2 = "\t os_version: " + this.osVersionRegExp + " :: \n"; 
		String s3 = "\t app_version: " + this.appVersionRegExp + " :: \n"; 
		String s4 = "\t id: " + this.id + " :: \n";
		String s5 = "\t header: " + this.header + " :: \n"; 
		String s6 = "\t body: " + this.body + " :: \n"; 
		String s7 = "\t frequency type: " + this.frequencyType + " :: \n";
		String s8 = "\t frequency display interval: " + this.frequencyDisplayInterval + " :: \n";
		
		return new StringBuilder()
			.append("  UserMessagingData [\n")
			.append(s1)
			.append(s2)
			.append(s3)
			.append(s4)
			.append(s5)
			.append(s6)
			.append(s7)
			.append(s8)
			.append("  ]")
			.toString();
	}

	/**
	 * Each constant's name string is the key used to look up the parsed feed map in
	 * UserMessagingFeedData; the declaration order matches the numbers in getMessageType's
	 * comment.
	 */
	public enum UserMessageType {
		NOT_SET("notset"), UNSUPPORTED("unsupported"), HARD("hardupgrade"), SOFT("softupgrade"), OKCTA("okcta");

		private final String name;

		UserMessageType(String aName) {
			this.name = aName;
		}

		public String getName() {
			return this.name;
		}
	}

	/**
	 * NOT_SET displays on every check, ONCE only until it is recorded as shown, and RECURRING once
	 * per frequencyDisplayInterval checks.
	 */
	public enum FrequencyType {
		NOT_SET, ONCE, RECURRING
	}

}
