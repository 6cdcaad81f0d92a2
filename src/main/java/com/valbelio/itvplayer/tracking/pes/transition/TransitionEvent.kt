/*
 * Models a media-type transition as an immutable record: the companion factory builds a start
 * event, and createEndEvent derives the matching end event from it by copying and measuring
 * elapsed time.
 */
package com.valbelio.itvplayer.tracking.pes.transition

import com.valbelio.itvplayer.tracking.pes.data.Type
import com.valbelio.itvplayer.tracking.pes.entities.MediaType
import unnamed.throwAsIllegalArgument

/**
 * Data object representing a transition event. This should be constructed with static methods only.
 */
data class TransitionEvent constructor(
    val mediaTypeFrom: MediaType,
    val mediaTypeTo: MediaType,
    val transitionType: Type,
    val timeStampInMs: Long,
    val timeTakenInMs: Long = -1
) {
    companion object {
        /**
         * Start events keep the default timeTakenInMs of -1, since the duration is known only at
         * the end.
         */
        fun createStartEvent(
            from: MediaType,
            to: MediaType,
            timeStampInMs: Long
        ) = TransitionEvent(from, to, Type.TRANSITION_START, timeStampInMs)
    }

    /**
     * Accepted only on a start event; any other type goes to throwAsIllegalArgument.
     */
    fun createEndEvent(timeStampInMs: Long): TransitionEvent =
        if (this.transitionType == Type.TRANSITION_START) {
            // Both media types carry over; e.g. a start at 1000 ended at 1450 gives timeTakenInMs
            // 450.
            copy(
                transitionType = Type.TRANSITION_END,
                timeTakenInMs = timeStampInMs - this.timeStampInMs
            )
        } else {
            "Event is not a transition start".throwAsIllegalArgument()
        }
}
