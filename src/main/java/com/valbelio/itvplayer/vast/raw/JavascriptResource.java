/*
 * Maps a JavaScriptResource element: two required attributes and an optional text body, each
 * returned exactly as parsed, without trimming.
 */
package com.valbelio.itvplayer.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

/**
 * Class that contains information about the javascript resource for a certain vendor.
 */
public class JavascriptResource {

    @Attribute(name = "apiFramework")
    private String apiFramework;
    @Attribute(name = "browserOptional")
    private String browserOptional;
    /**
     * Optional, so an element with no text leaves this null.
     */
    @Text(required = false)
    private String value;

    public String getApiFramework() {
        return apiFramework;
    }

    public String getBrowserOptional() {
        return browserOptional;
    }

    public String getValue() {
        return value;
    }
}
