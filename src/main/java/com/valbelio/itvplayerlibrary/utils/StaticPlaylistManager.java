/*
 * Fills playlist placeholders in a URL: one random UUID, made when the instance is built, goes
 * into every $PlaylistGUID of every URL it handles, while a fresh ten-digit number replaces
 * random=$Random on each call.
 */
package com.valbelio.itvplayerlibrary.utils;

import java.util.UUID;

/**
 * This class determines whether a URL contains Playlist tokens and returns a formatted URL with
 * the required tokens inserted
 */
public class StaticPlaylistManager {
    /**
     * The regex forms escape the dollar sign so replaceAll matches it literally, while the MATCH
     * forms are plain text for contains.
     */
    private static final String GUID_REGEX = "\\$PlaylistGUID";
    private static final String GUID_MATCH = "$PlaylistGUID";
    private static final String TOKEN_REGEX = "random=\\$Random";
    private static final String TOKEN_MATCH = "random=$Random";
    private String playlistGuid;

    public StaticPlaylistManager() {
        playlistGuid = generatePlaylistGuid();
    }

    public boolean isStaticPlaylist(String url) {
        return (url.contains(GUID_MATCH) || url.contains(TOKEN_MATCH));
    }

    public String createUrlWithStaticPlaylistTokensIncluded(String url){
        // Stays null when url is null or holds neither placeholder, so a null result means nothing
        // was replaced.
        String returnedUrl = null;
        if (url != null && url.contains(GUID_MATCH)) {
            returnedUrl = url.replaceAll(GUID_REGEX, playlistGuid);
        }

        if (url != null && url.contains(TOKEN_MATCH)) {
            // keep the GUID already inserted above, if any
            String source = returnedUrl != null ? returnedUrl : url;
            returnedUrl = source.replaceAll(TOKEN_REGEX, "random=" + generateRandomToken());
        }

        return returnedUrl;
    }

    private String generatePlaylistGuid() {
        return UUID.randomUUID().toString();
    }

    private static long generateRandomToken() {
        // Math.random() lies in [0, 1), so the floor spans 0 to 8999999999 and adding 1000000000
        // gives 1000000000 to 9999999999, always ten digits.
        return (long)(Math.floor(Math.random() * 9000000000L) + 1000000000L);
    }
}
