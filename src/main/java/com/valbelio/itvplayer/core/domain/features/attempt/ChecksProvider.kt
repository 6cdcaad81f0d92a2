package com.valbelio.itvplayer.core.domain.features.attempt

/**
 * The checks of an attempt, in the order [AttemptManager] runs them.
 */
class ChecksProvider<A : Attempt>(val checks: List<Check<A>>) {
    fun getCheckForIndex(index: Int): Check<A>? = checks.getOrNull(index)

    val checksCount get() = checks.size
}
