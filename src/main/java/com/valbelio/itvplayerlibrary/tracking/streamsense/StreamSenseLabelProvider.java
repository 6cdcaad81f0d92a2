/*
 * Builds the label maps attached to tracking events. getLabel returns fixed values chosen by Type;
 * only the site value is read from the properties reader. The other getters read current state:
 * music stream volume from the AudioManager, bitrate from StreamInfo, app version and screen size
 * from DeviceInfo, and user id, audio description and deep-link referrer from MediaInfo. Each
 * getter returns a new map, never null, that is empty when its source is null. StreamInfo and
 * MediaInfo can be replaced through the update methods, while DeviceInfo is fixed at construction.
 */
package com.valbelio.itvplayerlibrary.tracking.streamsense;

import android.media.AudioManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfo;

import java.util.HashMap;
import java.util.Map;

public class StreamSenseLabelProvider {

    /**
     * Constant values that getLabel pairs with keys from StreamSenseIds.
     */
    private static final String PLATFORM_VALUE = "mo";
    private static final String DEVICE_VALUE = "an";
    private static final String ITV_APP_PIXEL_IMPLEMENTATION_TYPE = "c";
    private static final String DELIVERY_TYPE = "streaming";
    private static final String ITV_HTML5 = "0";
    private static final String ITV_PY_CONTENT = "LF";
    private static final String COMSCORE_MP = "android";
    private static final String USER_INTERACTION = "seeking";
    private static final String ITV_SUBTITLE_FLAG = "0";
    private static final String AD_CLICK_EVENT = "custom";
    private static final String AD_CLICK = "ad_click";
    private static final String FINAL_END = "1";

    /**
     * Each value selects one case in getLabel. Every value has a case, so the default branch is
     * never reached for these values.
     */
    public enum Type {
        Site, ImplementationType, Seeking,
        FinalEnd, PlayerName, Platform, Device, DeliveryType,
        ContentType, AdClick, subTitleFlag, html5
    }

    @NonNull
    private final PropertiesReader properties;
    @NonNull
    private final AudioManager audioManager;
    @Nullable
    private StreamInfo streamInfo;
    /**
     * Final, and left null by the two-argument constructor, so the app version and screen
     * dimension labels stay empty for that instance.
     */
    @Nullable
    private final DeviceInfo deviceInfo;
    @Nullable
    private MediaInfo mediaInfo;

    public StreamSenseLabelProvider(@NonNull PropertiesReader properties, @NonNull AudioManager audioManager) {
        this.properties = properties;
        this.audioManager = audioManager;
        this.streamInfo = null;
        this.deviceInfo = null;
        this.mediaInfo = null;
    }

    public StreamSenseLabelProvider(@NonNull PropertiesReader properties,
                                    @NonNull AudioManager audioManager,
                                    @Nullable StreamInfo streamInfo,
                                    @NonNull DeviceInfo deviceInfo,
                                    @Nullable MediaInfo mediaInfo) {
        this.properties = properties;
        this.audioManager = audioManager;
        this.streamInfo = streamInfo;
        this.deviceInfo = deviceInfo;
        this.mediaInfo = mediaInfo;
    }

    /**
     * Returns a new map on every call. AdClick yields two entries; every other type yields exactly
     * one.
     */
    public HashMap<String, String> getLabel(Type labelType) {
        HashMap<String, String> map = new HashMap<>();
        switch (labelType) {
            case Site:
                map.put(StreamSenseIds.NS_SITE, properties.getProperty("comScore.ns_site"));
                break;
            case ImplementationType:
                map.put(StreamSenseIds.NS_STREAM_IMPLEMENTATIONTYPE, ITV_APP_PIXEL_IMPLEMENTATION_TYPE);
                break;
            case Seeking:
                map.put(StreamSenseIds.NS_STREAM_USERINTERACTION, USER_INTERACTION);
                break;
            case FinalEnd:
                map.put(StreamSenseIds.NS_STREAM_PE, FINAL_END);
                break;
            case PlayerName:
                map.put(StreamSenseIds.NS_STREAM_MP, COMSCORE_MP);
                break;
            case Platform:
                map.put(StreamSenseIds.ITV_VS_PLATFORM, PLATFORM_VALUE);
                break;
            case Device:
                map.put(StreamSenseIds.ITV_VS_DEVICE, DEVICE_VALUE);
                break;
            case DeliveryType:
                map.put(StreamSenseIds.ITV_STREAM_DELIVERYTYPE, DELIVERY_TYPE);
                break;
            case ContentType:
                map.put(StreamSenseIds.ITV_PY_CONTENT, ITV_PY_CONTENT);
                break;
            case AdClick:
                map.put(StreamSenseIds.NS_STREAM_EVENT, AD_CLICK_EVENT);
                map.put(StreamSenseIds.ITV_STREAM_EVENT, AD_CLICK);
                break;
            case html5:
                map.put(StreamSenseIds.ITV_HTML5, ITV_HTML5);
                break;
            case subTitleFlag:
                map.put(StreamSenseIds.ITV_SUBTITLE_FLAG, ITV_SUBTITLE_FLAG);
                break;
            default:
                break;
        }
        return map;
    }

    @NonNull
    HashMap<String, String> getPlayerVolumeLabel() {
        HashMap<String, String> map = new HashMap<>();
        // Both readings are integers; float division and truncation give a whole percentage. For
        // example, 7 of 15 is 46.67, reported as "46". A maximum of 0 gives NaN or infinity, which
        // the int cast turns into 0 or Integer.MAX_VALUE.
        float max = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Volume as a percentage of the maximum music stream volume
        float currentVolume = volume / max * 100f;
        map.put(StreamSenseIds.NS_STREAM_VOLUME, Integer.toString((int) currentVolume));
        return map;
    }

    @NonNull
    HashMap<String, String> getPlayerBitrateLabel() {
        HashMap<String, String> map = new HashMap<>();

        // No bitrate entry until a StreamInfo arrives through the five-argument constructor or
        // updateStreamInfo.
        if (streamInfo != null) {
            map.put(StreamSenseIds.NS_STREAM_BITRATE, Integer.toString(streamInfo.getBitrate()));
        }

        return map;
    }

    @NonNull
    Map<String, String> getAppVersionLabel() {
        HashMap<String, String> map = new HashMap<>();

        if (deviceInfo != null) {
            map.put(StreamSenseIds.NS_STREAM_CLIENTVERSION, deviceInfo.getAppVersion());
        }

        return map;
    }

    @NonNull
    Map<String, String> getScreenDimensionLabel() {
        HashMap<String, String> map = new HashMap<>();

        if (deviceInfo != null) {
            map.put(StreamSenseIds.NS_STREAM_SCREENDIMENSIONS, getScreenDimensions(deviceInfo));
        }

        return map;
    }

    /**
     * The shortest value comes first: 1080 and 1920 pixels give "1080x1920".
     */
    private String getScreenDimensions(@NonNull DeviceInfo deviceInfo) {
        return deviceInfo.getShortestWidthPixels() + "x"
                + deviceInfo.getLargestWidthPixels();
    }

    /**
     * Filled from the MediaInfo user id, so it stays empty until media info is present.
     */
    Map<String, String> getDeviceIdLabel() {
        HashMap<String, String> map = new HashMap<>();

        if (mediaInfo != null) {
            map.put(StreamSenseIds.ITV_DEVICE_ID, mediaInfo.getUserId());
        }

        return map;
    }

    Map<String, String> getAudioDescribedLabel() {
        HashMap<String, String> map = new HashMap<>();

        if (mediaInfo != null) {
            map.put(StreamSenseIds.ITV_STREAM_AUDIODESCRIBED, getIsAudioDescribed(mediaInfo));
        }

        return map;
    }

    /**
     * Encodes the flag as "1" or "0".
     */
    private String getIsAudioDescribed(@NonNull MediaInfo mediaInfo) {
        return mediaInfo.isContentAudioDescribed() ? "1" : "0";
    }

    Map<String, String> getDeeplinkReferrerLabel() {
        HashMap<String, String> map = new HashMap<>();

        // The referrer is left out when null. The other MediaInfo labels put whatever their getter
        // returns.
        if (mediaInfo != null && mediaInfo.getDeepLinkReferrer() != null) {
            map.put(StreamSenseIds.NS_DEEPLINKREFERRER, mediaInfo.getDeepLinkReferrer());
        }
        return map;
    }

    /**
     * Replaces the source of getPlayerBitrateLabel; passing null makes that label empty again.
     */
    void updateStreamInfo(StreamInfo streamInfo) {
        this.streamInfo = streamInfo;
    }

    /**
     * Replaces the source of the device id, audio described and deep-link referrer labels; null
     * empties all three.
     */
    void updateMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

}
