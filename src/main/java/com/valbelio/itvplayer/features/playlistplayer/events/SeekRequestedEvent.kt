/*
 * Reports a requested seek with from and to content positions in milliseconds, the
 * seekButtonInteract value and a seekSkipSegment that defaults to empty; equality and hashing
 * cover all four fields plus the base class.
 */
package com.valbelio.itvplayer.features.playlistplayer.events

class SeekRequestedEvent(
    val contentPosFromMillis: Long,
    val contentPosToMillis: Long,
    val seekButtonInteract: Int,
    val seekSkipSegment: String = "",
) : PlaylistPlayerEvent(PlaylistPlayerEvent.Type.SEEK_REQUESTED) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match means subclasses never compare equal.
        if (other?.javaClass != SeekRequestedEvent::class.java) return false
        if (!super.equals(other)) return false

        other as SeekRequestedEvent
        if (contentPosFromMillis != other.contentPosFromMillis) return false
        if (contentPosToMillis != other.contentPosToMillis) return false
        if (seekButtonInteract != other.seekButtonInteract) return false
        if (seekSkipSegment != other.seekSkipSegment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + contentPosFromMillis.hashCode()
        result = 31 * result + contentPosToMillis.hashCode()
        // An Int is its own hash, so it is added directly.
        result = 31 * result + seekButtonInteract
        result = 31 * result + seekSkipSegment.hashCode()
        return result
    }
}
