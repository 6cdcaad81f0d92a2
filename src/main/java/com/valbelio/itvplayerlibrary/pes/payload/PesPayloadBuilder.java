/*
 * Collects values for a FullPesPayload through chained setters that each return the same builder;
 * build passes the builder itself to the FullPesPayload constructor, which reads its
 * package-private fields directly. Device info and connection are fixed in the constructor, where
 * the app version is also derived, and the remaining fields stay null until set. Because build
 * reads the current fields, calling it again after more setters gives a payload with the new
 * values.
 */
package com.valbelio.itvplayerlibrary.pes.payload;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;

public class PesPayloadBuilder {
    private final ConnectionStats connectionStats;
    private static final String PLAYER_CODE = "-EXO";

    @NonNull final DeviceInfo deviceInfo;
    final Connection connection;
    String content;
    Object data;
    String instanceId;
    String type;
    PlaybackType playbackType;
    User user;
    private Object eventMessage;
    private VideoPlayerType videoPlayerType;
    private String userId;
    private String eventName;
    private String sourceUrl;
    final String appVersion;

    public PesPayloadBuilder(ConnectionStats connectionStats,
                             @NonNull DeviceInfo deviceInfo,
                             Connection connection){
        this.connectionStats = connectionStats;
        this.deviceInfo = deviceInfo;
        this.connection = connection;
        // The version is the DeviceInfo app version followed by PLAYER_CODE, so an app version X
        // becomes X-EXO; deviceInfo must be non-null here.
        this.appVersion = deviceInfo.getAppVersion() + PLAYER_CODE;
    }

    /**
     * The asset id becomes the payload's content field.
     */
    public PesPayloadBuilder setContentId(String assetId) {
        this.content = assetId;
        return this;
    }

    public PesPayloadBuilder setCustomData(Object data) {
        this.data = data;
        return this;
    }

    public  PesPayloadBuilder setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public PesPayloadBuilder setEventMessage(Object eventMessage) {
        this.eventMessage = eventMessage;
        return this;
    }

    public PesPayloadBuilder setInstanceId(String guid) {
        instanceId = guid;
        return this;
    }

    public PesPayloadBuilder setSourceUrl(String url) {
        this.sourceUrl = url;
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
     * Stores only the tag string, so Type.BUFFER_START becomes bufferStart; a null type throws
     * NullPointerException.
     */
    public PesPayloadBuilder setType(Type type) {
        this.type = type.getTag();
        return this;
    }
    public PesPayloadBuilder setUser(User user) {
        this.user = user;
        return this;
    }
    public User getUser() {
        return user;
    }
    public String getAppVersion() {
        return appVersion;
    }
    public PesPayloadBuilder setPlaybackType(PlaybackType playbackType) {
        this.playbackType = playbackType;
        return this;
    }
    /**
     * Each call creates a new payload, with a new Device node, from the builder's current state.
     */
    public FullPesPayload build() {
        return new FullPesPayload(this);
    }
}
