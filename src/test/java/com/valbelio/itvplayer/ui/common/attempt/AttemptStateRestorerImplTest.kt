/*
 * Checks that an attempt whose checks are still running survives being written to a Bundle and
 * read back by a new manager, and that checks resume only when there is something left to run. One
 * manager and restorer pair starts an attempt and saves it under a fixed key. A second pair
 * restores from that same Bundle and continues. The only check records the attempt's id in
 * `checked` and never calls the callback it is given, so each run of the checks adds exactly one
 * entry. Both pairs share that check provider and list, so the list counts runs across the
 * restore.
 */
package com.valbelio.itvplayer.ui.common.attempt

import android.os.Bundle
import com.valbelio.itvplayer.core.domain.features.attempt.Attempt
import com.valbelio.itvplayer.core.domain.features.attempt.AttemptManager
import com.valbelio.itvplayer.core.domain.features.attempt.AttemptResolver
import com.valbelio.itvplayer.core.domain.features.attempt.Check
import com.valbelio.itvplayer.core.domain.features.attempt.ChecksProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Being a data class, two instances with the same id are equal. The check index starts at 0, the
 * first and only check.
 */
private data class TestAttempt(val id: String) : Attempt {
    override var isValid = true
    override var currentCheckIndex = 0
    override val shouldShowLoading = false
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AttemptStateRestorerImplTest {

    /**
     * This is a per-instance field, so JUnit's fresh instance for each test starts with an empty
     * list.
     */
    private val checked = mutableListOf<String>()
    private val checks = ChecksProvider(
        listOf(object : Check<TestAttempt>() {
            // The callback is never invoked, so from the test's view the check never finishes.
            override fun check(attempt: TestAttempt, callback: () -> Unit) {
                checked += attempt.id
            }
        })
    )

    /**
     * Builds a fresh manager with a no-op resolver and no-op callbacks, plus a restorer bound to
     * it under the key "KEY". Calling it twice gives the screen before and after recreation.
     */
    private fun restorer(): Pair<AttemptManager<TestAttempt>, AttemptStateRestorer<TestAttempt>> {
        val manager = AttemptManager(checks, AttemptResolver<TestAttempt> {}, {}, {})
        return manager to AttemptStateRestorerImpl(manager, checks, "KEY")
    }

    @Test
    fun `an attempt saved before recreation continues its check after sign-in`() {
        val (before, saving) = restorer()
        before.startChecks(TestAttempt("programme"))
        // `also` passes the new Bundle to saveToBundle and then returns that same Bundle.
        val bundle = Bundle().also(saving::saveToBundle)

        val (after, restoring) = restorer()
        restoring.restoreFromBundle(bundle)
        // The restored attempt is handed to the new manager, whose check is still pending, so it
        // runs again here.
        restoring.tryToContinueChecksIfNecessary()

        assertEquals("programme", after.currentAttempt?.id)
        // There are two entries: one from startChecks before recreation and one from the
        // continuation after the restore.
        assertEquals(listOf("programme", "programme"), checked)
    }

    @Test
    fun `nothing runs when no attempt was saved or its checks are done`() {
        val (manager, restorer) = restorer()
        // An empty Bundle holds nothing under the key, so there is no attempt to continue.
        restorer.restoreFromBundle(Bundle())
        restorer.tryToContinueChecksIfNecessary()
        // Index 1 is past the single check, so the restored attempt has no check left to run.
        manager.restoreAttempt(TestAttempt("done").apply { currentCheckIndex = 1 })
        restorer.tryToContinueChecksIfNecessary()

        assertEquals(emptyList<String>(), checked)
    }
}
