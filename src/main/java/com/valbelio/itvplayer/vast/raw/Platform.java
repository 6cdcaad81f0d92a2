/*
 * Maps a Platform element's two required attributes, type and group, and returns them with
 * surrounding whitespace trimmed.
 */
package com.valbelio.itvplayer.vast.raw;

import org.simpleframework.xml.Attribute;

/**
 * Class that contains information about the platform details.
 */
public class Platform {

    @Attribute
    private String type;
    @Attribute
    private String group;

    public String getGroup() {
        return group.trim();
    }

    public String getType() {
        return type.trim();
    }

    /**
     * Prints the untrimmed field values.
     */
    @Override
    public String toString() {
        return "Platform{" +
                "type='" + type + '\'' +
                ", group='" + group + '\'' +
                '}';
    }
}
