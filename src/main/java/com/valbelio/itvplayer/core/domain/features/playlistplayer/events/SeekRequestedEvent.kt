/*
 * Describes a user-requested seek between two content positions; equality and hashing cover all
 * four fields plus the parent's state.
 */
package com.valbelio.itvplayer.core.domain.features.playlistplayer.events

/**
 * Stream seek event requested by User.
 */
class SeekRequestedEvent(
    val contentPosFromMillis: Long,
    val contentPosToMillis: Long,
    val seekButtonInteract: Int,
    val seekSkipSegment: String = ""
) : PlaylistPlayerEvent(PlaylistPlayerEvent.Type.SEEK_REQUESTED) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Exact class match, so a subclass instance is never equal; a null other fails here too.
        if (other?.javaClass != this::class.java) {
            return false
        }

        // Parent state must match as well, keeping equality in step with super.hashCode below.
        if (!super.equals(other)) {
            return false
        }

        other as SeekRequestedEvent

        if (contentPosFromMillis != other.contentPosFromMillis) {
            return false
        }

        if (contentPosToMillis != other.contentPosToMillis) {
            return false
        }

        if (seekButtonInteract != other.seekButtonInteract) {
            return false
        }

        if (seekSkipSegment != other.seekSkipSegment) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields equals checks into the parent hash, so equal events hash alike.
        var result = super.hashCode()
        result = 31 * result + contentPosFromMillis.hashCode()
        result = 31 * result + contentPosToMillis.hashCode()
        result = 31 * result + seekButtonInteract.hashCode()
        result = 31 * result + seekSkipSegment.hashCode()
        return result
    }
}
