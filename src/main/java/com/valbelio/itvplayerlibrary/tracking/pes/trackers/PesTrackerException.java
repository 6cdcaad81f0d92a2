/*
 * Unchecked exception for PES tracking failures, carrying only a detail message.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.trackers;

final class PesTrackerException extends RuntimeException {

    PesTrackerException(String detailedMessage) {
        super(detailedMessage);
    }
}
