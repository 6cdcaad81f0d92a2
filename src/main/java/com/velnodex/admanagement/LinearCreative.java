/*
 * Holds a timed VAST creative built from a CreativeBuilder and routes its click and tracking
 * events to an AnalyticBroker. Industry icons and interactive creatives are built lazily from
 * stored JSON: the getters parse and filter entries the first time the held list is empty, then
 * cache the result in the field. linkNonLinearCreatives works only on interactive creatives
 * already held, giving each this creative's ad parameters and duration plus the non-linear
 * variants whose apiFramework matches. onTrackingEvent and onClickThrough look up or assemble
 * TrackingReports and hand them to the broker.
 */
package com.velnodex.admanagement;

import android.text.TextUtils;

import com.velnodex.admanagement.util.ConversionUtils;
import com.velnodex.admanagement.util.CustomStringBuilder;
import com.velnodex.admanagement.util.JSONUtil;
import com.velnodex.admanagement.util.YoLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ClickElements;

/**
 * <code>LinearCreative</code> represents a VAST compliant creative view that has a defined
 * duration.
 * <p>
 * Its industry icons and interactive creatives are built on demand from JSON data.
 * </p>
 *
 * @see Creative
 * @see NonLinearCreative
 */
public final class LinearCreative extends Creative {

    /**
     * Never null; empty when the builder gave no URI.
     */
    public final String assetUri;
    /**
     * Raw skip offset string; toString prints it only when non-empty.
     */
    public final String skipOffset;
    /**
     * Parsed from the builder's duration string; isValid needs it to be positive.
     */
    public long durationMillis;
    /**
     * Taken from the builder; isEmpty() is called on it, so it must not be null, and it is
     * replaced by the parsed list on the first getIndustryIcons call while empty.
     */
    public ArrayList<IndustryIcon> industryIcons;
    /**
     * Array of icon objects read by getIndustryIcons.
     */
    public final JSONArray iconsJson;
    /**
     * Object whose "creative" array and shared "trackingEvents" array feed
     * getInteractiveCreatives.
     */
    public final JSONObject interactiveJson;
    /**
     * The constructor overwrites this initial list with the builder's list.
     */
    public ArrayList<InteractiveCreative> interactiveCreatives = new ArrayList<>();


    /**
     * Creates a <code>LinearCreative</code>.
     *
     * @param builder A <code>CreativeBuilder</code> used to construct a <code>LinearCreative</code>.
     * @param broker  The {@link AnalyticBroker} of this {@link LinearCreative}.
     */
    public LinearCreative(CreativeBuilder builder, AnalyticBroker broker) {
        super(builder);
        this.durationMillis = ConversionUtils.timeStringtoMillis(builder.duration);

        Map<String, TrackingReport> trackingEvents = builder.trackingEvents;
        // An empty map stands in for null so getTrackingReport and toString can use it directly.
        this.trackingEvents = trackingEvents == null ? Collections.emptyMap() : trackingEvents;

        String assetUri = builder.assetUri;
        this.assetUri = TextUtils.isEmpty(assetUri) ? "" : assetUri;
        this.skipOffset = builder.skipOffset;

        String creativeId = builder.creativeId;
        this.creativeId = creativeId;

        this.broker = broker;

        ClickElements clickElements = builder.clickElements;
        // The default has an empty click-through and null lists; onClickThrough and
        // onTrackingEvent check the lists for null.
        this.clickElements = clickElements == null ? new ClickElements("", null, null) : clickElements;

        industryIcons = builder.industryIcons;
        interactiveCreatives = builder.interactiveCreatives;
        iconsJson = builder.iconsJson;
        interactiveJson = builder.interactiveJson;

    }

    /**
     * Returns this <code>LinearCreative</code>'s read only {@link IndustryIcon} collection,
     * built from the icons JSON when no icon is held yet.
     *
     * @return this <code>LinearCreative</code>'s read only {@link IndustryIcon} collection.
     */
    public final List<IndustryIcon> getIndustryIcons() {
        // The check is emptiness, not a built flag, so an icons array that yields no valid icon is
        // parsed again on every call.
        if (industryIcons.isEmpty()) {

            // This local shadows the field until it is stored at the end.
            ArrayList<IndustryIcon> industryIcons = new ArrayList<>();
            JSONArray iconsJsonArray = this.iconsJson;
            if (iconsJsonArray != null) {

                for (int i = 0; i < iconsJsonArray.length(); i++) {
                    JSONObject iconJson = iconsJsonArray.optJSONObject(i);
                    // Entries that are not JSON objects are skipped.
                    if (iconJson == null) {
                        continue;
                    }

                    IndustryIcon icon;

                    //Create Icon based on json object.
                    AnalyticBroker broker = this.broker;
                    // Only keys present in the object become properties, with values read as
                    // strings; {"program":"a","width":30} gives program="a" and width="30".
                    String[] keys = {"program", "width", "height", "xPosition", "yPosition",
                            "duration", "offset", "apiFramework", "pxRatio", "altText",
                            "hoverText"
                    };

                    ArrayList<VASTProperty> properties = new ArrayList<>();
                    for (String key : keys) {
                        if (iconJson.has(key)) {
                            properties.add(new VASTProperty(key, iconJson.optString(key)));
                        }
                    }

                    ArrayList<Resource> resources = new ArrayList<>();
                    JSONArray resourcesJsonArray = iconJson.optJSONArray("resources");
                    if (resourcesJsonArray != null) {

                        for (int j = 0; j < resourcesJsonArray.length(); j++) {
                            JSONObject resourceJson = resourcesJsonArray.optJSONObject(j);
                            // Resource.fromJson may return null, and such entries are dropped.
                            Resource resource = Resource.fromJson(resourceJson);
                            if (resource != null) {
                                resources.add(resource);
                            }
                        }
                    }

                    // optString yields an empty string when the key is missing.
                    String clickThrough = iconJson.optString("clickThrough");
                    List<String> viewTrackings = JSONUtil.toListOfString
                            (iconJson.optJSONArray("viewTrackings"));

                    ClickElements trackingData;
                    // With no click-through and no view trackings, trackingData stays null and
                    // IndustryIcon supplies empty ClickElements. With view trackings only, click
                    // trackings are not read at all. Click trackings are used only when a
                    // click-through exists.
                    if (TextUtils.isEmpty(clickThrough) && viewTrackings.isEmpty()) {
                        trackingData = null;
                    } else if (TextUtils.isEmpty(clickThrough)) {
                        trackingData = new ClickElements(null, null, viewTrackings);
                    } else {
                        List<String> clickTrackings = JSONUtil.toListOfString
                                (iconJson.optJSONArray("clickTrackings"));
                        trackingData = new ClickElements(iconJson.optString("clickThrough"),
                                clickTrackings, viewTrackings);
                    }

                    ArrayList<IconClickFallbackImage> clickFallbackImages = new ArrayList<>();
                    JSONArray fallbackImagesJsonArray = iconJson.optJSONArray("fallbackImages");
                    if (fallbackImagesJsonArray != null) {

                        for (int j = 0; j < fallbackImagesJsonArray.length(); j++) {
                            JSONObject fallbackImageJson = fallbackImagesJsonArray.optJSONObject(j);
                            if (fallbackImageJson == null) {
                                continue;
                            }

                            // Each fallback image always gets height and width properties, as
                            // empty strings when the keys are absent.
                            ArrayList<VASTProperty> fallbackProperties = new ArrayList<>();
                            fallbackProperties.add(new VASTProperty("height",
                                    fallbackImageJson.optString("height")));
                            fallbackProperties.add(new VASTProperty("width",
                                    fallbackImageJson.optString("width")));

                            Resource resource = new Resource(fallbackImageJson.optString("data"), null);
                            // The fallback flag is set before isValid runs, so the check sees it.
                            resource.fallback = true;
                            if (!resource.isValid()) {
                                resource = null;
                            }

                            IconClickFallbackImage fallback = new IconClickFallbackImage(fallbackProperties,
                                    fallbackImageJson.optString("altText"), resource);
                            // An image needs alt text or a valid resource; one with neither is
                            // dropped.
                            if (!fallback.isValid()) {
                                fallback = null;
                            }
                            if (fallback != null) {
                                clickFallbackImages.add(fallback);
                            }
                        }
                    }

                    // IndustryIcon.isValid needs non-empty program, width, height, xPosition and
                    // yPosition plus at least one resource, so an icon lacking yPosition is
                    // dropped.
                    icon = new IndustryIcon(properties, resources, trackingData, clickFallbackImages, broker);
                    if (!icon.isValid()) {
                        icon = null;
                    }
                    if (icon != null) {
                        industryIcons.add(icon);
                    }
                }
            }
            // Caching the list means later calls skip parsing while it holds at least one icon.
            this.industryIcons = industryIcons;
        }
        // Callers get a read-only view of the cached list.
        return Collections.unmodifiableList(industryIcons);
    }

    /**
     * Returns this <code>LinearCreative</code>'s interactive creatives, built from the
     * interactive JSON when none is held yet.
     *
     * @return this <code>LinearCreative</code>'s interactive creatives.
     */
    public final List<InteractiveCreative> getInteractiveCreatives() {
        // Like icons, parsing repeats on each call while no valid creative has been produced.
        if (interactiveCreatives.isEmpty()) {

            ArrayList<InteractiveCreative> interactiveCreatives = new ArrayList<>();
            JSONObject interactiveJson = this.interactiveJson;

            // Without a "creative" array nothing is built, and an empty list is cached.
            if ((interactiveJson != null) && (interactiveJson.optJSONArray("creative") != null)) {
                // One tracking-events array is shared by all creatives and is parsed again for
                // each one.
                JSONArray count = interactiveJson.optJSONArray("trackingEvents");
                JSONArray creatives = interactiveJson.optJSONArray("creative");
                ArrayList<VASTProperty> properties;
                for ( int i = 0; i < creatives.length(); i++ ) {
                    JSONObject comp = creatives.optJSONObject(i);

                    //Create creative based on json object.
                    InteractiveCreative creative = null;
                    AnalyticBroker broker = this.broker;
                    if (comp != null) {
                        CreativeBuilder builder = new CreativeBuilder();
                        properties = new ArrayList<>();

                        // All three properties are always added, with empty values for missing
                        // keys, so getProperty("apiFramework") is non-null for creatives built
                        // here.
                        properties.add(new VASTProperty("type", comp.optString("type")));
                        properties.add(new VASTProperty("apiFramework", comp.optString("apiFramework")));
                        properties.add(new VASTProperty("variableDuration", comp.optString("variableDuration")));

                        builder.source = comp.optString("data");
                        builder.properties = properties;
                        // The "interactiveStart" entry, or null when absent, becomes the start
                        // report; InteractiveCreative keeps it only when apiFramework is "SIMID".
                        builder.startReport = (TrackingReport) TrackingReport.parseEvents(count,
                                TrackingReport.TrackingOrigin.INTERACTIVE, broker).get("interactiveStart");

                        creative = new InteractiveCreative(builder, broker);
                        // isValid needs a non-empty "data" source.
                        if (!creative.isValid()) {
                            creative = null;
                        }
                    }

                    if ((creative != null) && creative.isValid()) {
                        interactiveCreatives.add(creative);
                    }
                }
            }
            // Unlike getIndustryIcons, the returned list is the modifiable field itself.
            this.interactiveCreatives = interactiveCreatives;
        }
        return interactiveCreatives;
    }

    /**
     * Returns null for event names with no parsed report.
     */
    public final TrackingReport getTrackingReport(String s) {
        return trackingEvents.get(s);
    }

    /**
     * Inner method to deep link interactive creatives with non linear data parsed at the document level.
     *
     * @param variants        Collection of non linear content to be deep linked.
     */
    public final void linkNonLinearCreatives(List<NonLinearCreative> variants) {
        // Iterates the field directly, so creatives parsed from JSON are linked only if
        // getInteractiveCreatives ran before this call.
        for (InteractiveCreative component : interactiveCreatives) {

            // A non-zero advertDuration marks a creative already linked, so repeated calls leave
            // it alone, as long as durationMillis is non-zero.
            if ((component == null) || (component.getAdvertDuration() != 0L)) {
                continue;
            }

            VASTProperty adPars = getAdParameters();
            long longestDuration = this.durationMillis;

            // Every linked creative shares this creative's ad parameters and duration.
            component.adParameters = adPars;
            component.advertDuration = longestDuration;
            // A fresh list is created here, so a creative without apiFramework ends up with an
            // empty list rather than null.
            component.nonLinearCreatives = new ArrayList<>();

            VASTProperty property = component.getProperty("apiFramework");
            if ( property == null )
                continue;

            String apiFramework = property.getValue();

            // link every non linear variant that shares the component's api framework
            for ( NonLinearCreative nl : variants ) {

                VASTProperty nlProperty = nl.getProperty("apiFramework");
                // Variants match by exact apiFramework string; a "SIMID" creative links only
                // "SIMID" variants, and an empty value matches variants whose value is also empty.
                if ((nlProperty == null) || !nlProperty.getValue().equals(apiFramework))
                    continue;

                component.nonLinearCreatives.add(nl);
            }
        }
    }

    /**
     * Returns this <code>LinearCreative</code>'s click through URL.
     *
     * @return this <code>LinearCreative</code>'s click through URL.
     */
    public String getClickThroughUrl() {
        return clickElements.clickThrough;
    }

    /**
     * Returns this <code>LinearCreative</code>'s custom click URLs.
     *
     * @return this <code>LinearCreative</code>'s custom click URLs.
     */
    public List<String> getCustomClickUrls() {
        // Custom click URLs are stored in the viewTrackings slot of the click elements.
        return clickElements.viewTrackings;
    }

    @Override
    public boolean isNonLinear() {
        return false;
    }

    @Override
    public boolean isValid() {
        // A duration of zero or less marks the creative invalid.
        return durationMillis > 0L;
    }

    @Override
    public void onClickThrough() {
        List<String> clickTrackings = clickElements.clickTrackings;
        if (clickTrackings != null && !clickTrackings.isEmpty()) {
            // The click-tracking report is fired only when URLs exist.
            TrackingReport trackingReport = CreativeUtils.createReport("ClickTracking", clickTrackings);
            broker.fireTrackingReport(trackingReport, this);
        }
        // The broker is notified of the click even when no click-tracking URL was fired.
        broker.notifyTrackingEvent("ClickTracking", this);
    }

    @Override
    public void onTrackingEvent(String s) {

        if ("customClick".equals(s)) {
            // customClick fires the custom click URLs, not a report from trackingEvents.
            List<String> customClickUrls = clickElements.viewTrackings;
            if (customClickUrls != null && !customClickUrls.isEmpty()) {
                TrackingReport trackingReport = new TrackingReport(s, customClickUrls);
                broker.fireTrackingReport(trackingReport, this);
            }
        } else if (Arrays.asList(Constant.playbackEvents).contains(s)) {
            YoLog.w(Constant.getLogTag(), "Use PlaybackEventHandler methods to signal event: " + s);
        } else if (Arrays.asList(Constant.timelineEvents).contains(s)) {
            YoLog.w(Constant.getLogTag(), "Invalid event: " + s + ", timeline events are signalled by position " +
                    "updates");
        } else {
            // Any other name fires its parsed report, if one exists.
            TrackingReport trackingReport = getTrackingReport(s);
            if (trackingReport != null) {
                broker.fireTrackingReport(trackingReport, this);
            }
        }
    }

    @Override
    public void setVisible(boolean visible) {
        //not visible concept for linear creative
    }

    @Override
    public String toString() {

        StringBuilder trackingEventsBuilder = new StringBuilder();
        if (!trackingEvents.isEmpty()) {
            trackingEventsBuilder.append("\n  ** Tracking events - ");

            for (Map.Entry<String, TrackingReport> trackingReportEntry : trackingEvents.entrySet()) {
                trackingEventsBuilder.append(CustomStringBuilder.toIndentedString("\n " + trackingReportEntry.toString()));
            }
        }

        StringBuilder industryIconsBuilder = new StringBuilder();
        // Uses the field as held, so icons still waiting to be parsed from JSON do not appear.
        if (!industryIcons.isEmpty()) {
            industryIconsBuilder.append("\n  ** Industry Icon(s) - ");
            for (IndustryIcon industryIcon : industryIcons) {
                industryIconsBuilder.append(CustomStringBuilder.toIndentedString(industryIcon));
            }
        }

        StringBuilder attrBuilder = new StringBuilder("\n--- Linear Creative").append(":\n")
                .append(" - assetUri").append(":").append(assetUri);
        // Only the first interactive creative is printed.
        if (!interactiveCreatives.isEmpty()) {
            attrBuilder.append(interactiveCreatives.get(0));
        }
        attrBuilder.append(super.toString());
        String skipOffset = this.skipOffset;
        if (!TextUtils.isEmpty(skipOffset)) {
            attrBuilder.append("\n - SkipOffset").append(":").append(skipOffset);
        }
        return attrBuilder.append(trackingEventsBuilder).append(CustomStringBuilder.toIndentedString(clickElements))
                .append(industryIconsBuilder)
                .toString();
    }
}
