package com.valbelio.itvplayerlibrary.peslegacy.pespayload;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;

/**
 *
 * A builder class to construct POJOs that represents the payload.
 *
 */

@Deprecated
public class PesPayloadBuilder {

    /** Uniquely identifies the video*/
    String content;

    /** Additional metadata as required */
    Object customData1, customData2;

    /** The name of the associated event */
    String eventName;

    /** Metadata to attach to the event */
    Object eventMessage;

    /** Id of the PES session*/
    String instanceId;

    /** Api endpoint requested for the manifest */
    String sourceUrl;

    /** User id */
    String userId;

    /** The type of video player */
    VideoPlayerType videoPlayerType;

    /** Holds all the information related to connectivity, network, etc **/
    final ConnectionStats connectionStats;

    /** Holds all the information related to the device, os, screen, etc **/
    final DeviceInfo deviceInfo;

    /**
     * Connection stats and device info are fixed here and may be null. Every other field stays
     * null until its setter is called.
     */
    public PesPayloadBuilder(ConnectionStats connectionStats, DeviceInfo deviceInfo) {
        this.connectionStats = connectionStats;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Each setter returns this so calls can be chained. Calling one twice keeps the last value.
     */
    public PesPayloadBuilder setContentId(String content) {
        this.content = content;
        return this;
    };
    public PesPayloadBuilder setCustomData1(Object customData1) {
        this.customData1 = customData1;
        return this;
    }
    public PesPayloadBuilder setCustomData2(Object customData2) {
        this.customData2 = customData2;
        return this;
    }
    public PesPayloadBuilder setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }
    public PesPayloadBuilder setEventMessage(Object eventMessage){
        this.eventMessage = eventMessage;
        return this;
    }
    public PesPayloadBuilder setInstanceId(String instanceId) {
        this.instanceId = instanceId;
        return this;
    }
    public PesPayloadBuilder setSourceUrl(String sourceUrl){
        this.sourceUrl = sourceUrl;
        return this;
    }
    public PesPayloadBuilder setVideoPlayerType(VideoPlayerType videoPlayerType) {
        this.videoPlayerType = videoPlayerType;
        return this;
    }
    public PesPayloadBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Each call makes a new payload from the current values, so one builder can produce several
     * payloads.
     */
    public PesPayload build() {
        return new PesPayload(this);
    }

}
