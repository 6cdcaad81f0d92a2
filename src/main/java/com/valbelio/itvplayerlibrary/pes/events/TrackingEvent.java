/*
 * Immutable base for the tracking events: it holds the event type, an optional payload and the
 * production and instance identifiers, with Lombok generating a getter for each field. Subclasses
 * call the protected four-argument constructor to fix their type, while the public constructors
 * leave the identifiers, and possibly the payload, null.
 */
package com.valbelio.itvplayerlibrary.pes.events;

import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;

import lombok.Getter;

@Getter
public class TrackingEvent {
    private final TrackingEventType trackingEventType;
    private final TrackingPayload payload;
    private final String productionId;
    private final String instanceId;

    protected TrackingEvent(TrackingEventType trackingEventType, TrackingPayload payload, String productionId, String instanceId) {
        this.trackingEventType = trackingEventType;
        this.payload = payload;
        this.productionId = productionId;
        this.instanceId = instanceId;
    }

    /**
     * Both identifiers become null, so events built this way carry no production or instance id.
     */
    public TrackingEvent(TrackingEventType trackingEventType, TrackingPayload payload) {
        this(trackingEventType, payload,null,null);
    }
    /**
     * Delegates through the two-argument form, so payload and both identifiers end up null.
     */
    public TrackingEvent(TrackingEventType trackingEventType) {
        this(trackingEventType, null);
    }

}
