package com.valbelio.itvplayer.features.attempt

/**
 * This is an external object where the result of the attempt is resolved. The AttemptManager has access to this object. It can be overwrittten in cases where we don't have checks for a type of attempt or we need to check it for a previously valid attempt
 */
fun interface AttemptResolver<A : Attempt> {
    /**
     * Called only after every check has passed with the attempt still valid.
     */
    fun resolveAttempt(attempt: A)
}
