package com.valbelio.itvplayerlibrary.trackingbase.event.payload;

import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;

/**
 * <p/>
 * Superclass for all tracking payloads.
 * <p/>
 * A TrackingPayload encapsulates information about a tracking event.
 * <p/>
 * Subclasses of this class should be immutable.
 */
public interface TrackingPayload {

    /**
     * Identifies which tracking event a payload describes; implementations may return null, as
     * PlaybackProgressPayload does.
     */
    public TrackingEventType getTrackingEventType();

}
