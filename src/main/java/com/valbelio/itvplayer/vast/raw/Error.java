/*
 * Holds the text of an Error XML element, read by Simple XML, and returns it trimmed as a URL.
 */
package com.valbelio.itvplayer.vast.raw;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "Error")
public class Error {

    @Text(required = false)
    private String value;

    /**
     * Strips surrounding whitespace from the element text; returns null when the element had no
     * text.
     */
    public String getUrl() {
        if (value == null) {
            return null;
        } else {
            return value.trim();
        }
    }

    @Override
    public String toString() {
        return "Error{" +
                "value='" + value + '\'' +
                '}';
    }
}
