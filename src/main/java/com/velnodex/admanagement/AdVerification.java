/*
 * Holds one ad verification entry: a vendor, its script resources, tracking reports keyed by event
 * name, and a parameters string. parseProperties turns a JSON array of resources into VASTProperty
 * objects, and the constructor takes the already parsed values from Advert.AdvertParams. When a
 * verification event arrives through onVerificationEvent, the matching tracking report is fired
 * through the AnalyticBroker, and listeners on verificationEvents may receive the payload.
 */
package com.velnodex.admanagement;

import com.velnodex.admanagement.util.CustomStringBuilder;
import com.velnodex.admanagement.util.YoLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Represents an ad verification element: the verification vendor, its resources,
 * its verification tracking events and its parameters.
 */
public final class AdVerification implements VerificationEventHandler {
  public final String vendor;
  public final ArrayList<VASTProperty> resources;
  /**
   * Keyed by verification event name; onVerificationEvent looks events up here, and events without
   * an entry are ignored.
   */
  public final HashMap<String, TrackingReport> trackingReports;
  public final String parameters;
  /**
   * Receives only positive payloads of events that have a tracking report.
   */
  public final EventSource<Integer> verificationEvents;
  public final AnalyticBroker broker;

  /**
   * Parse a JSONArray of resources to List<VASTProperty>.
   *
   * @param type  resource element name (ExecutableResource or JavaScriptResource).
   * @param array of resources
   * @return List<VASTProperty>
   */
  public static ArrayList<VASTProperty> parseProperties(final String type, final JSONArray array) {

    final ArrayList<VASTProperty> props = new ArrayList<>();

    // Entries that are not JSON objects are skipped, and a type other than the two handled names
    // adds nothing, so it yields an empty list.
    for (int i = 0; i < array.length(); i++) {

      final JSONObject resource = array.optJSONObject(i);

      if (resource == null) {
        continue;
      }

      // Both types keep "data" as the value and "apiFramework" as an attribute; executable
      // resources also keep "type", while JavaScript resources keep "browserOptional" instead. A
      // missing key gives an empty string.
      if ("ExecutableResource".equals(type)) {

        final VASTProperty prop = new VASTProperty(type,
            resource.optString("data"));
        prop.putAttribute("apiFramework",
            resource.optString("apiFramework"));
        prop.putAttribute("type", resource.optString("type"));

        props.add(prop);
      } else if ("JavaScriptResource".equals(type)) {

        final VASTProperty prop = new VASTProperty(type,
            resource.optString("data"));
        prop.putAttribute("apiFramework",
            resource.optString("apiFramework"));
        prop.putAttribute("browserOptional",
            resource.optString("browserOptional"));

        props.add(prop);
      }
    }
    return props;
  }

  /**
   * Constructor
   *
   * @param adVerificationParams for the ad verification.
   * @param broker               AnalyticBroker.
   */
  public AdVerification(final Advert.AdvertParams adVerificationParams,
      final AnalyticBroker broker) {
    this.vendor = adVerificationParams.vendor;
    // The list and map are taken as the same references held by the params, so later changes to
    // them show up here.
    this.resources = adVerificationParams.resources;
    this.trackingReports = adVerificationParams.trackingReports;
    this.parameters = adVerificationParams.parameters;
    this.verificationEvents = new EventSource<>();
    this.broker = broker;
  }

  /**
   * AdVerification parameters.
   *
   * @return String parameters.
   */
  public String getParameters() {
    return parameters;
  }

  /**
   * Verification resources.
   *
   * @return List of ad verification resources.
   */
  public List<VASTProperty> getResources() {

    // Returns a read-only view; the backing list can still change through the public field.
    return Collections.unmodifiableList(this.resources);
  }

  /**
   * AdVerification vendor.
   *
   * @return String representing vendor.
   */
  public String getVendor() {
    return vendor;
  }

  /**
   * Valid AdVerification object.
   *
   * @return true when the vendor is set and there is at least one resource.
   * */
  public boolean isValid() {

    // Only a null vendor fails this check, so an empty vendor string still passes.
    return vendor != null && resources != null && !resources.isEmpty();
  }

  @Override
  public void onVerificationEvent(final String event, final int payload) {
    // Both guards drop the event completely, so without a broker or without listeners no tracking
    // report is fired either.
    if (broker == null) {
      YoLog.w(Constant.getLogTag(),
          "Warning : AnalyticBroker is null - can't signal VerificationEvent");
      return;
    }

    if (!verificationEvents.hasListeners()) {
      YoLog.w(Constant.getLogTag(),
          "Warning : No event listeners - can't signal VerificationEvent");
      return;
    }

    final TrackingReport tracking = trackingReports.get(event);

    if (tracking != null) {
      // A payload of zero or less still fires the tracking report but skips the listener
      // notification.
      if (payload > 0) {
        verificationEvents.notify(payload);
      }
      broker.fireTrackingReport(tracking);
    }
  }

  @Override
  public String toString() {
    final StringBuilder stringBuilder = new StringBuilder();

    // This section is built first but is appended after the resources, so the output reads vendor,
    // resources, events, parameters.
    if (!trackingReports.isEmpty()) {
      stringBuilder.append("\n - Verification events:");
      for (final Map.Entry<String, TrackingReport> trackingEntry : trackingReports.entrySet()) {
        stringBuilder.append(CustomStringBuilder.toIndentedString("\n " + trackingEntry.toString()));
      }
    }

    final StringBuilder sb = new StringBuilder("\n--- Ad Verification:\n");
    sb.append(" - Vendor:").append(vendor);

    sb.append("\n");
    sb.append(" - Resources:");

    for (final VASTProperty resource : resources) {
      sb.append("\n");
      sb.append(CustomStringBuilder.toIndentedString(resource));
    }
    sb.append(stringBuilder);
    sb.append("\n");
    sb.append(" - VerificationParameters:").append(parameters);

    return sb.toString();
  }
}
