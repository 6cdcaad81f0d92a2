/*
 * Binds the inline form of an ad: a required AdSystem, optional title, description and extensions,
 * inline lists of Error and Impression siblings, and a required Creatives container. Fields are
 * package-private, so code in the same package can read them directly; the getters return them
 * without copying or trimming.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class InLine {

    @Element(name = "AdSystem")
    AdSystem adSystem;

    @Nullable
    @Element(name = "AdTitle", required = false)
    AdTitle adTitle;

    @Nullable
    @Element(name = "Description", required = false)
    Description description;

    /**
     * Inline lists collect repeated sibling elements with no wrapping tag; since this one is not
     * required, a document with no Error elements leaves it null rather than empty.
     */
    @Nullable
    @ElementList(inline = true, required = false)
    List<Error> errors;

    @NonNull
    @ElementList(inline = true)
    List<Impression> impressionList;

    /**
     * Creatives is a named container, so Creative elements must sit inside a Creatives tag rather
     * than appear as direct siblings.
     */
    @NonNull
    @ElementList(name = "Creatives")
    List<Creative> creativesList;

    @Nullable
    @ElementList(name = "Extensions", required = false)
    List<Extension> extensionList;

    @NonNull
    AdSystem getAdSystem() {
        return adSystem;
    }

    @Nullable
    AdTitle getAdTitle() {
        return adTitle;
    }

    @Nullable
    public Description getDescription() {
        return description;
    }

    @Nullable
    public List<Impression> getImpressionList() {
        return impressionList;
    }

    @NonNull
    public List<Creative> getCreativesList() {
        return creativesList;
    }

    @Nullable
    public List<Extension> getExtensionList() {
        return extensionList;
    }

    @Nullable
    public List<Error> getErrors() {
        return errors;
    }

    @Override
    public String toString() {
        return "InLine{" +
                "impressionList=" + impressionList +
                ", adSystem=" + adSystem +
                ", adTitle=" + adTitle +
                ", description=" + description +
                ", errors=" + errors +
                ", creativesList=" + creativesList +
                ", extensionList=" + extensionList +
                '}';
    }
}
