/*
 * Unchecked exception that carries the last TransitionEvent returned; its toString includes that
 * event, and it sets no message or cause.
 */
package com.valbelio.itvplayerlibrary.pes.trackers.detector;

public class TransitionEventsFactoryException extends RuntimeException {

    private TransitionEvent lastEventReturned;

    public TransitionEventsFactoryException(TransitionEvent lastEventReturned) {
        this.lastEventReturned = lastEventReturned;
    }

    @Override
    public String toString() {
        return "TransitionEventsFactoryException{" +
                "lastEventReturned=" + lastEventReturned +
                '}';
    }
}
