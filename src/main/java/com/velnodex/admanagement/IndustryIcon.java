package com.velnodex.admanagement;

import android.text.TextUtils;

import com.velnodex.admanagement.util.CustomStringBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import unnamed.ClickElements;

/**
 * <code>IndustryIcon</code> represents an IAB compliant icon.
 * <p>
 * It can be rendered using its {@link Resource} instances. Additionally it can be clickable using its
 * <i>ClickThrough</i> and <i>ClickTracking</i> attributes.
 * </p>
 *
 * @see Resource
 * @see Creative
 */
public final class IndustryIcon implements CreativeEventHandler {

    public final List<VASTProperty> properties;
    /**
     * Only one resource is kept per type.
     */
    public final EnumMap<Resource.ResourceType, Resource> resourcesByType =
            new EnumMap<>(Resource.ResourceType.class);
    public final AnalyticBroker broker;
    public final List<IconClickFallbackImage> clickFallbackImages;
    public final ClickElements trackingData;
    public boolean visible;

    /**
     * Creates an <code>IndustryIcon</code>.
     *
     * @param properties         Represents the properties of an {@link IndustryIcon}.
     * @param resources          Represents the resources of an {@link IndustryIcon}.
     * @param trackingData       Represents the tracking data of an {@link IndustryIcon}.
     * @param clickFallbackImages Represents the fallback images of an {@link IndustryIcon}.
     * @param broker             The {@link AnalyticBroker} of this {@link IndustryIcon}.
     */
    public IndustryIcon(ArrayList<VASTProperty> properties,
                        ArrayList<Resource> resources,
                        ClickElements trackingData,
                        ArrayList<IconClickFallbackImage> clickFallbackImages,
                        AnalyticBroker broker) {
        this.properties = properties == null ? Collections.emptyList() : properties;
        // A null value is replaced with an empty ClickElements, so the click and view handlers can
        // read trackingData without a null check.
        this.trackingData = trackingData == null ? new ClickElements() : trackingData;
        this.clickFallbackImages = clickFallbackImages == null ? Collections.emptyList()
                : clickFallbackImages;
        this.broker = broker;

        if (resources != null) {
            for (Resource resource : resources) {
                // When two resources share a type, the later one replaces the earlier.
                resourcesByType.put(resource.getResourceType(), resource);
            }
        }
    }

    /**
     * Returns this <code>IndustryIcon</code>'s read only Click Fallback Images collection.
     *
     * @return this <code>IndustryIcon</code>'s read only Click Fallback Images collection.
     */
    public List<IconClickFallbackImage> getClickFallbackImages() {
        return Collections.unmodifiableList(clickFallbackImages);
    }

    /**
     * Returns this <code>IndustryIcon</code>'s <i>Click Through</i> URL, if available.
     *
     * @return this <code>IndustryIcon</code>'s <i>Click Through</i> URL, if available. Returns
     * <code>null</code> if not available
     */
    public String getClickThroughUrl() {
        return trackingData.clickThrough;
    }

    /**
     * Returns this <code>IndustryIcon</code>'s read only properties collection.
     *
     * @return this <code>IndustryIcon</code>'s read only properties collection.
     */
    public List<VASTProperty> getProperties() {
        return Collections.unmodifiableList(properties);
    }

    /**
     * Returns this <code>IndustryIcon</code>'s <code>VASTProperty</code> for specified
     * <code>propertyName</code>, if available.
     *
     * @param propertyName Name of the property as in IAB specification.
     * @return this <code>IndustryIcon</code>'s <code>VASTProperty</code> for specified
     * <code>propertyName</code>, if available. Returns <code>null</code> if not available.
     */
    public VASTProperty getProperty(String propertyName) {
        for (VASTProperty property : properties) {
            if (property.getName().equals(propertyName)) {
                return property;
            }
        }
        return null;
    }

    /**
     * Returns this <code>IndustryIcon</code>'s <code>Resource</code> for the specified
     * {@link Resource.ResourceType}, if available.
     *
     * @param type The {@link Resource.ResourceType} which indicates the format of the resource.
     * @return this <code>IndustryIcon</code>'s <code>Resource</code> for the specified
     * {@link Resource.ResourceType}, if available. Returns <code>null</code> if not available.
     */
    public Resource getResource(Resource.ResourceType type) {
        return resourcesByType.get(type);
    }

    /**
     * Returns this <code>IndustryIcon</code>'s read only resources collection.
     *
     * @return this <code>IndustryIcon</code>'s read only resources collection.
     */
    public Map<Resource.ResourceType, Resource> getResources() {
        return Collections.unmodifiableMap(resourcesByType);
    }

    /**
     * An icon is valid only when program, width, height, xPosition and yPosition are all present
     * with non-empty values and at least one resource exists. The values themselves are not
     * checked as numbers. When names repeat, any non-empty occurrence satisfies the rule.
     */
    public boolean isValid() {
        VASTProperty widthProperty = null;
        VASTProperty heightProperty = null;
        VASTProperty programProperty = null;
        VASTProperty xPositionProperty = null;
        VASTProperty yPositionProperty = null;

        for (VASTProperty property : properties) {
            if ("program".equals(property.getName()) && !TextUtils.isEmpty(property.getValue())) {
                programProperty = property;
            } else if ("width".equals(property.getName()) && !TextUtils.isEmpty(property.getValue())) {
                widthProperty = property;
            } else if ("height".equals(property.getName()) && !TextUtils.isEmpty(property.getValue())) {
                heightProperty = property;
            } else if ("xPosition".equals(property.getName()) && !TextUtils.isEmpty(property.getValue())) {
                xPositionProperty = property;
            } else if ("yPosition".equals(property.getName()) && !TextUtils.isEmpty(property.getValue())) {
                yPositionProperty = property;
            }
        }

        return widthProperty != null && heightProperty != null && programProperty != null &&
                xPositionProperty != null && yPositionProperty != null && !resourcesByType.isEmpty();
    }

    /**
     * Returns this <code>IndustryIcon</code>'s visibility.
     *
     * @return this <code>IndustryIcon</code>'s visibility.
     */
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void onClickThrough() {
        // Click tracking is reported only while the icon is shown and only when click tracking
        // URLs exist. Clicks on a hidden icon are dropped.
        if (isVisible() && trackingData.clickTrackings != null && !trackingData.clickTrackings.isEmpty()) {
            TrackingReport trackingReport = CreativeUtils.createReport("IconClickTracking",
                    trackingData.clickTrackings);
            broker.fireTrackingReport(trackingReport, this);
        }
    }

    @Override
    public void onTrackingEvent(String s) {
    }

    /**
     * View tracking fires only on a change from hidden to visible. Repeated setVisible(true) calls
     * do not report again, and hiding never reports.
     */
    @Override
    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            if (visible && !trackingData.viewTrackings.isEmpty()) {
                TrackingReport trackingReport = new TrackingReport("IconViewTracking",
                        trackingData.viewTrackings);
                broker.fireTrackingReport(trackingReport, this);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder attrBuilder = new StringBuilder();
        //tracking events
        attrBuilder.append(trackingData.toString());

        if (!properties.isEmpty()) {
            attrBuilder.append("\nIcon Properties: ");
        }
        for (VASTProperty property : properties) {
            attrBuilder.append("\n")
                    .append(CustomStringBuilder.toIndentedString(property));
        }

        if (!resourcesByType.isEmpty()) {
            attrBuilder.append("\nIcon Resource(s): ");
        }

        // EnumMap iterates in the declaration order of ResourceType, not in the order the
        // resources were supplied.
        for (Map.Entry<Resource.ResourceType, Resource> resourceEntry : resourcesByType.entrySet()) {
            attrBuilder.append(CustomStringBuilder.toIndentedString(resourceEntry.getValue()));
        }

        if (!clickFallbackImages.isEmpty()) {
            attrBuilder.append("\nIcon Click Fallback Images: ");
        }
        for (IconClickFallbackImage image : clickFallbackImages) {
            attrBuilder.append("\n")
                    .append(CustomStringBuilder.toIndentedString(image));
        }

        return attrBuilder.toString();
    }
}
