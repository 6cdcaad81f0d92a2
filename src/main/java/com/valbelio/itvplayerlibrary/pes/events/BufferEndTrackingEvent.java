/*
 * Marks the end of a buffering period as a tracking event, fixing the type to BUFFER_END and
 * passing payload and identifiers straight to the base class.
 */
package com.valbelio.itvplayerlibrary.pes.events;

import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;

public class BufferEndTrackingEvent extends TrackingEvent {

    public BufferEndTrackingEvent(TrackingPayload payload, String productionId, String instanceId) {
        super(TrackingEventType.BUFFER_END, payload, productionId, instanceId);
    }
}
