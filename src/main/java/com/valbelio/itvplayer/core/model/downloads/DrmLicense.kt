package com.valbelio.itvplayer.core.model.downloads

import java.io.Serializable

/**
 * Serializable DRM license with key bytes, expiry, remaining playback time and manifest info;
 * equality compares key contents.
 */
data class DrmLicense(
        val url: String,
        val key: ByteArray,
        val expiresIn: Long,
        val playbackTimeLeft: Long,
        val manifest: DashManifestInfo
) : Serializable {

    /**
     * False if either expiresIn or playbackTimeLeft is zero or negative.
     */
    val isValid : Boolean
        get() = expiresIn > 0 && playbackTimeLeft > 0

    /**
     * Ignores manifest, so licenses differing only in manifest are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DrmLicense

        if (url != other.url) return false
        if (!key.contentEquals(other.key)) return false
        if (expiresIn != other.expiresIn) return false
        if (playbackTimeLeft != other.playbackTimeLeft) return false

        return true
    }

    /**
     * Hashes the same four fields as equals, key by content.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + key.contentHashCode()
        result = 31 * result + expiresIn.hashCode()
        result = 31 * result + playbackTimeLeft.hashCode()
        return result
    }
}
