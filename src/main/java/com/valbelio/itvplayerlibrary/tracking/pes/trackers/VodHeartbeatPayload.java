/*
 * Heartbeat payload for on-demand playback that adds the content position, stored as a decimal
 * string and serialized as contentPos; for example, 90000 becomes "90000".
 */
package com.valbelio.itvplayerlibrary.tracking.pes.trackers;

import com.google.gson.annotations.SerializedName;

public class VodHeartbeatPayload extends HeartbeatPayload {

    @SerializedName("contentPos")
    private final String contentPos;

    public VodHeartbeatPayload(long contentPos, float bitRateKbps) {
        super(bitRateKbps);
        this.contentPos = Long.toString(contentPos);
    }

    public String getContentPos() {
        return contentPos;
    }
}
