package com.valbelio.itvplayer.vast.raw;

import java.util.LinkedList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * Wrapper is the element that contains information related to wrapped ad.
 */
public class Wrapper {
    @Element(name = "AdSystem")
    AdSystem adSystem;
    /**
     * Required element, so a Wrapper without a VASTAdTagURI fails parsing.
     */
    @Element(name = "VASTAdTagURI")
    private String vastAdTagUri;
    @ElementList(inline = true, required = false)
    List<Error> errors;
    /**
     * Inline, so Impression elements sit directly under Wrapper. Creatives is required, unlike the
     * optional lists.
     */
    @ElementList(inline = true)
    List<Impression> impressions;
    @ElementList(name = "AdVerifications", required = false)
    private List<Verification> verifications;
    @ElementList(name = "Creatives")
    List<Creative> creatives;
    @ElementList(name = "Extensions", required = false)
    List<Extension> extensions;

    /**
     * @return the creative system.
     */
    public AdSystem getAdSystem() {
        return adSystem;
    }

    /**
     * @return a list of verification entities.
     */
    public List<Verification> getAdVerification() {
        // Each absent list yields a new empty LinkedList on every call. Items added to that list
        // are not kept by the Wrapper.
        return verifications != null ? verifications : new LinkedList<Verification>();
    }

    /**
     * @return a list of creatives.
     */
    public List<Creative> getCreatives() {
        // Present lists are returned themselves, so callers' changes persist.
        return creatives != null ? creatives : new LinkedList<Creative>();
    }

    /**
     * @return a list of errors.
     */
    public List<Error> getErrors() {
        return errors != null ? errors : new LinkedList<Error>();
    }

    /**
     * @return list of extensions.
     */
    public List<Extension> getExtensions() {
        return extensions != null ? extensions : new LinkedList<Extension>();
    }

    /**
     * @return a list of impressions.
     */
    public List<Impression> getImpressions() {
        return impressions != null ? impressions : new LinkedList<Impression>();
    }

    /**
     * @return the URI of the VAST ad.
     */
    public String getVastAdTagUri() {
        // Whitespace is trimmed, e.g. a URI surrounded by newlines comes back bare; null only when
        // unset.
        return vastAdTagUri != null ? vastAdTagUri.trim() : null;
    }

    @Override
    public String toString() {
        return "Wrapper{" +
                "adSystem=" + adSystem +
                ", vastAdTagUri='" + vastAdTagUri + '\'' +
                ", errors=" + errors +
                ", impressions=" + impressions +
                ", creatives=" + creatives +
                ", verifications=" + verifications +
                '}';
    }
}
