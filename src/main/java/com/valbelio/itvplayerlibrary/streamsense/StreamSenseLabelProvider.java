/*
 * Builds small string maps of tracking labels, one map per request. getLabel returns fixed entries
 * chosen by Type. The package-private getters read live values: volume from the AudioManager,
 * bitrate from the current StreamInfo, app version and screen size from DeviceInfo, and device id,
 * audio description and referrer from the current MediaInfo. StreamInfo and MediaInfo can be
 * swapped through the update methods, so each getter reads whatever was set last. When a getter's
 * source is null it returns an empty map instead of failing.
 */
package com.valbelio.itvplayerlibrary.streamsense;

import android.media.AudioManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.trackingbase.StreamInfo;

import java.util.HashMap;
import java.util.Map;

public class StreamSenseLabelProvider {

    @NonNull
    private final PropertiesReader properties;
    @NonNull
    private final AudioManager audioManager;
    @Nullable
    private StreamInfo streamInfo;
    /**
     * Final, and only the five-argument constructor sets it, so an instance made with the
     * two-argument constructor never has app version or screen size labels.
     */
    @Nullable
    private final DeviceInfo deviceInfo;
    @Nullable
    private MediaInfo mediaInfo;

    public enum Type {
        Site,
        ImplementationType,
        Seeking,
        FinalEnd,
        PlayerName,
        Platform,
        Device,
        DeliveryType,
        ContentType,
        AdClick,
        subTitleFlag,
        html5
    }

    /**
     * Leaves all three info sources null, so only getLabel and the volume label give entries until
     * an update method supplies stream or media info.
     */
    public StreamSenseLabelProvider(@NonNull PropertiesReader properties, @NonNull AudioManager audioManager) {
        this.properties = properties;
        this.audioManager = audioManager;
        streamInfo = null;
        deviceInfo = null;
        mediaInfo = null;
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
     * Returns a new map holding the fixed entry for the type, and AdClick is the only type that
     * gives two entries. Only Site reads a value at run time, from the properties key
     * comScore.ns_site. There is no default case, so a Type constant without a case here gives an
     * empty map, and a null type throws NullPointerException at the switch.
     */
    public HashMap<String, String> getLabel(Type labelType) {
        final HashMap<String, String> label = new HashMap<>();
        switch (labelType) {
            case Site:
                label.put("ns_site", properties.getProperty("comScore.ns_site"));
                break;
            case ImplementationType:
                label.put("ns_st_it", "c");
                break;
            case Seeking:
                label.put("ns_st_ui", "seeking");
                break;
            case FinalEnd:
                label.put("ns_st_pe", "1");
                break;
            case PlayerName:
                label.put("ns_st_mp", "android");
                break;
            case Platform:
                label.put("itv_vs_pl", "mo");
                break;
            case Device:
                label.put("itv_vs_de", "an");
                break;
            case DeliveryType:
                label.put("itv_st_deliverytype", "streaming");
                break;
            case ContentType:
                label.put("itv_py_content", "LF");
                break;
            case AdClick:
                label.put("ns_st_ev", "custom");
                label.put("itv_st_ev", "ad_click");
                break;
            case html5:
                label.put("itv_html5", "0");
                break;
            case subTitleFlag:
                label.put("itv_subtitle_flag", "0");
                break;
        }
        return label;
    }

    @NonNull
    HashMap<String, String> getPlayerVolumeLabel() {
        final HashMap<String, String> label = new HashMap<>();
        // A float maximum forces float division below; with integer division, any volume under the
        // maximum would come out as 0.
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Percentage of the maximum, truncated by the int cast: volume 7 of maximum 15 gives 7 /
        // 15.0 * 100 = 46.67, sent as "46". A maximum of 0 makes the result NaN or infinite, which
        // the cast turns into 0 or Integer.MAX_VALUE.
        int volume = (int) (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / maxVolume * 100);
        label.put("ns_st_vo", Integer.toString(volume));
        return label;
    }

    @NonNull
    HashMap<String, String> getPlayerBitrateLabel() {
        final HashMap<String, String> label = new HashMap<>();
        // The key is left out entirely, not given a placeholder, until stream info has been
        // supplied.
        if (streamInfo != null) {
            label.put("ns_st_br", Integer.toString(streamInfo.getBitrate()));
        }

        return label;
    }

    @NonNull
    Map<String, String> getAppVersionLabel() {
        final HashMap<String, String> label = new HashMap<>();
        if (deviceInfo != null) {
            label.put("ns_st_mv", deviceInfo.getAppVersion());
        }
        return label;
    }

    @NonNull
    Map<String, String> getScreenDimensionLabel() {
        final HashMap<String, String> label = new HashMap<>();
        if (deviceInfo != null) {
            label.put("ns_st_cs", getScreenDimensions(deviceInfo));
        }
        return label;
    }

    private String getScreenDimensions(@NonNull DeviceInfo deviceInfo) {
        // Shortest side first: pixel counts 1080 and 1920 give "1080x1920".
        return deviceInfo.getShortestWidthPixels() + "x" + deviceInfo.getLargestWidthPixels();
    }

    Map<String, String> getDeviceIdLabel() {
        final HashMap<String, String> label = new HashMap<>();
        if (mediaInfo != null) {
            // The value stored under the device id key is the media's user id.
            label.put("itv_device_id", mediaInfo.getUserId());
        }
        return label;
    }

    Map<String, String> getAudioDescribedLabel() {
        final HashMap<String, String> label = new HashMap<>();
        if (mediaInfo != null) {
            label.put("itv_st_ad", getIsAudioDescribed(mediaInfo));
        }
        return label;
    }

    private String getIsAudioDescribed(@NonNull MediaInfo mediaInfo) {
        return mediaInfo.isContentAudioDescribed() ? "1" : "0";
    }

    Map<String, String> getDeeplinkReferrerLabel() {
        final HashMap<String, String> label = new HashMap<>();
        // Unlike the other media labels, this one also skips a null value, so ns_referrer is
        // present only when a referrer exists.
        if (mediaInfo != null && mediaInfo.getDeepLinkReferrer() != null) {
            label.put("ns_referrer", mediaInfo.getDeepLinkReferrer());
        }
        return label;
    }

    /**
     * Later bitrate labels read this value, and passing null empties that label again.
     */
    void updateStreamInfo(StreamInfo streamInfo) {
        this.streamInfo = streamInfo;
    }

    /**
     * Later device id, audio-described and referrer labels read this value, and null empties them
     * again.
     */
    void updateMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

}
