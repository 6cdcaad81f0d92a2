package com.valbelio.itvplayer.features.attempt

import io.reactivex.disposables.Disposable

/**
 * A class to perform each required "check" that needs to be executed in order to determine if an attempt is valid or invalid
 */
open class Check<A : Attempt> {
    private val disposables : ArrayList<Disposable> = ArrayList()
    /**
     * Subscriptions registered here are disposed by cleanup or cancelCheck.
     */
    fun Disposable.addToDisposables() = disposables.add(this)

    /**
     * This method is used to perform a desired check. It should:
     *
     * Invoke the callback after validation is successful and if there are still remaining checks.
     * Invoke the attemptResolver after validation is successful and there are no more checks.
     * Invalidate the attempt after the validation fails.
     */
    open fun check(attempt : A, callback : () -> Unit) {}

    /**
     * Called when the check fails
     */
    open fun handleFailure(attempt : A, callback : () -> Unit, error: Throwable? = null) {
    }

    /**
     * Wrapper for check()
     */
    fun startCheck(
        attempt: A,
        callback: () -> Unit
    ) {
        // Subscriptions are disposed before the callback, so the next check starts without this
        // check's ones alive.
        check(attempt) {
            cleanup()
            callback()
        }
    }

    /**
     * Cleanup after a check is successful
     */
    fun cleanup() {
        // Clearing the list lets the same Check be reused for a later attempt.
        disposables.forEach { if (!it.isDisposed) it.dispose() }
        disposables.clear()
    }

    /**
     * Cleanup after a check fails or is cancelled
     */
    fun cancelCheck() { cleanup() }

}
