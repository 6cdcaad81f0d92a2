/*
 * Represents a heartbeat for VOD playback: the usual HEARTBEAT type, payload and ids, plus the
 * content position and bitrate captured when it was created.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.events;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;

public class VodHeartbeatTrackingEvent extends TrackingEvent {

    /**
     * Both values are copied in at construction and never change, so each heartbeat records a
     * single moment of playback.
     */
    private final long contentPos;
    private final float bitRate;

    public VodHeartbeatTrackingEvent(TrackingPayload trackingPayload,
                                     String productionId,
                                     String instanceId,
                                     long contentPos,
                                     float bitRate) {
        // This shares the HEARTBEAT type with the simulcast heartbeat, so code that needs the
        // position or bitrate must check for this class, not only the type.
        super(TrackingEventType.HEARTBEAT, trackingPayload, productionId, instanceId );
        this.contentPos = contentPos;
        this.bitRate = bitRate;
    }

    public long getContentPos() {
        return contentPos;
    }

    public float getBitRate() {
        return bitRate;
    }
}
