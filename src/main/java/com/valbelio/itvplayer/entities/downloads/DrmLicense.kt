/*
 * Holds a DRM license URL and key, its remaining time limits and manifest metadata, and implements
 * Serializable. Equality compares the key by content.
 */
package com.valbelio.itvplayer.entities.downloads

import java.io.Serializable

data class DrmLicense(
    val url: String,
    val key: ByteArray,
    val expiresIn: Long,
    val playbackTimeLeft: Long,
    val manifest: DashManifestInfo
) : Serializable {

    /**
     * Both time values must be above zero; a zero or negative value in either makes the license
     * invalid.
     */
    val isValid: Boolean
        get() = expiresIn > 0 && playbackTimeLeft > 0

    /**
     * The manifest is not compared, so two licenses that differ only in manifest are equal.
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
     * Hashes the same four fields that equals compares, so equal licenses get equal hashes.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + key.contentHashCode()
        result = 31 * result + expiresIn.hashCode()
        result = 31 * result + playbackTimeLeft.hashCode()
        return result
    }
}
