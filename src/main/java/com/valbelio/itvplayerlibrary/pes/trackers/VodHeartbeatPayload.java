/*
 * A heartbeat payload that adds the content position, serialised by Gson as a decimal string under
 * "contentPos"; 90500 becomes "90500".
 */
package com.valbelio.itvplayerlibrary.pes.trackers;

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
