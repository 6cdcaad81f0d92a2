package com.valbelio.itvplayer.ui.common.attempt

import android.os.Bundle
import com.valbelio.itvplayer.core.domain.features.attempt.Attempt
import com.valbelio.itvplayer.core.domain.features.attempt.AttemptManager
import com.valbelio.itvplayer.core.domain.features.attempt.ChecksProvider

/**
 * Saves the manager's current attempt under [key] and hands a restored one back to it.
 */
class AttemptStateRestorerImpl<A : Attempt>(
    private val attemptManager: AttemptManager<A>,
    private val checksProvider: ChecksProvider<A>,
    private val key: String
) : AttemptStateRestorer<A> {

    override fun saveToBundle(outState: Bundle) {
        attemptManager.currentAttempt?.let { outState.putSerializable(key, it) }
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun restoreFromBundle(savedInstanceState: Bundle) {
        (savedInstanceState.getSerializable(key) as? A)?.let(attemptManager::restoreAttempt)
    }

    /** Runs the attempt's current check again while it has one left. */
    override fun tryToContinueChecksIfNecessary() {
        val attempt = attemptManager.currentAttempt ?: return
        if (attempt.currentCheckIndex < checksProvider.checksCount) {
            attemptManager.tryToContinueChecks()
        }
    }
}
