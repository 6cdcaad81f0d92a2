/*
 * Immutable holder for the values a playlist parser extracts; each value is read from the given
 * key map, and an absent key becomes null.
 */
package com.velnodex.admanagement.internal;

import java.util.Map;

final public class PlaylistPayload {
    public final String analyticUrl;
    public final int intersegmentTimeout;
    public final String location;
    public final String pauseUrl;
    public final String sessionIdentifier;

    /**
     * The timeout is stored exactly as passed; DashManifestParser passes 1600.
     */
    public PlaylistPayload(Map<String, String> playlistKeyValues, int timeout) {
        this.sessionIdentifier = playlistKeyValues.get("SESSIONIDENTIFIER");
        this.location = playlistKeyValues.get("LOCATION");
        this.analyticUrl = playlistKeyValues.get("ANALYTICURL");
        this.pauseUrl = playlistKeyValues.get("PAUSEURL");
        this.intersegmentTimeout = timeout;
    }

    public String getAnalyticUrl() {
        return this.analyticUrl;
    }

    public int getIntersegmentTimeout() {
        return this.intersegmentTimeout;
    }

    public String getLocation() {
        return this.location;
    }

    public String getPauseUrl() {
        return this.pauseUrl;
    }

    public String getSessionIdentifier() {
        return this.sessionIdentifier;
    }
}
