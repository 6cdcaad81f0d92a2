package com.valbelio.itvplayer.features.player

/**
 * Holds the information required by the Player to play the content.
 *
 * @property isStartAgain is always set to false when this request is not [isLive]
 */
class PlayRequest(
    val url: String,
    val mediaType: MediaType,
    val startPositionInMs: Long,
    val isLive: Boolean,
    val isOfflinePlayback: Boolean,
    val licenseUrl: String?,
    val offlineLicenseUrl: String?,
    isStartAgain: Boolean
) {

    /**
     * Start-again only ever holds for live requests, so a non-live request reports false whatever
     * was passed in.
     */
    val isStartAgain = isStartAgain && isLive

    /**
     * Equality compares only url, mediaType and start position; the live, offline, licence URL and
     * start-again values are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayRequest) return false
        if (startPositionInMs != other.startPositionInMs) return false
        return url == other.url && mediaType == other.mediaType
    }

    /**
     * Hashes the same three fields equals compares, so equal requests always hash alike.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + mediaType.hashCode()
        result = 31 * result + startPositionInMs.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayRequest{" +
                "url='" + url + '\''.toString() +
                ", mediaType=" + mediaType +
                ", startPositionInMs=" + startPositionInMs +
                '}'.toString()
    }
}
