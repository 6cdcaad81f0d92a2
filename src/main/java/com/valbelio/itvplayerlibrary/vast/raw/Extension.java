/*
 * Maps an extension element with two required attributes, type and platformType, and an optional
 * Prompt child; a missing attribute fails the parse.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

@SuppressWarnings("FieldCanBeLocal")
public class Extension {
    @Attribute
    private String type;

    @Attribute
    private String platformType;

    /**
     * Prompt is bound as a String, so only its text is kept; getPrompt trims it and returns null
     * when the child is absent.
     */
    @Element(name = "Prompt", required = false)
    private String prompt;

    public String getType() {
        return type != null ? type.trim() : null;
    }

    public String getPlatformType() {
        return platformType != null ? platformType.trim() : null;
    }

    public String getPrompt() {
        return prompt != null ? prompt.trim() : null;
    }

    @Override
    public String toString() {
        return "Extension{" +
                "type='" + type + '\'' +
                ", platformType='" + platformType + '\'' +
                ", prompt='" + prompt + '\'' +
                '}';
    }
}
