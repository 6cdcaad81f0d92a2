package com.valbelio.itvplayer.features.attempt

/**
 * Runs checks against a valid attempt.
 *
 * Checks run serially and should be cancelable.
 *
 * After the band of checks, the attemptResolver object runs. After that, you can restore checks for previously registered attempts
 */
class AttemptManager<A : Attempt>(private val checksProvider : ChecksProvider<A>,
                                  private val attemptResolver : AttemptResolver<A>,
                                  val attemptStarted : () -> Unit,
                                  val attemptFinished : () -> Unit) {
    private var attempt : A? = null
    var hasAttemptInProgress : Boolean = false
        @Synchronized get
        @Synchronized set

    val currentAttempt : A?
        get() = attempt

    /**
     * Yields null when there is no attempt or currentCheckIndex is past the last check;
     * tryToContinueChecks relies on this.
     */
    private fun doCheck() = attempt?.let {
        checksProvider.getCheckForIndex(it.currentCheckIndex)
                ?.startCheck(it, getAttemptCallback())
    }

    /**
     * Restores a previously registered attempt without running its checks.
     */
    fun restoreAttempt(attempt: A) {
        // Does not set hasAttemptInProgress or fire attemptStarted.
        this.attempt = attempt
    }

    /**
     * We can start an attempt and run checks for it.
     */
    fun startChecks(attempt: A) {
        this.attempt = attempt
        // Recorded before the first check so the loading callback precedes any check result.
        recordAttemptStarted()
        doCheck()
    }

    /**
     * Checks everytime an attempt passes a check and executes a certain piece of code to run the next one.
     */
    private fun getAttemptCallback(): () -> Unit = {
        attempt?.let { attempt ->
            when {
                // An invalid attempt is dropped and the resolver is never called.
                !attempt.isValid -> {
                    recordAttemptFinished()
                    this.attempt = null
                }
                // Pre-increment: with 3 checks, after index 2 passes the index becomes 3, not
                // below 3, so the attempt resolves.
                ++attempt.currentCheckIndex < checksProvider.checksCount -> doCheck()
                else -> {
                    // On success the attempt is kept as currentAttempt rather than cleared.
                    recordAttemptFinished()
                    attemptResolver.resolveAttempt(attempt)
                }
            }
        }
    }

    /**
     * If the restored attempt has has to run more checks, run them.
     */
    fun tryToContinueChecks() = doCheck() != null

    /**
     * Marks the current attempt as finished and notifies if loading was shown.
     */
    fun recordAttemptFinished() {
        if (attempt != null) {
            hasAttemptInProgress = false
            // attemptFinished fires only when loading was shown, mirroring recordAttemptStarted.
            if (attempt!!.shouldShowLoading) {
                attemptFinished()
            }
        }
    }

    fun recordAttemptStarted() {
        if (attempt != null) {

            if (attempt!!.shouldShowLoading) {
                attemptStarted()
            }

            hasAttemptInProgress = true
        }
    }
}
