/*
 * Maps an XML element's optional version attribute and its text content through Simple XML
 * annotations; the getters trim whitespace on read, while toString shows the raw, untrimmed
 * values.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

@SuppressWarnings("FieldCanBeLocal")
public class AdSystem {

    @Attribute(name = "version", required = false)
    private String version;

    @Text()
    private String value;

    public String getVersion() {
        return version != null ? version.trim() : null;
    }

    public String getValue() {
        return value != null ? value.trim() : null;
    }

    @Override
    public String toString() {
        return "AdSystem{" +
                "version='" + version + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
