package com.velnodex.admanagement;

import com.velnodex.admanagement.util.CustomStringBuilder;
import com.velnodex.admanagement.util.YoLog;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import unnamed.ClickElements;

/**
 * This class provides access to companion Creative information.
 *
 */
public final class CompanionCreative extends Creative {

  public final List<VASTProperty> properties;
  public final EnumMap<Resource.ResourceType, Resource> resourcesByType =
      new EnumMap<>(Resource.ResourceType.class);
  public final String altText;

  public final XmlNode xmlNode;

  public boolean visible;

  /**
   * Constructor.
   *
   * @param builder Creative.CreativeBuilder.
   * @param broker  To fire the creative events.
   */
  public CompanionCreative(final Creative.CreativeBuilder builder,
      final AnalyticBroker broker) {
    super(builder);

    // Null collections from the builder are replaced by empty ones, so the methods below can
    // iterate and look up without null checks.
    this.properties =
        builder.properties == null ? Collections.<VASTProperty>emptyList() : builder.properties;
    this.altText = builder.altText;
    this.trackingEvents =
        builder.trackingEvents == null ? Collections.<String, TrackingReport>emptyMap()
            : builder.trackingEvents;
    this.clickElements = builder.clickElements == null ? new ClickElements() : builder.clickElements;
    this.broker = broker;

    // builder.resources must not be null. There is one resource per type, and a later resource of
    // the same type replaces an earlier one.
    for (final Resource resource : builder.resources) {
      this.resourcesByType.put(resource.getResourceType(), resource);
    }

    this.xmlNode = builder.xmlNode;
  }

  /**
   * Alternate text for the Creative.
   *
   * @return String representing the alt text for the Creative.
   */
  public String getAltText() {
    return altText;
  }

  /**
   * Gets the click through Url (destination url).
   *
   * @return String representing the companion click thru url.
   */
  public String getClickThroughUrl() {
    return clickElements.clickThrough;
  }

  /**
   * Gets all related properties.
   *
   * @return List<VASTProperty> the properties.
   */
  public List<VASTProperty> getProperties() {

    return Collections.unmodifiableList(properties);
  }

  /**
   * Gets a particular property.
   *
   * @return VASTProperty the property (or null if it doesn't exist).
   */
  public VASTProperty getProperty(String name) {

    // The first property with a matching name is returned.
    for (VASTProperty p : properties) {
      if (p.getName().equals(name)) {
        return p;
      }
    }

    return null;
  }

  /**
   * Gets a particular resource.
   *
   * @param type ResourceType (e.g. ResourceType.STATIC).
   * @return the resource (or null if it doesn't exist).
   */
  public Resource getResource(final Resource.ResourceType type) {

    return resourcesByType.get(type);
  }

  /**
   * Gets the resources.
   *
   * @return the resource hash table.
   */
  public Map<Resource.ResourceType, Resource> getResources() {

    return Collections.unmodifiableMap(resourcesByType);
  }

  /**
   * Returns whether this CompanionCreative is valid.
   *
   * Companion Creative is valid when it has both height
   * and width properties and a resource, or has tracking events.
   *
   * @return true if valid, false otherwise.
   */
  @Override
  public boolean isValid() {
    // A companion with non-empty width and height needs at least one resource. Tracking events
    // alone also make it valid.
    final boolean grandfathered = CreativeUtils.hasWidthAndHeight(properties);
    return (grandfathered && !resourcesByType.isEmpty()) || !trackingEvents.isEmpty();
  }

  /**
   * Returns whether the given CompanionCreative is currently visible or not.
   *
   * @return true if CompanionCreative is visible, false otherwise.
   */
  public boolean isVisible() {

    return visible;
  }

  @Override
  public void onClickThrough() {

    // Clicks on a hidden companion only log. No report is fired when there are no click-tracking
    // URLs, because createReport returns null.
    if (isVisible()) {

      final TrackingReport tracking = CreativeUtils.createReport(
          "CompanionClickTracking", clickElements.clickTrackings);

      if (tracking != null) {
        this.broker.fireTrackingReport(tracking, this);
      }
    } else {
      YoLog.w(Constant.getLogTag(), "Companion is not visible");
    }
  }

  @Override
  public void onTrackingEvent(final String event) {
    // Intentionally empty.
  }

  /**
   * Sets the visibility of this companion.
   * <p>
   * Setting the visible state to true fires the companion creativeView tracking.
   *
   * @param visible true to show the companion, false to hide it.
   */
  @Override
  public void setVisible(final boolean visible) {

    // Only a change of state acts. creativeView fires on each hidden-to-visible change, so setting
    // true twice fires it once.
    if (this.visible != visible) {

      this.visible = visible;

      if (visible) {

        final TrackingReport tracking =
            trackingEvents.get("creativeView");

        if (tracking != null) {
          broker.fireTrackingReport(tracking, this);
        }
      }
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("\n--- Companion ---\n");

    for (final VASTProperty prop : properties) {
      sb.append("\n");
      sb.append(CustomStringBuilder.toIndentedString(prop));
    }

    sb.append(CustomStringBuilder.toIndentedString("\nAlt Text: " + altText));
    sb.append(CustomStringBuilder.toIndentedString(clickElements));

    for (Map.Entry<Resource.ResourceType, Resource> resource : resourcesByType.entrySet()) {
      sb.append(CustomStringBuilder.toIndentedString(resource.getValue()));
    }

    sb.append(super.toString());

    return sb.toString();
  }
}
