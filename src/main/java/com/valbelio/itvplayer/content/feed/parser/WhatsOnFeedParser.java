/*
 * Parses a schedule XML feed into a map from each channel element's tag name to the list of
 * entries inside it. readWhatsOnFeed requires a WhatsOnSchedule root, hands each child element to
 * readChannel, and readChannel passes each entry child to readEntry, which builds a
 * WhatsOnTimedDataImpl from four text fields. Elements that are not recognised are passed over
 * whole by skip, and readText reads single text values.
 */
package com.valbelio.itvplayer.content.feed.parser;

import com.valbelio.itvplayer.content.feed.WhatsOnTimedDataImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML parser for the What's On schedule feed
 */
@Deprecated
public class WhatsOnFeedParser {
	// XML namespace

    private static final String ns = null;

    // XML element names
    
    private static final String NODE_WHATSONSCHEDULE = "WhatsOnSchedule";
    
    private static final String NODE_CHANNEL = "channel";
    
    private static final String NODE_ENTRY = "entry";
    private static final String NODE_BROADCASTDATE = "broadcastdate"; 
    private static final String NODE_DURATION = "duration";
    private static final String NODE_PROGRAMME_TITLE = "programmetitle";

	public WhatsOnFeedParser() {
		super();
	}

	public HashMap<String,ArrayList<WhatsOnTimedDataImpl>> readWhatsOnFeed(XmlPullParser parser) throws XmlPullParserException, IOException {
		HashMap<String,ArrayList<WhatsOnTimedDataImpl>> resChannelMap = new HashMap<String,ArrayList<WhatsOnTimedDataImpl>>();
		
		parser.nextTag();
		// Throws XmlPullParserException if the first tag is not WhatsOnSchedule.
		parser.require(XmlPullParser.START_TAG, ns, NODE_WHATSONSCHEDULE);
	    while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() == XmlPullParser.START_TAG) {
				 // Any child of the root counts as a channel and its tag name is the key, so a
				 // repeated tag name replaces the earlier list in the map.
				 String channelName = parser.getName();
				 ArrayList<WhatsOnTimedDataImpl> currentWhatsOns = readChannel(parser);
				 resChannelMap.put(channelName, currentWhatsOns);
			}
	     }  
	    
		return resChannelMap;
	    
	}
	
	/**
	 * Starts on the channel's START_TAG and returns on its END_TAG; only entry children are kept,
	 * in document order.
	 */
	private ArrayList<WhatsOnTimedDataImpl> readChannel(XmlPullParser parser) throws XmlPullParserException, IOException {
		ArrayList<WhatsOnTimedDataImpl> resWhatsOnArrayList = new ArrayList<WhatsOnTimedDataImpl>();
	    
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() == XmlPullParser.START_TAG) {
				 String nodeName = parser.getName();
				 if (nodeName.equals(NODE_ENTRY)) {
					 WhatsOnTimedDataImpl entry = readEntry(parser);
					 resWhatsOnArrayList.add(entry);
				 } else {
					 skip(parser);
				 }
			}
	    }  
		return resWhatsOnArrayList;
	}

	/**
	 * Each field stays "" when its element is absent; the duration is passed on as unparsed text.
	 */
	private WhatsOnTimedDataImpl readEntry(XmlPullParser parser) throws XmlPullParserException, IOException {
		parser.require(XmlPullParser.START_TAG, ns, NODE_ENTRY);
	    
		String channel = "";
		String broadcastDate = "";
	    String durationStr = "";
	    String programmeTitle = "";
		
	    while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() == XmlPullParser.START_TAG) {
				String nodeName = parser.getName();
				if (nodeName.equals(NODE_CHANNEL)) {
					channel = readText(parser);
				} else if (nodeName.equals(NODE_BROADCASTDATE)) {
					broadcastDate = readText(parser);
				} else if (nodeName.equals(NODE_DURATION)) {
					durationStr = readText(parser);
				} else if (nodeName.equals(NODE_PROGRAMME_TITLE)) {
					programmeTitle = readText(parser);
				}
				else {
					skip(parser);
				}
			}
	    }  
	    
	    WhatsOnTimedDataImpl resWhatsOnData = new WhatsOnTimedDataImpl(channel,broadcastDate,durationStr,programmeTitle);
	    return resWhatsOnData;
	}
	
	/**
	 * Returns the trimmed text and leaves the parser on the element's END_TAG; an empty element
	 * yields "".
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
	 * Depth-counting skip that ends on the skipped element's END_TAG; it throws
	 * IllegalStateException unless it starts on a START_TAG.
	 */
	private void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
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
	        }
	    }
	 }
	

}
