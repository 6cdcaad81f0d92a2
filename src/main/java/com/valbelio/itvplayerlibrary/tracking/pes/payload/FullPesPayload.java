/*
 * Complete tracking payload, built only from a PesPayloadBuilder: it adds connection, device,
 * user, app version and playback type to the base fields. The builder's package-private fields are
 * read directly, so the builder must be filled before build is called.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.payload;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.google.gson.annotations.SerializedName;

public class FullPesPayload extends SimplePesPayLoad {

    private final Connection connection;

    private final Device device;

    private final User user;

    private final String version;

    @SerializedName("playbackType")
    private final String playbackType;

    public FullPesPayload(@NonNull PesPayloadBuilder builder) {
        // The instance id, type tag, content id and custom data go to the base class, which also
        // adds the platform and the protocol version.
        super(builder.instanceId, builder.type, builder.content, builder.data);
        this.connection = builder.connection;
        // A Device is created here from the builder's DeviceInfo, so each payload gets its own
        // Device snapshot.
        this.device = createDeviceNode(builder.deviceInfo);
        this.user = builder.user;
        this.version = builder.appVersion;
        // The playback type must be set on the builder before build, because toString is called on
        // it here; for example, SIMULCAST is stored as "simulcast".
        playbackType = builder.playbackType.toString();
    }

    public Connection getConnection() {
        return connection;
    }

    @Override
    public Object getData() {
        return data;
    }

    public Device getDevice() {
        return device;
    }

    public User getUser() {
        return user;
    }

    public String getVersion() {
        return version;
    }

    private Device createDeviceNode(@NonNull DeviceInfo deviceInfo){
        return new Device(deviceInfo);
    }

    public String getPlaybackType() {
        return playbackType;
    }
}
