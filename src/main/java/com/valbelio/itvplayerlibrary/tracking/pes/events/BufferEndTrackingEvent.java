/*
 * Represents the end of a buffering period as a tracking event of type BUFFER_END, holding the
 * caller's payload, production id and instance id unchanged.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.events;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;

public class BufferEndTrackingEvent extends TrackingEvent {

    public BufferEndTrackingEvent(TrackingPayload payLoad, String productionId, String instanceId) {
        super(TrackingEventType.BUFFER_END, payLoad, productionId, instanceId);
    }
}
