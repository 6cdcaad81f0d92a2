/*
 * Assembles the event payload from a builder. It sets a constant version and platform, builds
 * connection, device, event and player nodes, and takes screen size, user agent and version from
 * device info. Gson's @SerializedName writes pesVersion under the key "_v". Every value is set in
 * the constructor and is only read through getters afterwards.
 */
package com.valbelio.itvplayerlibrary.peslegacy.pespayload;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.google.gson.annotations.SerializedName;

/**
 *
 * A POJO that represents the payload.
 *
 */
@Deprecated
public class PesPayload {

    private final static String PES_VERSION = "0.4.0";
    private final static String PLATFORM = "android";
    private final static String VISUAL_ON_CODE = "-VO";

    private final @SerializedName("_v") String pesVersion;
    private final String content;
    private final Connection connection;
    private final Object data, data2;
    private final Device device;
    private final Event event;
    private final String instance;
    private final String platform;
    private final String source;
    private final Videoplayer videoplayer;
    private final String user;
    private ScreenSize screensize;
    private String userAgent;
    private String version;
    private final String server;

    public PesPayload(PesPayloadBuilder pesPayloadBuilder) {

        this.pesVersion = PES_VERSION;
        this.platform = PLATFORM;
        // server is set to an empty string, and getServer returns its own empty literal instead of
        // reading this field, so both read as empty.
        this.server = "";

        this.content = pesPayloadBuilder.content;
        // Connection and Device objects are created even from null inputs, so the payload always
        // has these nodes, with null fields inside.
        this.connection = new Connection(pesPayloadBuilder.connectionStats);
        this.data = pesPayloadBuilder.customData1;
        this.data2 = pesPayloadBuilder.customData2;;
        this.device = createDeviceNode(pesPayloadBuilder.deviceInfo);
        this.event = createEventNode(pesPayloadBuilder.eventName, pesPayloadBuilder.eventMessage);
        this.instance = pesPayloadBuilder.instanceId;
        this.source = pesPayloadBuilder.sourceUrl;
        this.videoplayer = new Videoplayer(pesPayloadBuilder.videoPlayerType);
        this.user = pesPayloadBuilder.userId;

        // ScreenSize reads device info without a null check, so this guard keeps a null device
        // info from reaching it. Without device info, these three fields stay null.
        if (pesPayloadBuilder.deviceInfo != null) {
            this.screensize = createScreenSizeNode(pesPayloadBuilder.deviceInfo);
            this.userAgent = pesPayloadBuilder.deviceInfo.getUserAgent();
            // An app version of 5.2 yields 5.2-VO. A null app version gives null-VO through string
            // concatenation.
            this.version = pesPayloadBuilder.deviceInfo.getAppVersion() + VISUAL_ON_CODE;
        }

    }

    /**
     * Returns the constant itself rather than the field, which holds the same value.
     */
    public String getPesVersion(){
        return PES_VERSION;
    }

    public String getContent(){
        return content;
    }

    public Connection getConnection(){
        return connection;
    }

    public Object getData(){
        return data;
    }

    public Object getData2(){
        return data2;
    }

    public Device getDevice(){
        return device;
    }

    public Event getEvent(){
        return event;
    }

    public String getInstance(){
        return instance;
    }

    public String getPlatform(){
        return platform;
    }

    public ScreenSize getScreensize() {
        return screensize;
    }

    public String getServer() {
        return "";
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

    public String getVersion() {return version;}

    public Videoplayer getVideoplayer(){
        return videoplayer;
    }

    private Device createDeviceNode(DeviceInfo deviceInfo) {
        return new Device(deviceInfo);
    }

    private Event createEventNode(String eventName, Object eventMessage){
        return new Event(eventName, eventMessage);
    }

    private ScreenSize createScreenSizeNode(DeviceInfo deviceInfo) {
        return new ScreenSize(deviceInfo);
    }

}
