package com.valbelio.itvplayer.vast.raw;

import org.simpleframework.xml.Text;

/**
 * Description class is the element containing the description of the ad.
 */
public class Description {

    /**
     * Required text, so parsing fails when the Description element has no content.
     */
    @Text
    private String value;

    /**
     * @return the value of the description.
     */
    public String getValue() {
        // Null only when unset; otherwise whitespace is trimmed.
        return value != null ? value.trim() : null;
    }

    @Override
    public String toString() {
        return "Description{" +
                "value='" + value + '\'' +
                '}';
    }
}
