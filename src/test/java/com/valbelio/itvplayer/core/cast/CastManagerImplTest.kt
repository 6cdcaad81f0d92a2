/*
 * Builds CastManagerImpl inside a Robolectric application where cast cannot run. Its preferences
 * go to a private cast file through the app's shared preference reader and writer. One test checks
 * three things: cast reports Unavailable, controls leave the media status null, and the stored
 * intro flag carries over to a new manager. The other test checks how the framework's cast state
 * constants map to the app's CastState.
 */
package com.valbelio.itvplayer.core.cast

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.cast.framework.CastState as FrameworkCastState
import com.valbelio.itvplayer.core.cast.internals.CastAvailabilityChecker
import com.valbelio.itvplayer.core.cast.internals.dataparser.CastCustomDataParser
import com.valbelio.itvplayer.core.cast.internals.dataparser.MediaStatusMapper
import com.valbelio.itvplayer.core.cast.internals.dataparser.PlayerStateMapper
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsReader
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsWriter
import com.valbelio.itvplayer.ui.main.inert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastManagerImplTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The writer and the reader share this file, so a second manager built later in the same test
     * sees what the first wrote.
     */
    private val preferences = app.getSharedPreferences("cast", Context.MODE_PRIVATE)

    /**
     * Each call builds a new manager over the same preferences. SupervisorJob keeps one failing
     * child coroutine from cancelling the rest.
     */
    private fun castManager() = CastManagerImpl(
        app,
        MediaStatusMapper(CastCustomDataParser(), PlayerStateMapper()),
        CastAvailabilityChecker(app),
        inert(),
        inert(),
        SharedPrefsWriter(preferences, SharedPreferenceKeys()),
        CastSessionManagerListener(),
        CoroutineScope(SupervisorJob() + Dispatchers.Unconfined),
        SharedPrefsReader(preferences, SharedPreferenceKeys()),
    )

    @Test
    fun `without Play Services cast is unavailable, the controls do nothing and the intro choice is stored`() {
        val manager = castManager()
        // The state starts as Unavailable. The control calls that follow are expected to change
        // nothing.
        assertEquals(CastState.Unavailable, manager.state.value)
        manager.seek(30_000L)
        manager.togglePlayback()
        manager.setSubtitles(true)
        manager.disconnect()
        assertNull(manager.mediaStatus.value)
        // Nothing has been stored in this test yet, so the intro reads as not shown.
        assertFalse(runBlocking { manager.wasCastIntroShown.first() })

        manager.setCastIntroShown()
        assertTrue(runBlocking { manager.wasCastIntroShown.first() })
        // A new manager reads the flag back from the shared preferences file.
        assertTrue(runBlocking { castManager().wasCastIntroShown.first() })
    }

    @Test
    fun `only devices found with no session count as available, where the cast intro shows`() {
        // NOT_CONNECTED means devices exist and no session is open, the one state that counts as
        // Available.
        assertEquals(CastState.Available, CastManagerImpl.toCastState(FrameworkCastState.NOT_CONNECTED))
        assertEquals(CastState.Unavailable, CastManagerImpl.toCastState(FrameworkCastState.NO_DEVICES_AVAILABLE))
        assertEquals(CastState.Connecting, CastManagerImpl.toCastState(FrameworkCastState.CONNECTING))
        assertEquals(CastState.Connected, CastManagerImpl.toCastState(FrameworkCastState.CONNECTED))
    }
}
