package com.valbelio.itvplayer.vast.raw;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * The Extension class contains information related to an extension mechanism in VAST.
 */
public class Extension {

    /**
     * Every field is optional, so every getter may return null.
     */
    @Attribute(required = false)
    private String type;
    @Attribute(required = false)
    private String platformType;
    /**
     * Platform's own type and group attributes are required, so a Platform element missing either
     * one fails parsing.
     */
    @Element(name = "Platform", required = false)
    private Platform platform;
    /**
     * Read as a child element's text, not as an attribute.
     */
    @Element(name = "Prompt", required = false)
    private String prompt;
    @ElementList(name = "AdVerifications", required = false)
    private List<Verification> verifications;

    /**
     * @return a list of verifications.
     */
    public List<Verification> getAdVerifications() {
        // Returns the parsed list itself, or null when no AdVerifications element is present.
        return verifications;
    }

    /**
     * @return details related to the platform where the ad is served.
     */
    public Platform getPlatform() {
        return platform;
    }

    /**
     * @return details related to the extension type that is being provided.
     */
    public String getType() {
        return type != null ? type.trim() : null;
    }

    /**
     * @return details related to the platform type the ad is being served on.
     */
    public String getPlatformType() {
        return platformType != null ? platformType.trim() : null;
    }

    /**
     * @return a prompt value.
     */
    public String getPrompt() {
        // Whitespace around the prompt text is removed; an absent prompt stays null.
        return prompt != null ? prompt.trim() : null;
    }

    @Override
    public String toString() {
        return "Extension{" +
                "type='" + type + '\'' +
                ", platformType='" + platformType + '\'' +
                ", platform='" + platform + '\'' +
                ", prompt='" + prompt + '\'' +
                '}';
    }
}
