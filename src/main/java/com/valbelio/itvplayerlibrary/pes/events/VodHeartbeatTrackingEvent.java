/*
 * Heartbeat for on-demand playback, sent as a HEARTBEAT tracking event that also records the
 * content position and bit rate at the moment of the beat.
 */
package com.valbelio.itvplayerlibrary.pes.events;

import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;

import lombok.Getter;

public class VodHeartbeatTrackingEvent extends TrackingEvent {
    public VodHeartbeatTrackingEvent(TrackingPayload payload,
                                     String productionId,  String instanceId, long contentPos, float biteRate) {
        super(TrackingEventType.HEARTBEAT, payload, productionId, instanceId);
        // The fields are declared below but are final, so each must be assigned here exactly once;
        // the biteRate argument is stored as bitRate.
        this.contentPos = contentPos;
        this.bitRate = biteRate;
    }

    @Getter private final long contentPos;
    @Getter private final float bitRate;
}
