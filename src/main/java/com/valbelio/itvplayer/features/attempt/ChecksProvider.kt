package com.valbelio.itvplayer.features.attempt

/**
 * Allows to provide an specific set of checks for everytime the class is instantiated
 */
class ChecksProvider<A : Attempt> (val checks: List<Check<A>>) {
    /**
     * An out-of-range index yields null, which ends the check chain.
     */
    fun getCheckForIndex(index: Int): Check<A>? = checks.getOrNull(index)
    val checksCount get() = checks.size
}
