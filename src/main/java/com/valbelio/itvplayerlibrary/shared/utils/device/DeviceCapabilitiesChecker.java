/*
 * Builds a DeviceCapabilities record of H.264 support by scanning every device codec. For each
 * codec it asks for "video/avc" capabilities and collects each distinct profile integer and,
 * separately, each distinct level integer. It sorts each list numerically and hands it to the
 * mapper to become sorted names. Because profiles and levels are gathered separately, which level
 * went with which profile is lost.
 */
package com.valbelio.itvplayerlibrary.shared.utils.device;

import android.media.MediaCodecInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class provides helpful information about the device it's being run on.
 * This information includes the H.264 Video/AVC profiles and levels supported by the device.
 */
public class DeviceCapabilitiesChecker {

    private final CodecInfoGetter codecInfoGetter;
    private final CodecConstantMapper codecConstantMapper;
    private static final String VIDEO_AVC = "video/avc";

    public DeviceCapabilitiesChecker(CodecInfoGetter codecInfoGetter,
                                     CodecConstantMapper codecConstantMapper) {
        this.codecInfoGetter = codecInfoGetter;
        this.codecConstantMapper = codecConstantMapper;
    }

    /**
     * Get the H.264 video/AVC profiles and levels for this device.
     *
     * @return A DeviceCapabilities object holding profiles and levels.
     */
    public DeviceCapabilities getCapabilities() {

        // Each of these calls enumerates the codecs again through the getter, so the codec list is
        // read twice.
        List<String> h264SupportedProfiles = codecConstantMapper.mapH264Profiles(getProfilesForH264());
        List<String> h264SupportedLevels = codecConstantMapper.mapH264Levels(getLevelsForH264());
        return new DeviceCapabilities(h264SupportedProfiles, h264SupportedLevels);
    }

    /**
     * Merges profiles across codecs, so a profile that several codecs advertise appears once.
     * Codecs without AVC support add nothing, and a device with no codecs gives an empty list.
     */
    List<Integer> getProfilesForH264() {

        List<Integer> constants = new ArrayList<>();
        ArrayList<MediaCodecInfoWrapper> codecInfos = codecInfoGetter.getCodecInfos();
        for (MediaCodecInfoWrapper codecInfo : codecInfos) {
            addProfilesToConstantsList(constants, codecInfo);
        }
        Collections.sort(constants);
        return constants;
    }

    private void addProfilesToConstantsList(List<Integer> constants, MediaCodecInfoWrapper codecInfo) {

        // The wrapper returns null instead of throwing when the codec does not handle this type,
        // which is why the null check is needed.
        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(VIDEO_AVC);
        if ( capabilities != null ) {
            for (MediaCodecInfo.CodecProfileLevel profileLevel : capabilities.profileLevels) {
                // The contains check keeps the list free of duplicates, which the mapper would
                // otherwise pass through as repeated names.
                if (!constants.contains(profileLevel.profile)) {
                    constants.add(profileLevel.profile);
                }
            }
        }
    }

    /**
     * Runs the same scan as for profiles but collects the level field of each profile-level pair.
     */
    List<Integer> getLevelsForH264() {

        List<Integer> constants = new ArrayList<>();
        ArrayList<MediaCodecInfoWrapper> codecInfos = codecInfoGetter.getCodecInfos();
        for (MediaCodecInfoWrapper codecInfo : codecInfos) {
            addLevelsToConstantsList(constants, codecInfo);
        }
        Collections.sort(constants);
        return constants;
    }

    private void addLevelsToConstantsList(List<Integer> constants, MediaCodecInfoWrapper codecInfo) {

        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(VIDEO_AVC);
        if ( capabilities != null ) {
            for (MediaCodecInfo.CodecProfileLevel profileLevel : capabilities.profileLevels) {
                if (!constants.contains(profileLevel.level)) {
                    constants.add(profileLevel.level);
                }
            }
        }
    }
}
