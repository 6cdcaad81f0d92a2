package com.valbelio.itvplayerlibrary.pes.trackers.detector;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.pes.payload.Type;

/**
 * TransitionEvent represents a transition event.
 */
public class TransitionEvent {

    private final long timeStampInMs;
    private final long timeTakenInMs;
    @NonNull private final Type type;
    @NonNull private final MediaType from;
    @NonNull private final MediaType to;

    /**
     * Creates a transition start event.
     *
     * @param from the media type transitioned from
     * @param to the media type transitioning to
     * @return a transition start event
     */
    static TransitionEvent createStartEvent(MediaType from, MediaType to, long timeStampInMs) {
        // Start events always carry -1 as time taken, since the end is not known yet.
        return new TransitionEvent(from, to, Type.TRANSITION_START, timeStampInMs, -1L);
    }

    /**
     * Creates a transition end event corresponding to the given start event. The transition end
     * event is a copy of the start event, except the type (which is set to TRANSITION_END),
     * and the time taken value (which is initialised).
     *
     * @param transitionStartEvent The transition start event.
     * @param timeStampInMs  The time stamp of the end in milliseconds.
     * @return a transition end event
     */
    static TransitionEvent createEndEvent(TransitionEvent transitionStartEvent, long timeStampInMs) {
        // Only a start event can be closed; passing an end event throws IllegalArgumentException.
        if (transitionStartEvent.getTransitionType() != Type.TRANSITION_START) {
            throw new IllegalArgumentException("Event is not a transition start");
        }
        // Time taken is end minus start. For example, a start at 1000 and an end at 1350 gives 350
        // ms.
        return new TransitionEvent(
                transitionStartEvent.from,
                transitionStartEvent.to,
                Type.TRANSITION_END,
                timeStampInMs,
                timeStampInMs - transitionStartEvent.timeStampInMs);
    }

    /**
     * Creates a transition end event corresponding to the given start event. The transition end
     * event is a copy of the start event, except the type (which is set to TRANSITION_END),
     * and the time taken value is set to zero.
     *
     * @param transitionStartEvent The transition start event.
     * @return a transition end event (but empty)
     */
    static TransitionEvent createEndEventWithNoTimeTaken(TransitionEvent transitionStartEvent) {
        if (transitionStartEvent.getTransitionType() != Type.TRANSITION_START) {
            throw new IllegalArgumentException("Event is not a transition start");
        }
        // Reusing the start time stamp makes the time taken exactly zero.
        return createEndEvent(transitionStartEvent, transitionStartEvent.timeStampInMs);
    }

    /**
     * Keeps the source, type and times, but replaces the destination with SKIPAD.
     */
    static TransitionEvent transformToSkipAd(TransitionEvent transitionEvent) {
        return new TransitionEvent(
                transitionEvent.from,
                MediaType.SKIPAD,
                transitionEvent.type,
                transitionEvent.timeStampInMs,
                transitionEvent.timeTakenInMs);
    }

    /**
     * Private constructor for creating transition events.
     *
     * @param from the media type transitioned from
     * @param to the media type transitioning to
     * @param type the type of transition event (Type.TRANSITION_START or Type.TRANSITION_END)
     * @param timeStampInMs the time stamp in ms
     * @param timeTakenInMs the time taken in ms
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

    public Type getTransitionType() {
        return type;
    }

    @NonNull
    public MediaType getMediaTypeFrom() {
        return from;
    }

    @NonNull
    public MediaType getMediaTypeTo() {
        return to;
    }

    public long getTimeTakenInMs() {
        return timeTakenInMs;
    }

    @Override
    public String toString() {
        // The time stamp is left out of this text.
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
