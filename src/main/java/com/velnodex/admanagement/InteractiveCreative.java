package com.velnodex.admanagement;

import android.text.TextUtils;

import com.velnodex.admanagement.util.CustomStringBuilder;
import com.velnodex.admanagement.util.YoLog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <code>InteractiveCreative</code> represents an interactive creative attached to a Linear Creative.
 * <p>
 * Tracking is only reported when its <i>apiFramework</i> property is SIMID.
 * </p>
 */
public final class InteractiveCreative implements CreativeEventHandler {

    public final String source;
    public final List<VASTProperty> properties;
    public final AnalyticBroker broker;
    public boolean visible;
    public TrackingReport startReport;

    public VASTProperty adParameters;
    public long advertDuration;
    public ArrayList<NonLinearCreative> nonLinearCreatives;

    /**
     * Creates an <code>InteractiveCreative</code>.
     *
     * @param builder A <code>CreativeBuilder</code> used to construct an <code>InteractiveCreative</code>.
     * @param broker  The {@link AnalyticBroker} of this {@link InteractiveCreative}.
     */
    public InteractiveCreative(Creative.CreativeBuilder builder, AnalyticBroker broker) {
        this.source = builder.source;
        List<VASTProperty> props = builder.properties;
        this.properties = props == null ? Collections.emptyList() : props;
        this.broker = broker;

        // The start report is kept only for SIMID creatives. For any other apiFramework it stays
        // null, so setVisible never reports.
        if (isSimid()) {
            this.startReport = builder.startReport;
        }
    }

    public final boolean isSimid() {
        VASTProperty apiFrameworkProperty = getProperty("apiFramework");
        // The match is exact and case-sensitive; for example "simid" does not count.
        return apiFrameworkProperty != null && apiFrameworkProperty.getValue().equals("SIMID");
    }

    /**
     * Returns AdParameters for this <code>InteractiveCreative</code>'s content. May be 'null'.
     *
     * @return this <code>InteractiveCreative</code>'s Ad Parameters.
     */
    public VASTProperty getAdParameters() {
        return adParameters;
    }

    /**
     * Returns the duration, in milliseconds, of the SIMID ad.
     *
     * @return Duration, in milliseconds, of the SIMID ad playback.
     */
    public long getAdvertDuration() {
        return advertDuration;
    }

    /**
     * Returns the collection of Non Linear Creative variants linked to this <code>InteractiveCreative</code>. May be 'null'.
     *
     * @return the collection of Non Linear Creative variants linked to this <code>InteractiveCreative</code>.
     */
    public List<NonLinearCreative> getNonLinearCreatives() {
        return nonLinearCreatives;
    }

    /**
     * Returns this <code>InteractiveCreative</code>'s (read only) properties collection.
     *
     * @return this <code>InteractiveCreative</code>'s (read only) properties collection.
     */
    public List<VASTProperty> getProperties() {
        return Collections.unmodifiableList(properties);
    }

    /**
     * Returns this <code>InteractiveCreative</code>'s <code>VASTProperty</code> for specified
     * <code>propertyName</code>, if available.
     *
     * @param propertyName Name of the property as in VAST.
     * @return this <code>InteractiveCreative</code>'s <code>VASTProperty</code> for specified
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
     * Returns this <code>InteractiveCreative</code>'s <code>source</code>.
     *
     * @return this <code>InteractiveCreative</code>'s <code>source</code>.
     */
    public String getSource() {
        return source;
    }

    /**
     * Checks if an <code>InteractiveCreative</code> is valid.
     *
     * @return <code>true</code> if this <code>InteractiveCreative</code>'s source is not empty.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(source);
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public void onClickThrough() {
    }

    /**
     * A custom tracker is reported only when the creative is visible, the string parses as a URL
     * and the creative is SIMID. Each failed condition drops the event, and the first two also log
     * a warning.
     */
    @Override
    public void onTrackingEvent(String s) {
        if (!visible) {
            YoLog.w(Constant.getLogTag(), "Interactive Creative is not visible");
            return;
        }

        try {
            // The URL is built only to validate the string and is then discarded.
            new URL(s);
        } catch (MalformedURLException e) {
            YoLog.w(Constant.getLogTag(), "Invalid custom tracker URL");
            return;
        }

        if (isSimid()) {
            TrackingReport customTrackingReport = new TrackingReport("custom", s);
            broker.fireTrackingReport(customTrackingReport);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // The start report fires at most once per transition to visible, never on hide or on a
        // repeated show.
        if (this.visible != visible) {
            this.visible = visible;
            if (visible && isSimid() && startReport != null) {
                broker.fireTrackingReport(startReport);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder attrBuilder = new StringBuilder();

        // Printed even when source is null or empty.
        attrBuilder.append("\nInteractiveCreative source:").append(source);

        if (!properties.isEmpty()) {
            attrBuilder.append("\nProperties: ");
        }

        for (VASTProperty property : properties) {
            attrBuilder.append("\n").append(CustomStringBuilder.toIndentedString(property));
        }

        if (startReport != null) {
            attrBuilder.append("\nTracking event: ")
                    .append(CustomStringBuilder.toIndentedString("\n " + startReport.toString()));
        }

        return attrBuilder.toString();
    }
}
