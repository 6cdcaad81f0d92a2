package com.valbelio.itvplayer.core.domain.toggleableservices

/**
 * Abstraction for setting up tracking services and reviewing their availability.
 */
interface TrackingServicesReviewer {

    /**
     * Setup and availability review are separate calls, and callers choose their order.
     */
    fun setupTrackingServices()

    fun reviewServicesAvailability()
}
