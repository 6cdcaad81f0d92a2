/*
 * Collects one ad from a VAST chain: any number of wrappers add their errors, tracking events and
 * impressions through appendVastWrapper, and setFullVast supplies the media URL, click-through and
 * skip flag plus its own lists. Both paths turn raw VAST entries into ad objects through
 * EventItemFactory, dropping those it returns null for. Each getter returns a new list with
 * wrapper entries first, then full-VAST entries.
 */
package com.valbelio.itvplayerlibrary.vast;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.model.ad.AdClickThrough;
import com.valbelio.itvplayer.model.ad.AdError;
import com.valbelio.itvplayer.model.ad.AdImpression;
import com.valbelio.itvplayer.model.ad.AdItem;
import com.valbelio.itvplayer.model.ad.Event;
import com.valbelio.itvplayerlibrary.vast.model.EventItem;
import com.valbelio.itvplayerlibrary.vast.raw.Impression;
import com.valbelio.itvplayerlibrary.vast.raw.TrackingEvent;
import com.valbelio.itvplayerlibrary.vast.single.FullVast;
import com.valbelio.itvplayerlibrary.vast.single.SingleVast;
import com.valbelio.itvplayerlibrary.vast.single.VastWrapper;
import com.valbelio.itvplayerlibrary.vast.utils.EventItemFactory;

import java.util.ArrayList;
import java.util.List;

public class VastItem implements AdItem {

    /**
     * These stay null or false until setFullVast runs, so getMediaUrl can return null.
     */
    private String mediaUrl;
    private AdClickThrough clickThrough;
    private boolean isSkipAd;

    /**
     * Wrapper and full-VAST entries are kept in separate lists so the full VAST can be replaced
     * without losing what the wrappers added.
     */
    @NonNull
    private final List<AdError> errorsFromWrapper = new ArrayList<>();

    @NonNull
    private final List<AdError> errorsFromFullVast = new ArrayList<>();

    @NonNull
    private final List<Event> eventsFromWrapper = new ArrayList<>();

    @NonNull
    private final List<Event> eventsFromFullVast = new ArrayList<>();

    @NonNull private List<AdImpression> impressionsFromWrapper = new ArrayList<>();
    @NonNull private List<AdImpression> impressionsFromFullVast = new ArrayList<>();

    @Override@Nullable public String getMediaUrl() {
        return mediaUrl;
    }

    @Override
    public AdClickThrough getClickThrough() {
        return clickThrough;
    }

    @Override
    @NonNull
    public List<Event> getEvents() {
        // A new list is built on each call, so callers may change it without affecting this item.
        ArrayList<Event> allEVents = new ArrayList<>();
        allEVents.addAll(eventsFromWrapper);
        allEVents.addAll(eventsFromFullVast);
        return allEVents;
    }

    @Override
    public boolean isSkipAd() {
        return isSkipAd;
    }

    @Override
    @NonNull
    public List<AdError> getAdErrors() {
        List<AdError> allErrors = new ArrayList<>();
        allErrors.addAll(errorsFromWrapper);
        allErrors.addAll(errorsFromFullVast);
        return allErrors;
    }

    @Override
    @NonNull public List<AdImpression> getImpressions() {
        List<AdImpression> allImpressions = new ArrayList<>();
        allImpressions.addAll(impressionsFromWrapper);
        allImpressions.addAll(impressionsFromFullVast);
        return allImpressions;
    }

    void setFullVast(FullVast fullVast) {
        mediaUrl = fullVast.getMediaFileUrl();
        clickThrough = fullVast.getClickThrough();
        isSkipAd = fullVast.isSkipAd();

        // Clearing before adding makes setFullVast replace rather than append: calling it twice
        // with a VAST holding two errors leaves two errors, not four.
        errorsFromFullVast.clear();
        errorsFromFullVast.addAll(extractErrorsFrom(fullVast));

        eventsFromFullVast.clear();
        eventsFromFullVast.addAll(extractTrackingEventsFrom(fullVast));

        impressionsFromFullVast.clear();
        impressionsFromFullVast.addAll(extractImpressionsFrom(fullVast));
    }

    /**
     * Takes a SingleVast so that both FullVast and VastWrapper can be passed in.
     */
    private List<AdError> extractErrorsFrom(SingleVast fullVast) {
        List<AdError> errorLinks = new ArrayList<>();

        for (com.valbelio.itvplayerlibrary.vast.raw.Error error : fullVast.getErrors()) {
            AdError adError = EventItemFactory.createAdError(error.getUrl());
            if (adError != null) {
                errorLinks.add(adError);
            }
        }

        return errorLinks;
    }

    private List<Event> extractTrackingEventsFrom(SingleVast singleVast) {
        List<Event> singleVastEvents = new ArrayList<>();

        for (TrackingEvent event : singleVast.getTrackingEvents()) {
            EventItem trackingEvent = EventItemFactory.createTrackingEvent(event.getType(), event.getValue());
            if (trackingEvent != null) {
                singleVastEvents.add(trackingEvent);
            }
        }

        return singleVastEvents;
    }

    private List<AdImpression> extractImpressionsFrom(SingleVast vast) {
        List<AdImpression> impressions = new ArrayList<>();
        for (Impression impression : vast.getImpressions()) {
            AdImpression impressionEvent = EventItemFactory.createImpressionEvent(impression.getValue());
            if (impressionEvent != null) {
                impressions.add(impressionEvent);
            }
        }
        return impressions;
    }

    void appendVastWrapper(VastWrapper vastWrapper) {
        // Nothing is cleared here, so wrappers accumulate: two wrappers with one impression each
        // plus a full VAST with one give getImpressions three items, the two wrapper ones first.
        errorsFromWrapper.addAll(extractErrorsFrom(vastWrapper));
        eventsFromWrapper.addAll(extractTrackingEventsFrom(vastWrapper));
        impressionsFromWrapper.addAll(extractImpressionsFrom(vastWrapper));
    }

    @Override
    public String toString() {
        return "VastItem{" +
                "mediaUrl='" + mediaUrl + '\'' +
                ", clickThrough=" + clickThrough +
                ", isSkipAd=" + isSkipAd +
                ", errorsFromWrapper=" + errorsFromWrapper +
                ", errorsFromFullVast=" + errorsFromFullVast +
                ", eventsFromWrapper=" + eventsFromWrapper +
                ", eventsFromFullVast=" + eventsFromFullVast +
                ", impressionsFromWrapper=" + impressionsFromWrapper +
                ", impressionsFromFullVast=" + impressionsFromFullVast +
                '}';
    }
}
