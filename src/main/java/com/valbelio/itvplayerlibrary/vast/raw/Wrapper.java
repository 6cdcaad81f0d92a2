/*
 * Binds the wrapper form of an ad: a required AdSystem, a required VASTAdTagURI naming the next
 * document, optional inline Error elements, required inline Impression elements and a required
 * Creatives container. Getters return the bound objects as they are, except the tag URI, which is
 * trimmed.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import android.support.annotation.Nullable;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

@SuppressWarnings("FieldCanBeLocal")
public class Wrapper {

    @Element(name = "AdSystem")
    AdSystem adSystem;

    /**
     * Required by default, so a wrapper lacking this element fails to parse; the getter trims
     * whitespace around the URI.
     */
    @Element(name = "VASTAdTagURI")
    private String vastAdTagUri;

    @Nullable
    @ElementList(inline = true, required = false)
    List<Error> errors;

    @ElementList(inline = true)
    List<Impression> impressionList;

    @ElementList(name = "Creatives")
    List<Creative> creativesList;

    AdSystem getAdSystem() {
        return adSystem;
    }

    @Nullable
    public String getVastAdTagUri() {
        return vastAdTagUri != null ? vastAdTagUri.trim() : null;
    }

    @Nullable
    public List<Error> getErrors() {
        return errors;
    }

    public List<Impression> getImpressionList() {
        return impressionList;
    }

    public List<Creative> getCreativeList() {
        return creativesList;
    }

    @Override
    public String toString() {
        return "Wrapper{" +
                "adSystem=" + adSystem +
                ", vastAdTagUri='" + vastAdTagUri + '\'' +
                ", errors=" + errors +
                ", impressionList=" + impressionList +
                ", creativesList=" + creativesList +
                '}';
    }
}
