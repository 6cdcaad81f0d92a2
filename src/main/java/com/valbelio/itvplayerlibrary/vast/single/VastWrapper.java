package com.valbelio.itvplayerlibrary.vast.single;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.vast.raw.Error;
import com.valbelio.itvplayerlibrary.vast.raw.Impression;
import com.valbelio.itvplayerlibrary.vast.raw.RawVast;
import com.valbelio.itvplayerlibrary.vast.raw.TrackingEvent;
import com.valbelio.itvplayerlibrary.vast.raw.Wrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds the important data extracted from a VAST wrapper.
 */
public class VastWrapper implements SingleVast {

    /**
     * List of {@link TrackingEvent} objects to be handled by the player.
     */
    @NonNull
    private final List<TrackingEvent> trackingEvents = new ArrayList<>();

    /**
     * List of {@link Impression} objects that will receive data points on display of the Ad.
     */
    @NonNull
    private final List<Impression> impressions = new ArrayList<>();

    /**
     * List of {@link Error} objects that will receive error data points.
     */
    @NonNull
    private final List<Error> errors = new ArrayList<>();

    /**
     * The next uri to use
     */
    private final String nextUri;

    /**
     * Constructor with a {@link RawVast} object.
     *
     * @param rawVast parse object.
     */
    public VastWrapper(RawVast rawVast) {
        // SingleVastService only builds this class when getWrapper() is non-null.
        Wrapper wrapper = rawVast.getAd().getWrapper();

        // Tracking events are taken only from the first creative's Linear.
        List<TrackingEvent> wrapperList = null;
        if (wrapper.getCreativeList() != null && !wrapper.getCreativeList().isEmpty()
                && wrapper.getCreativeList().get(0) != null
                && wrapper.getCreativeList().get(0).getLinear() != null) {
            wrapperList = wrapper.getCreativeList().get(0).getLinear().getTrackingEventsList();
        }
        if (wrapperList != null) {
            for (TrackingEvent trackingEvents: wrapperList) {
                this.trackingEvents.add(trackingEvents);
            }
        }

        // A missing impression or error list leaves the matching field empty, so the getters never
        // return null.
        if (wrapper.getImpressionList() != null) {
            for (Impression impression : wrapper.getImpressionList()) {
                this.impressions.add(impression);
            }
        }

        if (wrapper.getErrors() != null) {
            for (Error error : wrapper.getErrors()) {
                this.errors.add(error);
            }
        }

        // Stored as given, without parsing or validation.
        this.nextUri = wrapper.getVastAdTagUri();

    }

    @Override
    @NonNull
    public List<Error> getErrors() {
        // Returns the internal list itself, so changes made by callers show in later calls.
        return errors;
    }

    @Override
    @NonNull
    public List<TrackingEvent> getTrackingEvents() {
        return trackingEvents;
    }

    @Override
    @NonNull
    public List<Impression> getImpressions() {
        return impressions;
    }

    public String getNextUri() {
        return nextUri;
    }

    @Override
    public String toString() {
        return "VastWrapper{" +
                "trackingEvents=" + trackingEvents +
                ", impressions=" + impressions +
                ", nextUri='" + nextUri + '\'' +
                '}';
    }
}
