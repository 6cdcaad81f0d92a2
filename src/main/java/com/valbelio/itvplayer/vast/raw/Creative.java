package com.valbelio.itvplayer.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * Creative class contains one creative which will be read by the VAST parser.
 */
public class Creative {
    /**
     * All three attributes are optional; each getter returns null when its attribute is missing.
     */
    @Attribute(name = "id", required = false)
    private String id;
    @Attribute(name = "sequence", required = false)
    private String sequence;
    /**
     * The XML attribute is named "AdID" with that exact casing.
     */
    @Attribute(name = "AdID", required = false)
    private String adId;
    @Element(name = "Linear", required = false)
    private Linear linear;

    /**
     * @return the creative id.
     */
    public String getId() {
        return id != null ? id.trim() : null;
    }

    /**
     * @return the sequence order.
     */
    public String getSequence() {
        // Kept as text and not parsed, so callers must convert it to a number themselves.
        return sequence != null ? sequence.trim() : null;
    }

    /**
     * @return the ad id.
     */
    public String getAdId() {
        return adId != null ? adId.trim() : null;
    }

    /**
     * @return the linear data.
     */
    public Linear getLinear() {
        // Null when the creative has no Linear element.
        return linear;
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
