package com.valbelio.itvplayerlibrary.pes.trackers;

/**
 * Unchecked exception thrown when the tracker meets an unmapped case.
 */
final class PesTrackerException extends RuntimeException {
    PesTrackerException(String detailedMessage) {
        super(detailedMessage);
    }
}
