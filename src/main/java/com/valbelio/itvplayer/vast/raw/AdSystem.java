package com.valbelio.itvplayer.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

/**
 * The AdSystem class contains the details of the system that was used to serve the ad.
 */
public class AdSystem {
    /**
     * Optional attribute, so version stays null when the AdSystem element has none.
     */
    @Attribute(name = "version", required = false)
    private String version;
    @Text
    private String value;

    /**
     * @return the version of the ad serving system.
     */
    public String getVersion() {
        // Trimming drops surrounding whitespace, e.g. " 4.1\n" gives "4.1"; absent values stay
        // null.
        return version != null ? version.trim() : null;
    }

    /**
     * @return the value of ad serving system.
     */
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
