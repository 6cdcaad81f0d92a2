/*
 * Marks the start of a buffering period, fixing the event type to BUFFER_START and handing payload
 * and identifiers unchanged to the base constructor.
 */
package com.valbelio.itvplayerlibrary.pes.events;

import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;

public class BufferStartTrackingEvent extends TrackingEvent {

    public BufferStartTrackingEvent(TrackingPayload payload, String productionId, String instanceId) {
        super(TrackingEventType.BUFFER_START, payload, productionId, instanceId);
    }
}
