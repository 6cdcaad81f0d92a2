/*
 * Records a failed tracking request as one entry for the session error collection and serialises
 * it to JSON. Each entry holds the error code, tracking URL, event and ad break and media
 * identifiers. These are fixed at construction and read back through plain getters.
 */
package com.velnodex.admanagement;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class TrackingErrors extends SessionErrors<TrackingErrors.Error> 
{
    public static class Error extends SessionErrors.Error
    {
        public final String url;
        public final int errorCode;
        public final String event;
        public final String adbreakIdentifier;
        public final String mediaIdentifier;

        /**
         * The error code comes before the URL here, which differs from the order of the field
         * declarations.
         */
        public Error(final int errorCode, final String url, final String event,
                     final String adbreakID, final String mediaID) 
        {
            this.url = url;
            this.errorCode = errorCode;
            this.event = event;
            this.adbreakIdentifier = adbreakID;
            this.mediaIdentifier = mediaID;
        }

        public String getAdbreakIdentifier() 
        {
            return adbreakIdentifier;
        }

        public int getErrorCode() 
        {
            return errorCode;
        }

        public String getEvent() 
        {
            return event;
        }

        public String getMediaIdentifier() 
        {
            return mediaIdentifier;
        }

        public String getUrl() 
        {
            return url;
        }

        @Override
        public String toJsonString() 
        {
            // Every value is stored as a string, so an error code of 500 is written as "500"
            // rather than as a number. The timestamp comes from the inherited getUtcTimestamp.
            final LinkedHashMap<String, String> map = new LinkedHashMap<>();

            map.put("adbreakIdentifier", getAdbreakIdentifier());
            map.put("errorCode", Integer.toString(getErrorCode()));
            map.put("event", getEvent());
            map.put("mediaIdentifier", getMediaIdentifier());
            map.put("trackingUrl", getUrl());
            map.put("utcTimestamp", getUtcTimestamp());

            return new JSONObject(map).toString();
        }
    }
}
