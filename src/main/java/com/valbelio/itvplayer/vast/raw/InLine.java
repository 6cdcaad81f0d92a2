package com.valbelio.itvplayer.vast.raw;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * InLine element holds the details of the ad.
 */
public class InLine {
    /**
     * Inline, so Impression elements sit directly under InLine with no wrapping element.
     */
    @ElementList(inline = true)
    List<Impression> impressions;
    /**
     * AdSystem and Creatives are required elements, so parsing fails when either is missing. This
     * backs the NotNull getters.
     */
    @Element(name = "AdSystem")
    AdSystem adSystem;
    @Element(name = "AdTitle", required = false)
    AdTitle adTitle;
    @Element(name = "Description", required = false)
    Description description;
    /**
     * Optional. Unlike Wrapper, the getters here return null rather than an empty list when an
     * element is absent.
     */
    @ElementList(inline = true, required = false)
    List<Error> errors;
    @ElementList(name = "Creatives")
    List<Creative> creatives;
    /**
     * Optional lists stay null when their wrapping element is missing.
     */
    @ElementList(name = "Extensions", required = false)
    List<Extension> extensions;
    @ElementList(name = "AdVerifications", required = false)
    List<Verification> verifications;

    /**
     * @return an ad creative system entity.
     */
    @NotNull
    public AdSystem getAdSystem() {
        return adSystem;
    }

    /**
     * @return the ad title.
     */
    public AdTitle getAdTitle() {
        return adTitle;
    }

    /**
     * @return the list of creatives.
     */
    @NotNull
    public List<Creative> getCreatives() {
        // Returns the parsed list itself, so changes made by callers are visible to every later
        // call.
        return creatives;
    }

    /**
     * @return the description of the ad.
     */
    public Description getDescription() {
        return description;
    }

    /**
     * Contains a list of error URLs associated to the ad.
     *
     * @return a list of error URLs.
     */
    public List<Error> getErrors() {
        return errors;
    }

    /**
     * @return the list of extensions in the ad.
     */
    public List<Extension> getExtensions() {
        return extensions;
    }

    /**
     * @return the list of impression URLs.
     */
    public List<Impression> getImpressions() {
        // May be null when the document holds no Impression entries.
        return impressions;
    }

    /**
     * @return the list of ad verifications.
     */
    public List<Verification> getAdVerifications() {
        return verifications;
    }

    @Override
    public String toString() {
        return "InLine{" +
                "impressions=" + impressions +
                ", adSystem=" + adSystem +
                ", adTitle=" + adTitle +
                ", description=" + description +
                ", errors=" + errors +
                ", creatives=" + creatives +
                ", extensions=" + extensions +
                ", ddVerifications=" + verifications +
                '}';
    }
}
