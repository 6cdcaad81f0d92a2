/*
 * Represents a heartbeat for simulcast playback; it uses the same HEARTBEAT type as the VOD
 * heartbeat, so only the class tells the two apart.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.events;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;

public class SimulcastHeartbeatTrackingEvent extends TrackingEvent {

    public SimulcastHeartbeatTrackingEvent(TrackingPayload trackingPayload, String productionId, String instanceId) {
        super(TrackingEventType.HEARTBEAT, trackingPayload, productionId, instanceId);
    }

}
