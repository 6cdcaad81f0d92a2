package com.valbelio.itvplayer.core.domain.serviceenabler

/**
 * Holds the instance of a service that is switched on and off from outside (by the tracking
 * services reviewer); the instance is given out only while the service is active.
 */
abstract class ServiceInstanceManager<out T> {
    abstract fun activate()
    abstract fun deactivate()
    abstract fun setDeviceId(clientId: String)

    /**
     * Null while the service is not active.
     */
    abstract fun getInstance(): T?
}
