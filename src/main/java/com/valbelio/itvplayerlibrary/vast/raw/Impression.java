/*
 * Maps an Impression element whose id attribute is required while its text is optional, so an
 * element without id fails to parse but one without text yields a null value; getters trim on
 * read.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "Impression")
public class Impression {

    @Attribute
    private String id;

    @Text(required = false)
    private String value;

    public String getId() {
        return id != null ? id.trim() : null;
    }

    public String getValue() {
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
