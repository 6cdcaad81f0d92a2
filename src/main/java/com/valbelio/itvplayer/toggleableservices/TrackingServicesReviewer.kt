package com.valbelio.itvplayer.toggleableservices

/**
 * Handles the configuration and initialization of tracking services, controlling which tracking services to enable.
 **/
internal interface TrackingServicesReviewer {

    /**
     * Checks which services are currently available.
     **/
    fun reviewServicesAvailability()

    /**
     * Prepares the setup for the tracking services based on their current enabled/disabled state.
     **/
    fun setupTrackingServices()
}
