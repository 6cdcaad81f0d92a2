package com.valbelio.itvplayerlibrary.vast;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.model.ad.AdClickThrough;
import com.valbelio.itvplayer.model.ad.AdItem;
import com.valbelio.itvplayer.model.tracking.Event;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.vast.raw.Impression;
import com.valbelio.itvplayerlibrary.vast.raw.TrackingEvent;
import com.valbelio.itvplayerlibrary.vast.single.FullVast;
import com.valbelio.itvplayerlibrary.vast.single.SingleVast;
import com.valbelio.itvplayerlibrary.vast.single.VastWrapper;
import com.valbelio.itvplayerlibrary.vast.utils.EventItemFactory;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Events accumulate across setFullVast and appendVastWrapper in call order, and nothing clears
 * them, so each call adds to the list.
 */
public class VastItemImpl implements AdItem {

    /**
     * Class logging tag.
     */
    private static final String TAG = VastItemImpl.class.getSimpleName();

    /**
     * The url of the advert media, extracted from the VAST document.
     */
    private String mediaUrl;

    /**
     * The url to open when the user clicks-through on an advert. Extracted from the VAST document.
     */
    private AdClickThrough clickThrough;

    /**
     * The list of tracking events for the advert. Extracted from the VAST document.
     */
    private final List<Event> events = new ArrayList<Event>();

    /**
     * The list of vast errors reported inside
     */
    private List<com.valbelio.itvplayerlibrary.vast.raw.Error> errors = new ArrayList<com.valbelio.itvplayerlibrary.vast.raw.Error>();

    /**
     * A flag to indicate if an user could or should skip this particular vast item
     */
    private boolean skipAd;

    /**
     * The collection of impression URLs to fire when the AdItem is first rendered to the player.
     * Extracted from the VAST document.
     */
    private List<Impression> impressions = new ArrayList<Impression>();

    /**
     * Returns the URL of the advert media, extracted from the VAST document.
     *
     * @return Url pointing to mediafile for ad item.
     */
    @Override
    @Nullable
    public String getMediaUrl() {
        return mediaUrl;
    }

    /**
     * Returns the AdClickThrough entry, or null if none is available.
     *
     * @return The clickthrough entry for the item, or null if none is available.
     */
    @Override
    public AdClickThrough getClickThrough() {
        return clickThrough;
    }

    /**
     * Gets the list of tracking events for the advert. Extracted from the VAST document.
     *
     * @return A list of TrackingEvents associated with the AdItem.
     */
    @Override
    @NonNull
    public List<Event> getEvents() {
        // Returns the live list, so changes made by callers alter this item's events.
        return events;
    }

    /**
     * Getter on skip Ad boolean
     *
     * @return true if advert can be skipped, false if not
     */
    @Override
    public boolean isSkipAd() {
        return skipAd;
    }

    /**
     * This method returns Urls with error details in case an error occurs
     * during video playback
     *
     * @return list of error urls to call in case of failure
     */
    @Override
    @NonNull
    public List<String> getErrorLinks() {
        // Builds a fresh list on each call, so callers may modify the result without affecting
        // this item; null values are skipped as well as empty ones.
        List<String> errorLinks = new ArrayList<String>();

        // Build a list of error urls that have reported on.
        for (com.valbelio.itvplayerlibrary.vast.raw.Error error : errors) {
            // Ignore empty ones
            if (error.getValue() != null && !error.getValue().isEmpty()) {
                errorLinks.add(error.getValue());
            }
        }
        return errorLinks;
    }

    /**
     * This method returns the list of urls to call when an impression occurs.
     *
     * @return list of impression urls
     */
    @Override
    @NonNull
    public List<String> getImpressionLinks() {
        // As with error links, a fresh list is returned and null values are skipped too.
        List<String> impressionLinks = new ArrayList<String>();

        // Build a list of impression urls that have reported on.
        for (Impression impression : impressions) {
            // Ignore empty ones
            if (impression.getValue() != null && !impression.getValue().isEmpty()) {
                impressionLinks.add(impression.getValue());
            }
        }
        return impressionLinks;
    }

    public void setFullVast(FullVast fullVast) throws RuntimeException {
        this.mediaUrl = fullVast.getMediaFileUrl();
        // Errors and impressions are replaced by the full VAST's lists, while events are appended,
        // so wrapper events added earlier are kept.
        this.errors = fullVast.getErrors();
        this.impressions = fullVast.getImpressions();
        this.clickThrough = fullVast.getClickThrough();
        this.skipAd = fullVast.isSkipAd();

        // The full VAST's impressions appear both here, as impression events, and in
        // getImpressionLinks.
        this.events.addAll(extractEventsFromSingleVast(fullVast));
    }

    public void appendVastWrapper(VastWrapper vastWrapper) {
        this.events.addAll(extractEventsFromSingleVast(vastWrapper));
    }

    private List<Event> extractEventsFromSingleVast(SingleVast singleVast) {
        List<Event> singleVastEvents = new ArrayList<Event>();

        for (TrackingEvent event : singleVast.getTrackingEvents()) {
            try {
                // Each tracking event is converted on its own; a malformed URL or runtime failure
                // is logged and only that event is dropped.
                singleVastEvents.add(EventItemFactory.createTrackingEvent(event.getType(), event.getValue()));
            } catch (MalformedURLException | RuntimeException e) {
                DebugLog.w(TAG, e.getMessage());
            }
        }
        for (Impression impression : singleVast.getImpressions()) {
            try {
                // Only MalformedURLException is caught here; any other exception from the factory
                // propagates to the caller.
                singleVastEvents.add(EventItemFactory.createImpressionEvent(impression.getValue()));
            } catch (MalformedURLException e) {
                DebugLog.w(TAG, e.getMessage());
            }
        }
        return singleVastEvents;
    }
}
