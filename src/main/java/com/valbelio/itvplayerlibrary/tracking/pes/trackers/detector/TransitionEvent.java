package com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.tracking.pes.payload.Type;

/**
 * Class normalising transition events between different kinds of media that could not have been
 * reported by the player.
 */
public class TransitionEvent {

  /** Time stamp of the event's creation. */
  private final long timeStampInMs;

  /** Time taken between entering and exiting a transition */
  private final long timeTakenInMs;

  /** Transition type. */
  @NonNull private final Type type;

  /** Media type transitioning from. */
  @NonNull private final MediaType from;

  /** Media type transitioning to. */
  @NonNull private final MediaType to;

  /**
   * Returns an event corresponding to the start of a transition.
   *
   * @param from Media type transitioning from.
   * @param to Media type transitioning to.
   * @param systemTimeInMs Time stamp of the event.
   * @return The transition event.
   */
  static TransitionEvent createStartEvent(MediaType from, MediaType to, long systemTimeInMs) {
    // Start events use -1 as time taken, since the end is not known yet.
    return new TransitionEvent(from, to, Type.TRANSITION_START, systemTimeInMs, -1);
  }

  /**
   * Returns an event corresponding to the end of a transition.
   *
   * @param transitionStartEvent The transition start event.
   * @param systemTimeInMs Time stamp of the event.
   * @return The transition event.
   */
  static TransitionEvent createEndEvent(
      TransitionEvent transitionStartEvent, long systemTimeInMs) {
    // Only a start event can be closed; any other type throws, and a null start throws
    // NullPointerException.
    if (transitionStartEvent.getTransitionType() != Type.TRANSITION_START) {
      throw new IllegalArgumentException("Event is not a transition start");
    }
    // Time taken is end minus start time stamp: started at 1000 ms and ended at 1450 ms gives 450.
    return new TransitionEvent(
        transitionStartEvent.from,
        transitionStartEvent.to,
        Type.TRANSITION_END,
        systemTimeInMs,
        systemTimeInMs - transitionStartEvent.timeStampInMs);
  }

  /**
   * Returns an event corresponding to the end of a transition with 0ms transition time.
   *
   * @param transitionStartEvent The transition start event.
   * @return The transition event.
   */
  static TransitionEvent createEndEventWithNoTimeTaken(TransitionEvent transitionStartEvent) {
    if (transitionStartEvent.getTransitionType() != Type.TRANSITION_START) {
      throw new IllegalArgumentException("Event is not a transition start");
    }
    // Passing the start's own time stamp as the end time makes time taken 0.
    return createEndEvent(transitionStartEvent, transitionStartEvent.timeStampInMs);
  }

  /**
   * Returns a new transition event with its to media type set to skip ad.
   *
   * @param transitionEvent The transition event.
   * @return The same transition event with its to media type set to skip ad.
   */
  static TransitionEvent transformToSkipAd(TransitionEvent transitionEvent) {
    // Keeps from, type, time stamp and time taken; only the target becomes SKIPAD.
    return new TransitionEvent(
        transitionEvent.from,
        MediaType.SKIPAD,
        transitionEvent.type,
        transitionEvent.timeStampInMs,
        transitionEvent.timeTakenInMs);
  }

  /**
   * Private, so instances come only from the factory methods above.
   */
  private TransitionEvent(
      @NonNull MediaType from,
      @NonNull MediaType to,
      @NonNull Type type,
      long timeStampInMs,
      long timeTakenInMs) {
    this.timeStampInMs = timeStampInMs;
    this.timeTakenInMs = timeTakenInMs;
    this.type = type;
    this.from = from;
    this.to = to;
  }

  /**
   * Returns transition type.
   *
   * @return The transition type.
   */
  public Type getTransitionType() {
    return type;
  }

  /**
   * Returns media type transitioning from.
   *
   * @return Media type transitioning from.
   */
  @NonNull
  public MediaType getMediaTypeFrom() {
    return from;
  }

  /**
   * Returns media type transitioning to.
   *
   * @return Media type transitioning to.
   */
  @NonNull
  public MediaType getMediaTypeTo() {
    return to;
  }

  /**
   * Returns time taken in ms for transition.
   *
   * @return Time taken in ms for transition.
   */
  public long getTimeTakenInMs() {
    return timeTakenInMs;
  }

  @Override
  public String toString() {
    // The creation time stamp is left out.
    return "TransitionEvent{"
        + "from="
        + from
        + ", to="
        + to
        + ", type="
        + type
        + ", timeTakenInMs="
        + timeTakenInMs
        + '}';
  }
}
