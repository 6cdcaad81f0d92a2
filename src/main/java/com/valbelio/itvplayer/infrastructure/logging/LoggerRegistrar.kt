/*
 * Contract for registering one or more Logger instances in one call.
 */
package com.valbelio.itvplayer.infrastructure.logging

interface LoggerRegistrar {

    fun register(vararg loggers: Logger)
}
