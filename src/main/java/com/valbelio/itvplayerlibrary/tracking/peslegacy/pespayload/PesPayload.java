/*
 * Snapshot of one legacy tracking event, assembled from a PesPayloadBuilder's fields in the
 * constructor. The version, platform and server fields are filled from class constants, while the
 * connection, device, event and video player nodes are built from builder inputs. Screen size,
 * user agent and app version are filled only when the builder carries a DeviceInfo, so otherwise
 * they stay null. The field names, with pesVersion renamed by the Gson annotation, set the keys of
 * the serialized payload.
 */
package com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Representation of a single data payload to be sent to PES. Instances of this class should be
 * constructed using the {@link PesPayloadBuilder}.
 */
@Deprecated
public class PesPayload {
    private static final String PES_VERSION = "0.4.0";
    private static final String PLATFORM = "android";

    /*
     * Suffix appended to the app version
    */
    private static final String VISUAL_ON_CODE = "-VO";

    /*
     * Server field is always sent blank
     */
    private static final String SERVER = "";

    /**
     * Gson writes this field under the key _v rather than its Java name.
     */
    @SerializedName("_v")
    private final String pesVersion;
    private final Connection connection;
    private final String content;
    private final Object data;
    private final Object data2;
    private final Device device;
    private final Event event;
    private final Videoplayer videoplayer;
    private final String platform;
    private final String server;
    private final String instance;
    private final String source;
    private final String user;
    /**
     * Not final because it is assigned only when DeviceInfo is present, and the same applies to
     * screensize and version.
     */
    private String userAgent;
    private ScreenSize screensize;
    private String version;

    /**
     * Constructor used to create an instance of the PES payload using the specified PesPayloadBuilder.
     */
    public PesPayload(PesPayloadBuilder builder) {
        this.pesVersion = PES_VERSION;
        this.platform = PLATFORM;
        this.server = SERVER;

        this.content = builder.content;
        // Connection and Device are created even from null inputs and then hold null fields, so
        // these nodes are never null themselves.
        this.connection = new Connection(builder.connectionStats);
        this.data = builder.customData1;
        this.data2 = builder.customData2;
        this.device = createDeviceNode(builder.deviceInfo);
        this.event = createEventNode(builder.eventName, builder.eventMessage);
        this.instance = builder.instanceId;
        this.source = builder.sourceUrl;
        this.videoplayer = new Videoplayer(builder.videoPlayerType);
        this.user = builder.userId;

        // Add some additional fields to the PES payload
        if (builder.deviceInfo != null) {
            // ScreenSize reads DeviceInfo without a null check, so it is created only inside this
            // guard.
            this.screensize = createScreenSizeNode(builder.deviceInfo);
            this.userAgent = builder.deviceInfo.getUserAgent();
            // Example: an app version of 3.2.1 becomes 3.2.1-VO.
            this.version = builder.deviceInfo.getAppVersion() + VISUAL_ON_CODE;
        }
    }

    /**
     * Like getPlatform and getServer, this returns the class constant, which equals the value the
     * constructor stored in the field.
     */
    public String getPesVersion() {
        return PES_VERSION;
    }

    public String getContent() {
        return content;
    }

    public Connection getConnection() {
        return connection;
    }

    public Object getData() {
        return data;
    }

    public Object getData2() {
        return data2;
    }

    public Device getDevice() {
        return device;
    }

    public Event getEvent() {
        return event;
    }

    public String getInstance() {
        return instance;
    }

    public String getPlatform() {
        return PLATFORM;
    }

    public ScreenSize getScreensize() {
        return screensize;
    }

    public String getServer() {
        return SERVER;
    }

    public String getSource() {
        return source;
    }

    public String getUser() {
        return user;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getVersion() {
        return version;
    }

    public Videoplayer getVideoplayer() {
        return videoplayer;
    }

    private Device createDeviceNode(DeviceInfo deviceInfo) {
        return new Device(deviceInfo);
    }

    private Event createEventNode(String name, Object message) {
        return new Event(name, message);
    }

    private ScreenSize createScreenSizeNode(DeviceInfo deviceInfo) {
        return new ScreenSize(deviceInfo);
    }
}
