/*
 * Describes a download request by id, URL, optional MIME type, stream keys, optional cache key and
 * optional byte payload. Equality is overridden so the payload is compared by content.
 */
package com.valbelio.itvplayer.entities.downloads

/**
 * Every property is var, so changing one after the object is placed in a hash set or map changes
 * its hash code.
 */
data class ExoDownloadRequest(
    var id: String,
    var url: String,
    var mimeType: String?,
    var exoStreamKey: List<ExoStreamKey>,
    var customCacheKey: String? = null,
    var data: ByteArray? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExoDownloadRequest) return false

        if (id != other.id) return false
        if (url != other.url) return false
        if (mimeType != other.mimeType) return false
        // List equality compares the stream keys element by element in order.
        if (exoStreamKey != other.exoStreamKey) return false
        if (customCacheKey != other.customCacheKey) return false
        // Arrays.equals treats two null payloads as equal and a null payload against a non-null
        // one as unequal.
        if (!java.util.Arrays.equals(data, other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + exoStreamKey.hashCode()
        result = 31 * result + (customCacheKey?.hashCode() ?: 0)
        // A null payload hashes to 0, which matches equals treating two null payloads as equal.
        result = 31 * result + (data?.contentHashCode() ?: 0)
        return result
    }
}
