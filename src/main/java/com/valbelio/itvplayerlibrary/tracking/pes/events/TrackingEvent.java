/*
 * Base value object for tracking events, holding a type, an optional payload and optional
 * production and instance ids, all fixed at construction. Subclasses pass their own type and ids
 * through the protected constructor. The public constructors leave both ids null, and the
 * single-argument constructor also leaves the payload null.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.events;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;

public class TrackingEvent {

    private final TrackingEventType trackingEventType;
    private final TrackingPayload payload;
    private final String productionId;
    private final String instanceId;


    /**
     * All other constructors in this class, and every subclass shown, end up here; no argument is
     * checked, so any field may be null.
     */
    protected TrackingEvent(TrackingEventType trackingEventType, TrackingPayload payload, String productionId, String instanceId) {
        this.trackingEventType = trackingEventType;
        this.payload = payload;
        this.productionId = productionId;
        this.instanceId = instanceId;
    }

    /**
     * Events built through this constructor have null production and instance ids, so readers of
     * getProductionId must handle null.
     */
    public TrackingEvent(TrackingEventType trackingEventType, TrackingPayload payload) {
        this(trackingEventType, payload, null, null);
    }

    public TrackingEvent(TrackingEventType trackingEventType) {
        this(trackingEventType, null);
    }

    public TrackingEventType getTrackingEventType() {
        return trackingEventType;
    }

    public TrackingPayload getPayload() {
        return payload;
    }

    public String getProductionId() {
        return productionId;
    }

    public String getInstanceId() {
        return instanceId;
    }
}
