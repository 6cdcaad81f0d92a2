package com.valbelio.itvplayer.content.feed;

import android.os.Build;

import com.valbelio.itvplayer.ItvPlayerPreferences;
import com.valbelio.itvplayer.content.feed.parser.UserMessagingParser;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Encapsulates methods for accessing feed data relating to
 * User Messages
 *
 */
public class UserMessagingFeedData extends UserMessagingDataProvider implements Serializable, FeedResponseDataItem{
	
	/**
	 * Serial version ID for class serialisation
	 */
	private static final long serialVersionUID = -6356446678676722221L;
	private static final String TAG = UserMessagingFeedData.class.getSimpleName();
	private UserMessagingData highestPriorityUserMessage;
	private long lastFeedUpdateTimestamp;
	
	/**
	 *
	 * Returns the URL of the user messaging feed, depending on the device manufacturer
	 *
	 *
	 * @return the user messaging feed URL
	 *
	 */
	public static String getFeedUrl(){
		// This is an exact, case-sensitive match on the manufacturer string; any other value gets
		// the default feed URL.
		if(Build.MANUFACTURER.equals("Amazon"))	{
			return PropertiesReader.getInstance().getProperty("http.user_messaging_url.amazon");
		} else {
			return PropertiesReader.getInstance().getProperty("http.user_messaging_url");
		}

	}
	
	public void parseXML(String aInput){
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			xpp.setInput(new StringReader(aInput));			
			UserMessagingParser parser = new UserMessagingParser();
			HashMap<String, ArrayList<UserMessagingData>> iUserMessagingData = parser.readUserMessagingResponse(xpp);
			// A null result leaves both the previous message and the timestamp untouched.
			if(iUserMessagingData != null){
				lastFeedUpdateTimestamp = System.currentTimeMillis();
				// This can store null when no message is due, replacing an earlier selection.
				highestPriorityUserMessage = getHighestPriorityMessage(iUserMessagingData);
			}
		} catch (XmlPullParserException e) {
			DebugLog.e(TAG, "", e);
			// A timestamp of 0 marks the last parse as failed; the previously selected message is
			// kept.
			lastFeedUpdateTimestamp = 0;
		} catch (IOException ioe){
			DebugLog.e(TAG, "", ioe);
			lastFeedUpdateTimestamp = 0;
		}
		
		
	}
	
	/**
	 * Checks data retrieved from feed for items of highest priority to be shown to the user
	 * @param aUserMessages - Content of user messaging feed parsed into POJOs
	 * @return UserMessaging object to be processed by presenter.
	 */
	private UserMessagingData getHighestPriorityMessage(HashMap<String, ArrayList<UserMessagingData>> aUserMessages) {
		// The order of priority :
		// Unsupported message
		// Hard upgrade
		// Soft upgrade
		// ok call to action
		
		UserMessagingData returnValue = null;
		
		
		// Unsupported message
		if(aUserMessages.containsKey(UserMessagingData.UserMessageType.UNSUPPORTED.getName())){
			// select the first one.
			ArrayList<UserMessagingData> list = aUserMessages.get(UserMessagingData.UserMessageType.UNSUPPORTED.getName());
			// Takes the first entry without frequency checks, so unsupported and hard upgrade
			// messages are selected on every parse.
			returnValue = list.get(0);
		}
		
		// Hard Upgrade message
		if(returnValue == null && aUserMessages.containsKey(UserMessagingData.UserMessageType.HARD.getName())){
			// select the first one.
			ArrayList<UserMessagingData> list = aUserMessages.get(UserMessagingData.UserMessageType.HARD.getName());
			returnValue = list.get(0);
		}
		
		
		// Soft Upgrade message
		if(returnValue == null && aUserMessages.containsKey(UserMessagingData.UserMessageType.SOFT.getName())){
			// Reached only when no unsupported or hard message was chosen, so soft upgrade
			// counters do not advance while those are present.
			ArrayList<UserMessagingData> list = aUserMessages.get(UserMessagingData.UserMessageType.SOFT.getName());
			// There may be many messages of soft upgrade so use the frequency type to determine which to display
			returnValue = getMessageBasedOnFrequency(list);
		}
		
		// OK call to action messages
		if(returnValue != null && aUserMessages.containsKey(UserMessagingData.UserMessageType.OKCTA.getName())){
			// Called for its side effect: ONCE entries it reaches are marked shown and RECURRING
			// counters advance, even though the result is discarded.
			ArrayList<UserMessagingData> list = aUserMessages.get(UserMessagingData.UserMessageType.OKCTA.getName());
			// a higher priority message is shown; only update the frequency state.
			getMessageBasedOnFrequency(list);
		} else if(aUserMessages.containsKey(UserMessagingData.UserMessageType.OKCTA.getName())){
			// An OK message becomes the result only when nothing of higher priority was chosen.
			ArrayList<UserMessagingData> list = aUserMessages.get(UserMessagingData.UserMessageType.OKCTA.getName());
			returnValue = getMessageBasedOnFrequency(list);
			
		}
		
		return returnValue;
	}

	/**
	 * Checks against preferences if user messaging should be displayed
	 * @param aList
	 * @return UserMessagingData to be presented to the user.
	 */
	private UserMessagingData getMessageBasedOnFrequency(ArrayList<UserMessagingData> aList) {
		// iterate through list of messages of the same message type
		// and return the first one that is due to be displayed.
		UserMessagingData returnValue = null;
		
		// Walks the list in feed order and stops at the first due message, so entries after it
		// keep their stored state unchanged.
		for(UserMessagingData umd : aList){
			switch(umd.getFrequencyType()){
			case ONCE :
				// A ONCE message is recorded as shown when it is selected, so later parses skip
				// it.
				boolean isShown = ItvPlayerPreferences.isUserMessageShown(umd.getId());
	
				DebugLog.d(TAG, "isShown:" + isShown);				
				if(!isShown){
					// hasn't been shown so display
					ItvPlayerPreferences.setUserMessageShown(umd.getId()); 
					returnValue = umd;
					// Exits only the switch; the check after the switch ends the loop.
					break;
				}
				break;
			case RECURRING :	
				int counter = ItvPlayerPreferences.getUserMessageCounter(umd.getId());
				DebugLog.d(TAG, "counter:" + counter);
				
				if(counter == 0){
					// counter at start of interval so display this message.
					returnValue = umd;
				}
				
				// Example with an interval of 3: a stored counter of 0 shows the message and
				// stores 1, then 1 stores 2, then 2 resets to 0, so the message shows on every
				// third call. An interval of 1 or less resets on every call and shows every time.
				if(counter >= (umd.getFrequencyDisplayInterval()-1)){
					// reset counter
					ItvPlayerPreferences.setUserMessageCounter(umd.getId(), 0);
				} else {
					// increment counter
					counter++;
					ItvPlayerPreferences.setUserMessageCounter(umd.getId(), counter);
				}
				break;
			case NOT_SET :
				// no frequency set so always display.
				returnValue = umd;
				break;
			}
			// Only want one item returned at most
			// so select the first one and stop processing 
			if(returnValue != null) break;
		}
		
		return returnValue;
		
	}

	/**
	 * Null until a parse selects a message, after resetFeed, or when nothing was due.
	 */
	public UserMessagingData getUserMessage(){
		return highestPriorityUserMessage;
	}
	
	public void setDataItems(ArrayList<FeedResponseDataItem> aData) {
		//not used
	}
	
	/**
	 * Clears the currently held highest priority message
	 */
	public void resetFeed(){
		highestPriorityUserMessage = null;
	}
	
	public long getLastFeedUpdateTimestamp() {
		return this.lastFeedUpdateTimestamp;		
	}

	@Override
	public String getTitle() {
		return "USER MESSAGING";
	}

}
