package com.valbelio.itvplayer.core.domain.serviceenabler

/**
 * A [com.valbelio.itvplayer.serviceenabler.ServiceChecker] that always gives an answer.
 */
interface ServiceChecker : com.valbelio.itvplayer.serviceenabler.ServiceChecker {
    override suspend fun isServiceEnabled(): Boolean
}
