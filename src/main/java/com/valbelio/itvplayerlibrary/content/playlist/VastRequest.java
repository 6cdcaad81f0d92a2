package com.valbelio.itvplayerlibrary.content.playlist;

/**
 * A VastRequest represents a single VAST request to resolve a URL.
 */
@Deprecated
public interface VastRequest {
    /**
     * Resolve the VAST request.
     */
    void resolve();

    /**
     * Cancel any resolutions of VAST requests.
     */
    void cancel();

    /**
     * Resolution result.
     */
    enum ResolutionResult {
        /**
         * UNRESOLVED is only the starting value; the others mark a finished or cancelled
         * resolution.
         */
        UNRESOLVED, 
        PLAYABLE, 
        SKIPAD, 
        FAILED, 
        CANCELLED
    }
}
