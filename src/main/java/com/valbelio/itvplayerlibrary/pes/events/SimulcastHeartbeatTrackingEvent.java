/*
 * Periodic heartbeat for simulcast playback, sent as a HEARTBEAT tracking event;
 * VodHeartbeatTrackingEvent uses the same event type, so only the class tells the two apart.
 */
package com.valbelio.itvplayerlibrary.pes.events;

import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;

public class SimulcastHeartbeatTrackingEvent extends TrackingEvent {

    public SimulcastHeartbeatTrackingEvent(TrackingPayload payload, String productionId, String instanceId) {
        super(TrackingEventType.HEARTBEAT, payload, productionId, instanceId);
    }
}
