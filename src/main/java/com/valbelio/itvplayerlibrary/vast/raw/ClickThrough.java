/*
 * Binds an element's text and its optional id attribute through Simple XML; both getters trim on
 * read and pass null through, so callers must handle a missing id or text.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

@SuppressWarnings("FieldCanBeLocal")
public class ClickThrough {
    /**
     * Optional attribute, so an element without id still parses.
     */
    @Attribute(required = false)
    private String id;

    @Text()
    private String value;

    public String getId() {
        return id != null ? id.trim() : null;
    }

    public String getValue() {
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
