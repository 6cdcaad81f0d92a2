package com.valbelio.itvplayer.vast.raw;

import org.simpleframework.xml.Text;

/**
 * Class that contains verification parameters for the javascript resource.
 */
public class VerificationParameters {

    /**
     * Optional text, returned untrimmed; null for an empty element.
     */
    @Text(required = false)
    private String value;

    public String getValue() {
        return value;
    }
}
