package com.valbelio.itvplayer.core.domain.features.attempt

/**
 * Carries out an attempt once its checks have run.
 */
fun interface AttemptResolver<A : Attempt> {
    fun resolveAttempt(attempt: A)
}
