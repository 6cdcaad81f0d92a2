package com.valbelio.itvplayerlibrary.vast.utils;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.model.ad.AdError;
import com.valbelio.itvplayer.model.ad.AdImpression;
import com.valbelio.itvplayer.model.ad.Event;
import com.valbelio.itvplayerlibrary.vast.model.EventItem;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Examples of using this class: <br/>
 * <code>
 * AdImpression adImpression = EventItemFactory.createImpressionEvent(impression.getValue());
 * </code>
 * <br/>
 * <br/>
 * <code>
 * EventItem trackingEvent = EventItemFactory.createTrackingEvent(type, value);
 * </code>
 */
public final class EventItemFactory {

    /**
     * Creates an AdImpression object
     *
     * @param urlAsString the impression url as a string
     * @return an AdImpression or null if there was an error parsing the url
     */
    @Nullable
    public static AdImpression createImpressionEvent(@Nullable String urlAsString) {
        // A null or malformed url gives null rather than an exception, so callers must skip null
        // results.
        URL url = createUrl(urlAsString);
        return url == null ? null : new AdImpression(url);
    }

    /**
     * Parse the input String and returns a URL object
     *
     * @param urlAsString input url as a string
     * @return a URL, or null if there was a problem parsing
     */
    @Nullable
    private static URL createUrl(String urlAsString) {
        // Only the syntax is checked and no connection is made. new URL(null) throws
        // MalformedURLException, so a null input also ends up as null.
        URL url = null;
        try {
            url = new URL(urlAsString);
        } catch (MalformedURLException e) {
            // an unparseable url is reported as null
        }
        return url;
    }

    /**
     * Creates an {@link EventItem} object
     *
     * @param type  the type of tracking event, i.e. start, firstQuartile...
     * @param value the url to be called
     * @return an {@link EventItem} object or null if there was an error parsing either input
     * string
     */
    @Nullable
    public static EventItem createTrackingEvent(@Nullable String type, @Nullable String value) {
        // Both inputs are parsed before the check. Null is returned if either fails, so the event
        // is dropped.
        Event.Type typeEnum = findEventType(type);
        URL url = createUrl(value);

        if (typeEnum != null && url != null) {
            return new EventItem(typeEnum, url);
        }

        return null;
    }

    /**
     * Finds the {@link com.valbelio.itvplayer.model.ad.Event.Type} corresponding to the String.
     *
     * @param type the type of Event we are dealing with
     * @return the corresponding {@link com.valbelio.itvplayer.model.ad.Event.Type}
     */
    @Nullable
    private static com.valbelio.itvplayer.model.ad.Event.Type findEventType(@Nullable String type) {
        Event.Type enumType = null;

        // Matching ignores case. A null, empty or unlisted name, e.g. "pause", gives null.
        if (type != null && !type.equals("")) {
            if (type.equalsIgnoreCase("start")) {
                enumType = Event.Type.START;
            } else if (type.equalsIgnoreCase("firstQuartile")) {
                enumType = Event.Type.FIRSTQUARTILE;
            } else if (type.equalsIgnoreCase("midpoint")) {
                enumType = Event.Type.MIDPOINT;
            } else if (type.equalsIgnoreCase("thirdQuartile")) {
                enumType = Event.Type.THIRDQUARTILE;
            } else if (type.equalsIgnoreCase("complete")) {
                enumType = Event.Type.COMPLETE;
            } else if (type.equalsIgnoreCase("fullscreen")) {
                enumType = Event.Type.FULLSCREEN;
            }
        }

        return enumType;
    }

    /**
     * Create an {@link com.valbelio.itvplayer.model.ad.AdError} object
     *
     * @param value the error url as a string
     * @return an {@link com.valbelio.itvplayer.model.ad.AdError} object, or null if the url
     * could not be parsed
     */
    @Nullable
    public static AdError createAdError(@Nullable String value) {
        // Same rule as impressions: a null or malformed url gives null.
        URL url = createUrl(value);
        return url == null ? null : new AdError(url);
    }

}
