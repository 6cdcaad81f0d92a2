/*
 * Payload for the playlist-loaded event, serialized with JSON keys src and timeTaken; it reports
 * PLAYLIST_LOADED as its tracking type, matching PlaylistLoadedTrackingEvent.
 */
package com.valbelio.itvplayerlibrary.pes.payload;

import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;
import com.google.gson.annotations.SerializedName;

public class PlaylistLoadedPayload implements TrackingPayload {

    /**
     * May be null; with Gson's default settings a null field is left out of the JSON.
     */
    @Nullable @SerializedName("src") private final String url;
    @SerializedName("timeTaken") private final String timeTaken;

    public PlaylistLoadedPayload(@Nullable String src, long timeTaken) {
        url = src;
        // The duration is kept as text, so 1500 is stored as the string 1500 and appears quoted in
        // JSON; no unit is recorded.
        this.timeTaken = Long.toString(timeTaken);
    }

    @Override
    public TrackingEventType getTrackingEventType() {
        return TrackingEventType.PLAYLIST_LOADED;
    }

    @Nullable
    public String getUrl() {
        return url;
    }
    public String getTimeTaken() {
        return timeTaken;
    }

    @Override
    public String toString() {
        return "PlaylistLoadedPayload{" +
                "url='" + url + '\'' +
                ", timeTaken='" + timeTaken + '\'' +
                '}';
    }
}
