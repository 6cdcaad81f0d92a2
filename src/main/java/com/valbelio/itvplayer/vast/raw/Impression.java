package com.valbelio.itvplayer.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * The Impression object represents a pixel-like tag that is fired anytime the VAST tag has been
 * served.
 */
@Root(name = "Impression")
public class Impression {
    @Attribute(name = "id", required = false)
    private String id;

    /**
     * Optional text, so an empty Impression element parses with a null value.
     */
    @Text(required = false)
    private String value;

    /**
     * @return the id of the impression.
     */
    public String getId() {
        return id != null ? id.trim() : null;
    }

    /**
     * @return the url to be hit to record the impression.
     */
    public String getValue() {
        // Returns null for an empty element rather than an empty string.
        return value != null ? value.trim() : null;
    }

    @Override
    public String toString() {
        return "Impression{" +
                "id='" + id + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
