package com.valbelio.itvplayerlibrary.tracking.trackingbase;

/**
 * Interface for services that return user session information if present.
 *
 */

public interface SessionInfo {
    /**
     * Implementations return the user id only when a session is present.
     */
    String getUserId();
}
