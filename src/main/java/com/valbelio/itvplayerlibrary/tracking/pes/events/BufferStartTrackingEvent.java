/*
 * Represents the start of a buffering period as a tracking event of type BUFFER_START, holding the
 * caller's payload, production id and instance id unchanged.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.events;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;

public class BufferStartTrackingEvent extends TrackingEvent {

    public BufferStartTrackingEvent(TrackingPayload payLoad, String productionId, String instanceId) {
        super(TrackingEventType.BUFFER_START, payLoad, productionId, instanceId);
    }
}
