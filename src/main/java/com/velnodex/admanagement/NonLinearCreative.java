/*
 * Holds a nonlinear creative's click elements, properties and resources, and sends its click and
 * tracking reports through the AnalyticBroker passed to the constructor. The constructor takes its
 * fields from the builder and indexes the builder's resources by type. A visibility flag gates
 * every report: onClickThrough and onTrackingEvent only log a warning until setVisible(true) has
 * been called. setVisible itself fires the creativeView or close report, but only when the flag
 * actually changes.
 */
package com.velnodex.admanagement;

import com.velnodex.admanagement.util.CustomStringBuilder;
import com.velnodex.admanagement.util.YoLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import unnamed.ClickElements;

/**
 * Contains the properties and resources that describe a nonlinear creative.
 */
public final class NonLinearCreative extends Creative {
    public final List<VASTProperty> properties;
    /**
     * Holds one resource per type, and iteration follows enum declaration order; if the builder
     * supplies two resources of the same type, the later one replaces the earlier.
     */
    public final EnumMap<Resource.ResourceType, Resource> resourcesByType = new EnumMap<>(Resource.ResourceType.class);
    public boolean visible = false;

    public NonLinearCreative(CreativeBuilder builder, AnalyticBroker broker) {
        super(builder);
        // An empty-URL default means getClickThroughUrl and onClickThrough never dereference a
        // null clickElements.
        this.clickElements = builder.clickElements == null ? new ClickElements("", null, null) : builder.clickElements;
        this.properties = builder.properties == null ? Collections.<VASTProperty>emptyList() : builder.properties;
        this.trackingReports = builder.trackingReports;
        this.broker = broker;
        if (builder.resources != null) {
            for (Resource resource : builder.resources) {
                resourcesByType.put(resource.getResourceType(), resource);
            }
        }
    }

    public String getClickThroughUrl() {
        return clickElements.clickThroughUrl;
    }

    public List<VASTProperty> getProperties() {
        return Collections.unmodifiableList(properties);
    }

    /**
     * Linear scan using an exact, case-sensitive name match; the first match wins, and the method
     * returns null when no property has that name.
     */
    public VASTProperty getProperty(String name) {
        for (VASTProperty property : properties) {
            if (property.getName().equals(name)) {
                return property;
            }
        }
        return null;
    }

    public Resource getResource(Resource.ResourceType resourceType) {
        return resourcesByType.get(resourceType);
    }

    public Map<Resource.ResourceType, Resource> getResources() {
        return Collections.unmodifiableMap(resourcesByType);
    }

    @Override
    public boolean isValid() {
        // Needs both width and height among the properties, as judged by CreativeUtils, plus at
        // least one resource of any type.
        return CreativeUtils.hasWidthAndHeight(properties) && resourcesByType.size() > 0;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public void onClickThrough() {
        if (!visible) {
            YoLog.w(Constant.getLogTag(), "NonLinear creative is not visible");
            return;
        }

        // Builds one NonLinearClickTracking report from all click tracking URLs; with no URLs
        // nothing is fired.
        if (clickElements.clickTrackingUrls != null && !clickElements.clickTrackingUrls.isEmpty()) {
            TrackingReport report = CreativeUtils.createReport("NonLinearClickTracking",
                                                               clickElements.clickTrackingUrls);
            broker.fireTrackingReport(report, this);
        }
    }

    @Override
    public void onTrackingEvent(String event) {
        if (!visible) {
            YoLog.w(Constant.getLogTag(), "NonLinear creative is not visible");
            return;
        }

        // The checks run in order: visibility events are refused because setVisible reports them,
        // then nonlinear-only events are refused when isNonLinear() is false, then anything
        // outside the valid event list is refused.
        if (Arrays.asList(Constant.VISIBILITY_EVENTS).contains(event)) {
            YoLog.w(Constant.getLogTag(), "Use method setVisible() to signal event: " + event);
            return;
        }

        if (Arrays.asList(Constant.NONLINEAR_ONLY_EVENTS).contains(event) && !isNonLinear()) {
            YoLog.w(Constant.getLogTag(), "Invalid tracking event: " + event);
            return;
        }

        if (!Arrays.asList(Constant.VALID_TRACKING_EVENTS).contains(event)) {
            YoLog.w(Constant.getLogTag(), "Invalid tracking event: " + event);
            return;
        }

        TrackingReport report = trackingReports.get(event);
        if (report != null) {
            broker.fireTrackingReport(report, this);
        }
        // acceptInvitation also notifies the broker, even when no report exists for that event.
        if ("acceptInvitation".equals(event)) {
            broker.notifyTrackingEvent(event, this);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // Calling setVisible(true) twice fires creativeView once, and a later setVisible(false)
        // fires close once.
        if (this.visible != visible) {
            this.visible = visible;
            Map<String, TrackingReport> reports = trackingReports;
            TrackingReport report;
            if (visible) {
                report = reports.get("creativeView");
            } else {
                report = reports.get("close");
            }
            if (report != null) {
                broker.fireTrackingReport(report, this);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n--- NonLinear Creative:");
        sb.append(CustomStringBuilder.toIndentedString(clickElements));
        if (!properties.isEmpty()) {
            sb.append("\n - NonLinear Properties: ");
        }
        for (VASTProperty property : properties) {
            sb.append("\n").append(CustomStringBuilder.toIndentedString(property));
        }
        if (resourcesByType.size() > 0) {
            sb.append("\n - NonLinear Resource(s): ");
        }
        for (Map.Entry<Resource.ResourceType, Resource> resourceEntry : resourcesByType.entrySet()) {
            sb.append(CustomStringBuilder.toIndentedString(resourceEntry.getValue()));
        }
        return sb.append(super.toString()).toString();
    }
}
