/*
 * Parses a user-messaging XML feed with a pull parser into a map from message-type name to the
 * list of messages that apply to the running device. readUserMessagingResponse first records the
 * OS release and the app's version name through init. It then walks the root's children: a child
 * whose first attribute is platform="android" is read by readMessages, and any other child is
 * skipped whole. readMessages builds each Message through readMessage and readFrequency, then
 * keeps it only if doesApplyToThisVersion accepts it against the recorded versions. The map and
 * version fields are instance state that each call resets and then fills.
 */
package com.valbelio.itvplayer.content.feed.parser;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.content.feed.UserMessagingData;
import com.valbelio.itvplayer.content.feed.UserMessagingData.FrequencyType;
import com.valbelio.itvplayer.content.feed.UserMessagingData.UserMessageType;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UserMessagingParser {
	private static final String TAG = UserMessagingParser.class.getSimpleName();
	private static final String REQUIREMENT_PLATFORM = "android";
	
	// XML namespace

    private static final String ns = null;

    // XML element names
    
    private static final String NODE_MESSAGES = "Messages";
    
    private static final String NODE_MESSAGE = "Message";
    private static final String NODE_ID = "Id"; 
    private static final String NODE_HEADER = "Header";
    private static final String NODE_BODY = "Body";
    private static final String NODE_TYPE = "Type";
    private static final String NODE_DISPLAY_INTERVAL = "DisplayInterval";
    private static final String NODE_FREQUENCY = "Frequency";

    // Attributes
    private static final String ATTRIBUTE_PLATFORM = "platform";
    private static final String ATTRIBUTE_TYPE = "type";
    private static final String ATTRIBUTE_OSVERSION = "osversion";
    private static final String ATTRIBUTE_APPVERSION = "appversion";
    
    private static final String FREQUENCY_TYPE_ONCE = "ONCE";
    private static final String FREQUENCY_TYPE_RECURRING = "RECURRING";

    private static final String MESSAGE_TYPE_UNSUPPORTED = "unsupported";
    private static final String MESSAGE_TYPE_HARD = "hardupgrade";
    private static final String MESSAGE_TYPE_SOFT= "softupgrade";
    private static final String MESSAGE_TYPE_OKCTA= "okcta";

	/**
	 * Keyed by UserMessageType.getName(), so each key holds every kept message of one type, in
	 * document order.
	 */
	private HashMap<String, ArrayList<UserMessagingData>> messages = new HashMap<String, ArrayList<UserMessagingData>>();
	private String currentOsVersion;
	private String currentAppVersion;
	
	public UserMessagingParser() {
		super();
	}

	public HashMap<String, ArrayList<UserMessagingData>> readUserMessagingResponse(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		DebugLog.d( TAG, "readUserMessagingResponse");
		
		// initialize
		init();

		// A fresh map per call, so a map returned by an earlier call is not changed by a later
		// parse.
		messages = new HashMap<String, ArrayList<UserMessagingData>>();
		
		// Moves to the root start tag without checking its name; the loop below then reads the
		// root's direct children until the root's end tag.
		parser.nextTag();
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() == XmlPullParser.START_TAG) {
				// only the first attribute is checked for the platform
				int attributeCount = parser.getAttributeCount();
				DebugLog.d( TAG, "attributeCount "+attributeCount);
				if (attributeCount > 0){
					// Only attribute index 0 is read, so <Messages platform="android"> is parsed
					// but <Messages id="1" platform="android"> is skipped.
					String attName = parser.getAttributeName(0);
					attName = attName.trim();
					DebugLog.d( TAG, "attribute name 0: "+attName);
					if (attName.equals(ATTRIBUTE_PLATFORM)){
						String attValue = parser.getAttributeValue(0);
						attValue = attValue.trim();
						DebugLog.d( TAG, "attribute vale 0: "+attValue);
						if (REQUIREMENT_PLATFORM.equals(attValue)){
							// readMessages requires this element to be named Messages, so a
							// platform="android" element with another name makes require throw
							// XmlPullParserException.
							readMessages(parser);
							// readMessages leaves the parser on the element's END_TAG; falling
							// through to skip would throw IllegalStateException, because skip
							// needs a START_TAG.
							continue;
						}
					}
				}
				skip(parser);
			}
		}
		return messages;
	}

	private void init(){
		DebugLog.d( TAG, "initialize");
		// Initialize the version information
        currentOsVersion = android.os.Build.VERSION.RELEASE;
        // Stays "unknown" when the package lookup fails, so app-version patterns are then matched
        // against that text.
        currentAppVersion = "unknown";
        PackageManager manager = ItvPlayerApplication.getAppContext().getPackageManager();
        try {
                PackageInfo info = manager.getPackageInfo(ItvPlayerApplication.getAppContext().getPackageName(), 0);
                currentAppVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
                DebugLog.d(TAG,"",e);
                e.printStackTrace();
        }
        DebugLog.d( TAG, "currentOsVersion:"+currentOsVersion+" currentAppVersion:"+currentAppVersion);
	}
	
	private void readMessages(XmlPullParser parser) throws XmlPullParserException, IOException {
		String nodeName = parser.getName();
		DebugLog.d( TAG, "readMessages " + nodeName);

		parser.require(XmlPullParser.START_TAG, ns, NODE_MESSAGES);
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() == XmlPullParser.START_TAG) {
				nodeName = parser.getName();
				DebugLog.d( TAG, "(readMessages) node name: " + nodeName);

				if (nodeName.equals(NODE_MESSAGE)) {
					UserMessagingData userMessagingData = readMessage(parser);
					// check if this message applies to this version
					if (doesApplyToThisVersion(userMessagingData)) {
						// Messages with an unrecognised type attribute are grouped under NOT_SET's
						// name; several Messages blocks append to the same lists.
						ArrayList<UserMessagingData> messageData = messages.get(userMessagingData.getMessageType().getName());
						if (messageData == null) {
							messageData = new ArrayList<UserMessagingData>();
						}
						messageData.add(userMessagingData);
						// Re-putting an existing list is harmless; the put only matters when a new
						// list was created above.
						messages.put(
								userMessagingData.getMessageType().getName(),
								messageData);
					}
				} else {
					skip(parser);
				}
			}
		}
	}

	/**
	 * Attribute names are compared untrimmed while values are trimmed; child elements other than
	 * Id, Header, Body and Frequency are skipped.
	 */
	private UserMessagingData readMessage(XmlPullParser parser) throws XmlPullParserException, IOException {
		String nodeName;
		DebugLog.d( TAG, "readMessage");

		int id = 0;
		String header = "";
		String body = "";
		
		parser.require(XmlPullParser.START_TAG, ns, NODE_MESSAGE);

		UserMessageType messageType = UserMessageType.NOT_SET;
		String osVersionRegExp = "";
		String appVersionRegExp = "";
		
		// Get attributes
		int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
        	String attName = parser.getAttributeName(i);
        	String attValue = parser.getAttributeValue(i);
        	attValue = attValue.trim();
            if (ATTRIBUTE_TYPE.equals(attName)) {
            	// Case-sensitive mapping; for example "HardUpgrade" yields NOT_SET.
            	messageType = getMessageTypeFromString(attValue);
            } else if (ATTRIBUTE_OSVERSION.equals(attName)) {
            	osVersionRegExp = attValue;
            } else if (ATTRIBUTE_APPVERSION.equals(attName)) {
            	appVersionRegExp = attValue;
            } 
        }

        FrequencyType frequencyType = UserMessagingData.FrequencyType.NOT_SET;
        int frequencyDisplayInterval = 0;
        
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() == XmlPullParser.START_TAG) {
				nodeName = parser.getName();
				DebugLog.d( TAG, "(readMessage) node name: " + nodeName);

				if (nodeName.equals(NODE_ID)) {
					String tempId = readText(parser);
					// Not caught here, so an empty or non-numeric Id throws NumberFormatException
					// out of readUserMessagingResponse.
					id = Integer.parseInt(tempId);
					DebugLog.d( TAG, "(readMessage) node value: " + id);
				} else if (nodeName.equals(NODE_HEADER)) {
					header = readText(parser);
					DebugLog.d( TAG, "(readMessage) node value: " + header);
				} else if (nodeName.equals(NODE_BODY)) {
					body = readText(parser);
					DebugLog.d( TAG, "(readMessage) node value: " + body);
				} else if (nodeName.equals(NODE_FREQUENCY)) {
					// Without a Frequency element the message keeps type NOT_SET and interval 0.
					FrequencyData frequencyData = readFrequency(parser);
					frequencyType = frequencyData.frequencyType;
					frequencyDisplayInterval = frequencyData.frequencyDisplayInterval;
					DebugLog.d( TAG, "(readMessage) node value: "+ frequencyType.name());
					DebugLog.d( TAG, "(readMessage) node value: " + frequencyDisplayInterval);
				} else {
					skip(parser);
				}
			}
		}

		UserMessagingData resUserMessageData = new UserMessagingData(messageType,
				osVersionRegExp,appVersionRegExp,id,header,body,frequencyType,frequencyDisplayInterval);

		return resUserMessageData;
	}

	
	private FrequencyData readFrequency(XmlPullParser parser) throws XmlPullParserException, IOException {
		String nodeName;
		
		parser.require(XmlPullParser.START_TAG, ns, NODE_FREQUENCY);
		
		FrequencyData frequencyData = new FrequencyData();
		
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() == XmlPullParser.START_TAG) {
				nodeName = parser.getName();
				DebugLog.d( TAG, "(readFrequency) node name: " + nodeName);

				if (nodeName.equals(NODE_TYPE)) {
					String frequencyTypeStr = readText(parser);
					frequencyData.frequencyType = getFrequencyTypeFromString(frequencyTypeStr);
				} else if (nodeName.equals(NODE_DISPLAY_INTERVAL)) {
					String frequencyDisplayIntervalStr = readText(parser);
					// Fallback used when the text does not parse; with Math.max below, "abc" gives
					// 1, "-3" gives 1, "0" gives 1 and "5" gives 5. An absent DisplayInterval
					// element leaves the constructor's 0.
					int frequencyDisplayIntervalInt = 1;
					try{
						frequencyDisplayIntervalInt = Integer.parseInt(frequencyDisplayIntervalStr);
					} catch (NumberFormatException e){
						// do nothing
					}
					// interval is never less than 1
					frequencyData.frequencyDisplayInterval = Math.max(1, frequencyDisplayIntervalInt);
				} else {
					skip(parser);
				}
			}
		}
	    
	    return frequencyData;
	}
	
	/**
	 * Holder that lets readFrequency return the type and the interval together.
	 */
	private class FrequencyData {
		public FrequencyType frequencyType;
		public int frequencyDisplayInterval;
		
		public FrequencyData(){
			frequencyType = UserMessagingData.FrequencyType.NOT_SET;
			frequencyDisplayInterval = 0;
		}
	}
	
	/**
	 * Exact, case-sensitive comparison of the trimmed attribute value; anything unmatched,
	 * including an empty value, maps to NOT_SET.
	 */
	private UserMessageType getMessageTypeFromString(String aMessageType){
		if (MESSAGE_TYPE_UNSUPPORTED.equals(aMessageType)){
			return UserMessageType.UNSUPPORTED;
		} else if (MESSAGE_TYPE_HARD.equals(aMessageType)){
			return UserMessageType.HARD;
		} else if (MESSAGE_TYPE_SOFT.equals(aMessageType)){
			return UserMessageType.SOFT;
		} else if (MESSAGE_TYPE_OKCTA.equals(aMessageType)){
			return UserMessageType.OKCTA;
		}
		return UserMessageType.NOT_SET;
	}

	/**
	 * Input comes trimmed from readText; matching is case-sensitive, so "once" maps to NOT_SET.
	 */
	private FrequencyType getFrequencyTypeFromString(String aFrequencyType){
		if (FREQUENCY_TYPE_ONCE.equals(aFrequencyType)){
			return FrequencyType.ONCE;
		} else if (FREQUENCY_TYPE_RECURRING.equals(aFrequencyType)){
			return FrequencyType.RECURRING;
		}
		return FrequencyType.NOT_SET;
	}

	/**
	 * An empty pattern places no limit on that version. String.matches must match the whole
	 * string, so osversion "4\.4.*" accepts release "4.4.2", but "4" does not accept "4.4.2".
	 */
	private boolean doesApplyToThisVersion(UserMessagingData userMessagingData){
		boolean osMatches = true;
		if (!TextUtils.isEmpty(userMessagingData.getOSVersionRegExp())){
			osMatches = currentOsVersion.matches(userMessagingData.getOSVersionRegExp());
		}
		
		boolean appMatches = true;
		if (!TextUtils.isEmpty(userMessagingData.getAppVersionRegExp())){
			appMatches = currentAppVersion.matches(userMessagingData.getAppVersionRegExp());
		}
		
		DebugLog.d( TAG, "doesApplyToThisVersion osMatches: "+osMatches + " appMatches:" + appMatches);
		return osMatches && appMatches;
	}
	
	/**
	 * Reads a text-only element. If text follows, it is trimmed and nextTag moves to the element's
	 * end tag; an empty element yields "" with next() already on that end tag. In both cases the
	 * caller's loop resumes on the END_TAG.
	 */
	private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
		String result = "";
		if (parser.next() == XmlPullParser.TEXT) {
			result = parser.getText();
			result = result.trim();
			parser.nextTag();
		}
		return result;
	}

	/**
	 * Consumes the current element and all its descendants by counting depth, leaving the parser
	 * on its END_TAG. For <a><b/></a>: a gives 1, b's start gives 2, b's end gives 1 and a's end
	 * gives 0.
	 */
	private void skip(XmlPullParser parser) throws XmlPullParserException,
			IOException {
		if (parser.getEventType() != XmlPullParser.START_TAG) {
			throw new IllegalStateException();
		}
		int depth = 1;
		while (depth != 0) {
			switch (parser.next()) {
			case XmlPullParser.END_TAG:
				depth--;
				break;
			case XmlPullParser.START_TAG:
				depth++;
				break;
			default:
				break;
			}
		}
	}

}
