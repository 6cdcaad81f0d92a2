/*
 * Maps an element that must hold one nested Linear child and may carry three attributes; parsing
 * fails if Linear is absent, whereas a missing attribute leaves its field null.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

@SuppressWarnings("FieldCanBeLocal")
public class Creative {
    @Element(name = "Linear")
    private Linear linear;

    @Attribute(name = "id", required = false)
    private String id;

    @Attribute(name = "sequence", required = false)
    private String sequence;

    /**
     * The attribute name is AdID with exactly this casing, since Simple XML matches names as
     * written; any other casing would leave adId null.
     */
    @Attribute(name = "AdID", required = false)
    private String adId;

    public Linear getLinear() {
        return linear;
    }

    public String getId() {
        return id != null ? id.trim() : null;
    }

    public String getSequence() {
        return sequence != null ? sequence.trim() : null;
    }

    public String getAdId() {
        return adId != null ? adId.trim() : null;
    }

    @Override
    public String toString() {
        return "Creative{" +
                "id='" + id + '\'' +
                ", sequence='" + sequence + '\'' +
                ", adId='" + adId + '\'' +
                ", linear=" + linear +
                '}';
    }
}
