package com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;

/**
 * Builder used to create an instance of {@link PesPayload}.  This builder provides a suite of
 * default values to be populated into the final payload that is created. It's important to note
 * that the two constructor parameters (connectionStats and deviceInfo) are immutable.
 * <p>
 * If any additional default fields are required for all PES payloads, add them here.
 */
@Deprecated
public class PesPayloadBuilder {
    /*
     * We need the device details & connection details for all PES payloads
     * We expect the caller to pass in an instance of these nodes to the constructor
     */
    final ConnectionStats connectionStats;
    /**
     * Connection stats and device info are fixed at construction and may be null. A null
     * deviceInfo gives an empty device node and no screen size, user agent or version.
     */
    final DeviceInfo deviceInfo;
    /**
     * These fields stay null until set. They are package-private because PesPayload reads them
     * directly.
     */
    String content;
    Object customData1;
    Object customData2;
    String eventName;
    Object eventMessage;
    String instanceId;
    String sourceUrl;
    VideoPlayerType videoPlayerType;
    String userId;


    /**
     * Creates an instance of the PesPayloadBuilder using the specified parameters.
     *
     * @param connectionStats Information relating to the devices data connection.
     * @param deviceInfo      Information relating to the devices hardware and differentiating factors.
     */
    public PesPayloadBuilder(ConnectionStats connectionStats, DeviceInfo deviceInfo) {
        this.connectionStats = connectionStats;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Each setter returns this so calls can be chained, and a later call replaces the earlier
     * value.
     */
    public PesPayloadBuilder setContentId(String content) {
        this.content = content;
        return this;
    }

    public PesPayloadBuilder setCustomData1(Object data) {
        this.customData1 = data;
        return this;
    }

    public PesPayloadBuilder setCustomData2(Object data2) {
        this.customData2 = data2;
        return this;
    }

    public PesPayloadBuilder setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public PesPayloadBuilder setEventMessage(Object eventMessage) {
        this.eventMessage = eventMessage;
        return this;
    }

    public PesPayloadBuilder setInstanceId(String instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    public PesPayloadBuilder setSourceUrl(String source) {
        this.sourceUrl = source;
        return this;
    }

    public PesPayloadBuilder setVideoPlayerType(VideoPlayerType videoPlayerType) {
        this.videoPlayerType = videoPlayerType;
        return this;
    }

    /**
     * The profile id given here is sent as the payload's user field.
     */
    public PesPayloadBuilder setUserId(String profileId) {
        this.userId = profileId;
        return this;
    }

    /**
     * Builds an instance of {@link PesPayload} using the defined parameters.
     *
     * @return the new payload
     */
    public PesPayload build() {
        // Each call builds a new payload from the current values, so one builder can produce
        // several payloads.
        return new PesPayload(this);
    }
}
