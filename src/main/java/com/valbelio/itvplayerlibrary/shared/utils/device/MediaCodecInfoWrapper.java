package com.valbelio.itvplayerlibrary.shared.utils.device;

import android.media.MediaCodecInfo;
import android.support.annotation.Nullable;

/**
 * Wraps MediaCodecInfo so that an unsupported MIME type comes back as null rather than as an
 * exception.
 */
class MediaCodecInfoWrapper {

    private final MediaCodecInfo mediaCodecInfo;

    MediaCodecInfoWrapper(MediaCodecInfo mediaCodecInfo) {
        this.mediaCodecInfo = mediaCodecInfo;
    }

    /**
     * Captures IllegalArgumentException when mime type is not supported
     *
     * @param mimeType
     * @return CodecCapabilities or null if when the mime type is not supported.
     */
    @Nullable
    MediaCodecInfo.CodecCapabilities getCapabilitiesForType(final String mimeType) {

        // Stays null when the call throws, and callers take null to mean the type is not
        // supported.
        MediaCodecInfo.CodecCapabilities capabilities = null;
        try {
            capabilities = mediaCodecInfo.getCapabilitiesForType(mimeType);
        } catch (IllegalArgumentException e) {
            // Required mime type is not supported by this device.
        }

        return capabilities;
    }
}
