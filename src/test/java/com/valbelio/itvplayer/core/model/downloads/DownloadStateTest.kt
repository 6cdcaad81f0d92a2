/*
 * Checks the DownloadState enum: stored integer values map back to states, a value with no state
 * gives null, and the completed, failed and in-progress checks place every state in exactly one
 * group.
 */
package com.valbelio.itvplayer.core.model.downloads

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Plain Application: the model needs no app wiring, only the Android log that ErrorReporter writes to.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadStateTest {

    @Test
    fun `stored values map back to states and an unknown value gives null`() {
        assertEquals(DownloadState.STATE_RESTARTING, DownloadState.getByValue(7))
        assertEquals(DownloadState.STATE_QUEUED, DownloadState.getByValue(0))
        // No state has the value 6, so the lookup returns null rather than throwing.
        assertNull(DownloadState.getByValue(6))
    }

    @Test
    fun `every state is exactly one of completed, failed or in progress`() {
        DownloadState.entries.forEach { state ->
            val kinds = listOf(state.isCompleted(), state.isFailed(), state.isInProgress())
            // The state's name is the failure message, so a state that falls in no group or in two
            // groups is named in the report.
            assertEquals(state.name, 1, kinds.count { it })
        }
        assertEquals(
            setOf(DownloadState.STATE_COMPLETED, DownloadState.STATE_STOPPED, DownloadState.STATE_REMOVING),
            DownloadState.entries.filter { it.isCompleted() }.toSet(),
        )
    }
}
