/*
 * Reports a completed seek as from and to content positions in milliseconds, compared by value.
 */
package com.valbelio.itvplayer.features.playlistplayer.events

class SeekCompleteEvent(
    val contentPosFromMillis: Long,
    val contentPosToMillis: Long,
) : PlaylistPlayerEvent(PlaylistPlayerEvent.Type.SEEK_COMPLETE) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match means a subclass never equals this, even with equal positions.
        if (other?.javaClass != SeekCompleteEvent::class.java) return false
        if (!super.equals(other)) return false

        other as SeekCompleteEvent
        if (contentPosFromMillis != other.contentPosFromMillis) return false
        if (contentPosToMillis != other.contentPosToMillis) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the base hash to match equals, which checks super.equals first.
        var result = super.hashCode()
        result = 31 * result + contentPosFromMillis.hashCode()
        result = 31 * result + contentPosToMillis.hashCode()
        return result
    }
}
