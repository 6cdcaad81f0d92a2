package com.valbelio.itvplayer.content.feed;

import com.valbelio.itvplayer.content.feed.parser.WhatsOnFeedParser;
import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Class is the data container for the content items in the What's On feed.
 */
@Deprecated
public class WhatsOnFeedData extends WhatsOnDataProvider implements Serializable, FeedResponseDataItem {
	
	/**
	 * Serial version ID for class serialisation
	 */
	private static final long serialVersionUID = 8344970237171179060L;
	private static final String TAG = WhatsOnFeedData.class.getSimpleName();
	
	private long lastFeedUpdateTimestamp;
	/**
	 * Keyed by channel name; each list is searched in order for the programme on air now.
	 */
	private HashMap<String, ArrayList<WhatsOnTimedDataImpl>> whatsOnChannelData = new HashMap<String, ArrayList<WhatsOnTimedDataImpl>>();

	/**
	 *
	 * Setup the feed that is to be used for displaying the current programme on channels
	 *
	 *
	 * @return the What's On feed URL
	 *
	 */
	public static String getFeedUrl(){
		LibraryProperties libraryProperties = new LibraryProperties(PropertiesReader.getInstance());
		return libraryProperties.getWhatsOnUrl();
	}
	
	public void parseXML(String aInput){
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			xpp.setInput(new StringReader(aInput));			
			WhatsOnFeedParser parser = new WhatsOnFeedParser();
			// Replaces the whole map rather than merging into it; on a parse exception the
			// previous map is kept and only the timestamp resets to 0.
			whatsOnChannelData = parser.readWhatsOnFeed(xpp);
			// Set only after a successful parse; 0 means the last attempt failed.
			lastFeedUpdateTimestamp = System.currentTimeMillis();
		} catch (XmlPullParserException e) {
			DebugLog.e(TAG, "", e);
			lastFeedUpdateTimestamp = 0;
		} catch (IOException ioe){
			DebugLog.e(TAG, "", ioe);
			lastFeedUpdateTimestamp = 0;
		}
	}
		
	/**
	 *
	 * Returns the value object representing what is meant to be currently
	 * on a channel. 
	 *
	 *
	 * @param aChannelName
	 * @return
	 *
	 */
	public WhatsOnTimedDataImpl getCurrentlyOnVO(String aChannelName) {
		WhatsOnTimedDataImpl returnValue = null;
		// Returns null when there is no map, no entry for the channel, or no programme spanning
		// the current time.
		if(whatsOnChannelData != null){
			if(whatsOnChannelData.containsKey(aChannelName)){
				ArrayList<WhatsOnTimedDataImpl> whatsOnList = this.whatsOnChannelData.get(aChannelName);			
				Date currentDate = new Date(); // current date
				Iterator<WhatsOnTimedDataImpl> iterator = whatsOnList.iterator();
				
				while(iterator.hasNext()){
					WhatsOnTimedDataImpl data = iterator.next();
					// If entries overlap, the first matching programme in list order wins.
					if(data.isCurrentlyOn(currentDate)){
						returnValue = data;
						break;
					}
				}
			} else {
				DebugLog.e(TAG, "WhatsOn feed data doesn't contain data for channel: " + aChannelName);
			}
		}
		return returnValue;
	}

	/**
	 * 
	 * Clears the held channel data
	 * 
	 */
	public void resetFeed(){
		// Clears the map in place and leaves the timestamp unchanged.
		this.whatsOnChannelData.clear();
	}
	
	/**
	 * 
	 * Checks to see is feed contains data for specific channel
	 * 
	 *
	 * @param aChannelName
	 * @return
	 * 
	 */
	public boolean hasFeed(String aChannelName){
		// A channel key mapped to null counts as having no feed.
		return this.whatsOnChannelData.get(aChannelName) != null;
	}
	
	public long getLastFeedUpdateTimestamp() {
		return this.lastFeedUpdateTimestamp;		
	}
	
	public void setDataItems(ArrayList<FeedResponseDataItem> aData) {
		// not used
	}
	
	@Override
	public String getTitle() {
		return "WHATS ON";
	}


}
