package com.valbelio.itvplayer.network;

import com.valbelio.itvplayer.global.CrashlyticsWrapper;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Creates uris from strings.
 *
 */
public class UriFactory {

    private final CrashlyticsWrapper crashlyticsWrapper;

    /**
     * Initialises the crash wrapper
     *
     * @param crashlyticsWrapper CrashlyticsWrapper
     */
    public UriFactory(CrashlyticsWrapper crashlyticsWrapper) {
        this.crashlyticsWrapper = crashlyticsWrapper;
    }
    /**
     * This creates a URI from a given String representation
     *
     * @param uriString the string to parse
     * @return URI object, or null if the string is not a valid URI
     */
    public URI create(String uriString) {
        try {
            // A null argument throws NullPointerException, which is not caught here.
            return new URI(uriString);
        } catch (URISyntaxException e) {
            // A parse failure is logged rather than thrown, so callers must handle a null result.
            crashlyticsWrapper.log(e);
            return null;
        }
    }
}
