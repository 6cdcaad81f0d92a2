/*
 * Maps one Verification element: a required vendor attribute plus an optional tracking event list,
 * JavaScript resource and verification parameters, which stay null when absent. Getters return the
 * parsed values as they are, without trimming.
 */
package com.valbelio.itvplayer.vast.raw;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * Class that contains information about an executable verification resource from a verification
 * vendor. See IAB documentation for more details.
 */
public class Verification {

    @Attribute
    private String vendor;
    /**
     * Holds the children of a TrackingEvents wrapper element; it is null, not empty, when the
     * wrapper is missing.
     */
    @ElementList(name = "TrackingEvents", required = false)
    private List<TrackingEvent> trackingEvents;
    @Element(name = "JavaScriptResource", required = false)
    private JavascriptResource javascriptResource;
    @Element(name = "VerificationParameters", required = false)
    private VerificationParameters verificationParameters;

    public String getVendor() {
        return vendor;
    }

    public List<TrackingEvent> getTrackingEvents() {
        return trackingEvents;
    }

    public JavascriptResource getJavascriptResource() {
        return javascriptResource;
    }

    public VerificationParameters getVerificationParameters() {
        return verificationParameters;
    }
}
