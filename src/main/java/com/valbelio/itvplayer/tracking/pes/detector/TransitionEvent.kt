package com.valbelio.itvplayer.tracking.pes.detector

import com.valbelio.itvplayer.tracking.pes.data.Type
import com.valbelio.itvplayer.tracking.pes.entities.MediaType

/**
 * Data class to store information about transition events so we can send a start and corresponding
 * end event with the duration, rather than a start and end without an associated duration.
 */
internal data class TransitionEvent(
  val mediaTypeFrom: MediaType,
  val mediaTypeTo: MediaType,
  val transitionType: Type,
  val timeStampInMs: Long,
  val timeTakenInMs: Long = -1
) {
  companion object {
    /**
     * Start events keep the default timeTakenInMs of -1 until ended.
     */
    fun createStartEvent(from: MediaType, to: MediaType, timeStampInMs: Long): TransitionEvent {
      return TransitionEvent(
        from,
        to,
        Type.TRANSITION_START,
        timeStampInMs
      )
    }
  }

  /**
   * Only the target media type changes; timestamp, type and duration are kept.
   */
  internal fun convertToSkipAd(): TransitionEvent {
    return this.copy(mediaTypeTo = MediaType.SKIPAD)
  }

  /**
   * Throws IllegalArgumentException unless this is a TRANSITION_START. Starting at 1000 and ending
   * at 1750 gives timeTakenInMs 750.
   */
  fun createEndEvent(timeStampInMs: Long): TransitionEvent {
    if (transitionType != Type.TRANSITION_START) {
      throw IllegalArgumentException("Event is not a transition start")
    }
    return this.copy(
      transitionType = Type.TRANSITION_END,
      timeTakenInMs = timeStampInMs - this.timeStampInMs
    )
  }

  /**
   * Ends at the start's own timestamp, so timeTakenInMs is 0.
   */
  fun createEndEventWithNoTimeTaken(): TransitionEvent {
    return createEndEvent(this.timeStampInMs)
  }
}
