package com.valbelio.itvplayer.tracking.pes;

/**
 * Unchecked, so callers need not declare it in throws clauses.
 */
public final class PesTrackerException extends RuntimeException {

    /**
     * Constructs a PesTrackerException with the specified detail message.
     *
     * @param message the detail message
     */
    public PesTrackerException(String message) {
        super(message);
    }

}
