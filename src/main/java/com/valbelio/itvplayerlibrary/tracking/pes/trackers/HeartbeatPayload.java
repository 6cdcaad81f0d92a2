/*
 * Carries the bit rate for a heartbeat tracking event, serialized by Gson under the short key "br"
 * and tagged as HEARTBEAT.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.trackers;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;
import com.google.gson.annotations.SerializedName;

public class HeartbeatPayload implements TrackingPayload {

    @SerializedName("br")
    private final String bitRateKbps;

    public HeartbeatPayload(float bitRateKbps) {
        // Float.toString always keeps a decimal part, so 1500 becomes "1500.0".
        this.bitRateKbps = Float.toString(bitRateKbps);
    }

    public String getBitRate() {
        return bitRateKbps;
    }

    @Override
    public TrackingEventType getTrackingEventType() {
        return TrackingEventType.HEARTBEAT;
    }
}
