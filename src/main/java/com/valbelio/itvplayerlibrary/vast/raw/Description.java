/*
 * Binds an element's text content through Simple XML; getValue trims it and returns null when no
 * text was bound.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import org.simpleframework.xml.Text;

public class Description {
    @Text()
    private String value;

    public String getValue() {
        return value != null ? value.trim() : null;
    }

    @Override
    public String toString() {
        return "Description{" +
                "value='" + value + '\'' +
                '}';
    }
}
