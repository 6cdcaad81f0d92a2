package com.velnodex.admanagement;

import android.text.TextUtils;

import com.velnodex.admanagement.util.CustomStringBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <code>IconClickFallbackImage</code> represents a fallback image referred to by a
 * Linear Creative's {@link IndustryIcon}.
 */
public final class IconClickFallbackImage {
    /**
     * Never null; a null list passed to the constructor becomes an empty list.
     */
    public final List<VASTProperty> properties;
    public final String altText;
    public final Resource resource;

    /**
     * Creates an <code>IconClickFallbackImage</code>.
     *
     * @param properties Represents the properties of an {@link IconClickFallbackImage}.
     * @param altText    Represents the AltText of an {@link IconClickFallbackImage}.
     * @param resource   The resource representing the fall back image.
     */
    public IconClickFallbackImage(ArrayList<VASTProperty> properties,
                                  String altText,
                                  Resource resource) {
        this.properties = properties == null ? Collections.emptyList() : properties;
        this.altText = altText;
        this.resource = resource;
    }

    /**
     * Returns this <code>IconClickFallbackImage</code>'s AltText.
     *
     * @return this <code>IconClickFallbackImage</code>'s AltText.
     */
    public String getAltText() {
        return altText;
    }

    /**
     * Returns this <code>IconClickFallbackImage</code>'s read only properties collection.
     *
     * @return this <code>IconClickFallbackImage</code>'s read only properties collection.
     */
    public List<VASTProperty> getProperties() {
        // Callers get a read-only view. The backing list is the one handed to the constructor.
        return Collections.unmodifiableList(properties);
    }

    /**
     * Returns this <code>IconClickFallbackImage</code>'s <code>VASTProperty</code> for specified
     * <code>propertyName</code>, if available.
     *
     * @param propertyName Name of the property as in VAST.
     * @return this <code>IconClickFallbackImage</code>'s <code>VASTProperty</code> for specified
     * <code>propertyName</code>, if available. Returns <code>null</code> if not available.
     */
    public VASTProperty getProperty(String propertyName) {
        // A linear scan that returns the first property whose name matches exactly, so with
        // duplicate names the earlier one wins.
        for (VASTProperty property : properties) {
            if (property.getName().equals(propertyName)) {
                return property;
            }
        }
        return null;
    }

    /**
     * Returns this <code>IconClickFallbackImage</code>'s <code>Resource</code> if available.
     *
     * @return this <code>IconClickFallbackImage</code>'s <code>Resource</code> if available.
     * Returns <code>null</code> if not available.
     */
    public Resource getResource() {
        return resource;
    }

    /**
     * Checks if an <code>IconClickFallbackImage</code> is valid.
     *
     * @return <code>true</code> if this <code>IconClickFallbackImage</code> has alt text or a resource.
     */
    public boolean isValid() {
        // Either text or an image is enough. An empty string alt text counts as absent, so with a
        // null resource the image is invalid.
        return !TextUtils.isEmpty(altText) || resource != null;
    }

    @Override
    public String toString() {
        StringBuilder attrBuilder = new StringBuilder();
        if (!properties.isEmpty()) {
            // The header is written only when at least one property exists. Alt text is always
            // written, even when it is null.
            attrBuilder.append("\nIconClickFallbackImage Properties: ");
        }
        for (VASTProperty property : properties) {
            attrBuilder.append("\n")
                    .append(CustomStringBuilder.toIndentedString(property));
        }
        attrBuilder.append("\nAlt Text: ")
                .append(CustomStringBuilder.toIndentedString(altText));

        if (resource != null) {
            attrBuilder.append("\nIcon Resource: ")
                    .append(CustomStringBuilder.toIndentedString(resource));
        }

        return attrBuilder.toString();
    }
}
