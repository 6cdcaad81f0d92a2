/*
 * Full event payload assembled from a PesPayloadBuilder: the base class takes the instance id,
 * type tag, content id and custom data, and this class adds connection, device, user, app version
 * and playback type. The device node is built fresh from the builder's DeviceInfo for each
 * payload.
 */
package com.valbelio.itvplayerlibrary.pes.payload;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class FullPesPayload extends SimplePesPayLoad {
    private final Connection connection;
    private final Device device;
    private final User user;
    private final String version;
    @SerializedName("playbackType") private final String playbackType;
    public FullPesPayload(@NonNull PesPayloadBuilder builder) {
        super(builder.instanceId, builder.type, builder.content, builder.data);

        connection = builder.connection;
        device = createDeviceNode(builder.deviceInfo);
        user = builder.user;
        version = builder.appVersion;

        // playbackType must be set on the builder before build, since toString is called on it;
        // the stored value is the lower-case tag, such as vod.
        playbackType = builder.playbackType.toString();
    }

    public Object getData() {return data;}
    private Device createDeviceNode(@NonNull DeviceInfo deviceInfo) { return new Device(deviceInfo);}
}
