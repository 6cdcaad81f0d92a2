package com.valbelio.itvplayer.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

/**
 * The ClickThrough class contains the URL that should be accessed when the ad is clicked.
 */
public class ClickThrough {

    /**
     * Required attribute, so a click-through element without an id fails to parse.
     */
    @Attribute
    private String id;
    @Text
    private String value;

    /**
     * @return an identifier related to the click through URL.
     */
    public String getId() {
        return id != null ? id.trim() : null;
    }

    /**
     * @return the URL the user should be sent when the ad is clicked.
     */
    public String getValue() {
        // Surrounding whitespace is removed, e.g. a URL wrapped in newlines comes back bare.
        return value != null ? value.trim() : null;
    }

    @Override
    public String toString() {
        return "ClickThrough{" +
                "id='" + id + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
