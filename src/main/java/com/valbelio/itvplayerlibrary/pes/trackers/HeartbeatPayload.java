/*
 * Holds a heartbeat's bitrate as a string. Gson serialises it under the key "br", and
 * getTrackingEventType always reports HEARTBEAT.
 */
package com.valbelio.itvplayerlibrary.pes.trackers;

import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;
import com.google.gson.annotations.SerializedName;

public class HeartbeatPayload implements TrackingPayload {

    @SerializedName("br")
    private final String bitRateKbps;

    public HeartbeatPayload(float bitRateKbps) {
        // Float.toString gives a value such as 1500f as "1500.0".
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
