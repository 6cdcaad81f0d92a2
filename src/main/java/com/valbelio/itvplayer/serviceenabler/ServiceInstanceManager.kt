package com.valbelio.itvplayer.serviceenabler

/**
 * Manages the instantiation of certain services.
 * Provides instances, where applicable, only after ensuring the relevant services are available.
 */
abstract class ServiceInstanceManager<out T> {
    abstract suspend fun reviewInstanceAvailability()
    /**
     * Nullable, so callers must cope with no instance being available.
     */
    abstract fun getInstance(): T?
}
