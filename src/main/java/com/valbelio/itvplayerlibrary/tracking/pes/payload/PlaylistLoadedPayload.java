/*
 * PLAYLIST_LOADED payload that holds the playlist source and the load time. Gson writes them as
 * "src" and "timeTaken", with the time stored as a decimal string.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.payload;

import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;
import com.google.gson.annotations.SerializedName;

public class PlaylistLoadedPayload implements TrackingPayload {

    @SerializedName("src")
    private final String url;
    @SerializedName("timeTaken")
    private final String timeTaken;

    public PlaylistLoadedPayload(@Nullable String src, long timeTaken) {
        this.url = src;
        // The long is turned into text at construction; for example, 1500 becomes "1500", so JSON
        // gets a string and not a number.
        this.timeTaken = Long.toString(timeTaken);
    }

    /**
     * Returns a fixed type, so this payload always reports PLAYLIST_LOADED, whichever event
     * carries it.
     */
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
