package com.valbelio.itvplayer.vast.raw;

import org.simpleframework.xml.Text;

/**
 * AdTitle contains the name of the ad.
 */
public class AdTitle {

    /**
     * Required text, so parsing fails when the AdTitle element has no content.
     */
    @Text
    private String value;

    /**
     * @return the name of the ad.
     */
    public String getValue() {
        // Returns null only when unset; otherwise surrounding whitespace is removed.
        return value != null ? value.trim() : null;
    }

    @Override
    public String toString() {
        return "AdTitle{" +
                "value='" + value + '\'' +
                '}';
    }
}
