/*
 * Asks Robolectric's package manager to resolve the intent built by LivePlayerActivity.getIntent
 * and checks that it names LivePlayerActivity, so the intent and the manifest entry must agree.
 */
package com.valbelio.itvplayer.feature.live

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The intent MainActivity starts the live player with reaches the activity the manifest declares. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LivePlayerActivityTest {

    @Test
    fun `the live player's own intent resolves to the declared activity`() {
        val context = RuntimeEnvironment.getApplication()

        // resolveActivity gives null when no activity matches; the safe calls then pass null, and
        // the assertion fails.
        val resolved = context.packageManager.resolveActivity(LivePlayerActivity.getIntent(context), 0)

        assertEquals(LivePlayerActivity::class.java.name, resolved?.activityInfo?.name)
    }
}
