/*
 * Parses one break's JSON into a break type, a break id, parsed extensions XML, tracking reports
 * with ADBREAK origin, and a list of advert objects. createPodItem returns null for null input.
 * Because isValid returns true, any non-null JSON yields an item.
 */
package com.velnodex.admanagement;

import com.velnodex.admanagement.util.JSONUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PodItem {
    public AdBreak.BreakType breakType;
    public String breakId;
    public List<JSONObject> adverts;
    public HashMap trackingReports = new HashMap();
    public XmlNode extensions;
    public final AnalyticBroker broker;

    public static PodItem createPodItem(JSONObject podItemJson, AnalyticBroker broker) {
        if (podItemJson == null) {
            return null;
        }

        PodItem podItem = new PodItem(podItemJson, broker);
        if (podItem.isValid()) {
            return podItem;
        }
        return null;
    }

    /**
     * For a null JSON only broker and the empty trackingReports map are set; breakType, breakId
     * and adverts stay null.
     */
    public PodItem(JSONObject podItemJSON, AnalyticBroker broker) {
        this.broker = broker;
        if (podItemJSON != null) {
            this.breakId = podItemJSON.optString("breakId");
            String breakTypeString = podItemJSON.optString("breakType");

            AdBreak.BreakType breakType;
            // The match ignores case; any other value, including "" from a missing key, becomes
            // LINEAR.
            if ("nonlinear".equalsIgnoreCase(breakTypeString)) {
                breakType = AdBreak.BreakType.NONLINEAR;
            } else if ("display".equalsIgnoreCase(breakTypeString)) {
                breakType = AdBreak.BreakType.DISPLAY;
            } else {
                breakType = AdBreak.BreakType.LINEAR;
            }

            this.breakType = breakType;

            String extensionsXMLString = podItemJSON.optString("extensions");
            // A missing extensions key passes "" to XmlNode.parse.
            this.extensions = XmlNode.parse(extensionsXMLString);

            JSONArray trackingReportsJson = podItemJSON.optJSONArray("trackingEvents");
            this.trackingReports = TrackingReport.parseAll(trackingReportsJson,
                                                           TrackingReport.TrackingOrigin.ADBREAK,
                                                           broker);
            adverts = JSONUtil.toJSONObjectList(podItemJSON.optJSONArray("ads"));
        }
    }

    public boolean isValid() {
        return true;
    }

    @Override
    public String toString() {
        return String.format("%n--- PodItem ---%n type:%s breakId:%s, tracking reports:%d, adverts:%d%n",
                             breakType.toString(), breakId, trackingReports.size(), adverts.size());
    }
}
