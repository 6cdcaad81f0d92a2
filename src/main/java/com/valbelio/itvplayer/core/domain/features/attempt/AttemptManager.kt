package com.valbelio.itvplayer.core.domain.features.attempt

class AttemptManager<A : Attempt>(
    private val checksProvider: ChecksProvider<A>,
    private val attemptResolver: AttemptResolver<A>,
    private val attemptStarted: () -> Unit,
    private val attemptFinished: () -> Unit
) {
    var currentAttempt: A? = null
        private set

    @get:Synchronized
    @set:Synchronized
    var hasAttemptInProgress: Boolean = false

    // Moves on to the next check once the current one has completed.
    val attemptCallback: () -> Unit
        get() = {
            currentAttempt?.let { attempt ->
                attempt.currentCheckIndex = attempt.currentCheckIndex + 1
                // An invalid attempt ends at once and is dropped. A null result means there is no
                // check at the new index, so the attempt ends and is resolved.
                if (!attempt.isValid || !tryToContinueChecks()) {
                    hasAttemptInProgress = false
                    attemptFinished()
                    if (attempt.isValid) attemptResolver.resolveAttempt(attempt) else currentAttempt = null
                }
            }
        }

    private fun runCurrentCheck(): Unit? =
        currentAttempt?.let { attempt ->
            checksProvider.getCheckForIndex(attempt.currentCheckIndex)?.startCheck(attempt, attemptCallback)
        }

    fun tryToContinueChecks(): Boolean {
        return runCurrentCheck() != null
    }

    fun startChecks(attempt: A) {
        this.currentAttempt = attempt
        attempt.let {
            // attemptStarted fires only for loading attempts, but attemptFinished always fires at
            // the end.
            if (it.shouldShowLoading) {
                attemptStarted()
            }
            hasAttemptInProgress = true
        }
        // If there is no check at the starting index, nothing runs and the in-progress flag stays
        // set.
        runCurrentCheck()
    }

    /**
     * This sets the attempt without running checks or changing hasAttemptInProgress.
     */
    fun restoreAttempt(attempt: A) {
        this.currentAttempt = attempt
    }
}
