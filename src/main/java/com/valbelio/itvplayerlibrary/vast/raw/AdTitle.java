/*
 * Binds an element's text content through Simple XML, and getValue returns it trimmed, or null
 * when no text was bound.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import org.simpleframework.xml.Text;

public class AdTitle {

    @Text()
    private String value;

    public String getValue() {
        return value != null ? value.trim() : null;
    }

    @Override
    public String toString() {
        return "AdTitle{" +
                "value='" + value + '\'' +
                '}';
    }
}
