package com.valbelio.itvplayer.core.domain.infrastructure.networking

/**
 * A request that failed on the way (I/O), keeping the original failure as its cause.
 */
class NetworkException(cause: Throwable) : Exception(cause)
