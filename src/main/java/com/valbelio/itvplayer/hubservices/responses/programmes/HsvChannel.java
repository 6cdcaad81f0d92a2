package com.valbelio.itvplayer.hubservices.responses.programmes;

import android.support.annotation.NonNull;

import com.squareup.moshi.Json;

/**
 * Channels information
 * <p/>
 * Example json structure:
 * <pre>{@code
    "channel": {
    "name": "Channel d",
    "strapline": "UK's fastest growing all-day entertainment channel.",
    "_links": {
    "video": {
    "href": "..."
    }
    }
    }
 * }</pre>
 */
public class HsvChannel {

    @NonNull
    private final String name;

    @NonNull
    private final String strapline;

    /**
     * Moshi reads the JSON key "_links" into this field, so renaming the field does not change the
     * key.
     */
    @Json(name = "_links")
    @NonNull
    private final HsvLinksInChannel links;

    /**
     * All three arguments are stored as given; none is checked for null despite the annotations.
     */
    public HsvChannel(String name, String strapline, HsvLinksInChannel links) {
        this.name = name;
        this.strapline = strapline;
        this.links = links;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getStrapline() {
        return strapline;
    }

    @NonNull
    public HsvLinksInChannel getLinks() {
        return links;
    }

}
