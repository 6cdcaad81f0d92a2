/*
 * Checks SharedPrefsWriter and SharedPrefsReader on one preferences file: which tooltips are still
 * offered, the upsell tooltip's timestamp, per-id user-message counters and flags, per-id Crocus
 * segment data, and the broadcaster name, which falls back to ITV. SharedPrefsDevFlagsProvider is
 * checked on a separate file, where flags are keyed by their enum names.
 */
package com.valbelio.itvplayer.dependencies.android.sharedpreferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.dependencies.android.devflags.SharedPrefsDevFlagsProvider
import com.valbelio.itvplayer.shared.buildinformation.BuildInformationImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Plain Application: the storage needs no app wiring, only the context's shared preferences.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPrefsStorageTest {

    /**
     * Each name maps to its own file under the application context, which keeps the storage keys
     * and the dev flags apart.
     */
    private fun prefs(name: String): SharedPreferences =
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences(name, Context.MODE_PRIVATE)

    private val preferences = prefs("storage")
    private val writer = SharedPrefsWriter(preferences, SharedPreferenceKeys())
    private val reader = SharedPrefsReader(preferences, SharedPreferenceKeys())

    @Test
    fun `a tooltip marked shown is no longer offered, others still are`() {
        val asked = listOf(TooltipType.SEARCH, TooltipType.NEW_AND_NEXT)
        // With nothing written, every tooltip asked for is returned, in the order it was asked.
        assertEquals(asked, reader.getTooltipsShownToUser(asked))

        writer.setTooltipShownToUser(TooltipType.NEW_AND_NEXT)

        // Marking NEW_AND_NEXT removes only it from the result; SEARCH is still returned.
        assertEquals(listOf(TooltipType.SEARCH), reader.getTooltipsShownToUser(asked))
    }

    @Test
    fun `the upsell tooltip keeps a timestamp rather than a shown flag`() {
        writer.setTooltipShownToUser(TooltipType.UPSELL)
        // For UPSELL, marking it shown does not remove it from the result.
        assertEquals(listOf(TooltipType.UPSELL), reader.getTooltipsShownToUser(listOf(TooltipType.UPSELL)))

        writer.setTooltipLastShownToUserTimestamp(TooltipType.UPSELL, 1234L)
        // The timestamp is kept under its own entry and read back exactly.
        assertEquals(1234L, reader.getTooltipLastShownToUserTimestamp(TooltipType.UPSELL))
    }

    @Test
    fun `user messages are counted and marked per id`() {
        writer.setUserMessageCounter("7", 3)
        writer.setUserMessageShown("7")

        assertEquals(3, reader.getUserMessageCounter("7"))
        assertTrue(reader.wasUserMessageShown("7"))
        // An id never written reads as a count of 0 and not shown.
        assertEquals(0, reader.getUserMessageCounter("8"))
        assertFalse(reader.wasUserMessageShown("8"))
    }

    @Test
    fun `crocus segment data is kept per id and cleared per id`() {
        writer.setCrocusSegmentIds(listOf("a", "b"))
        writer.setCrocusSegmentNameForId("Name A", "a")
        // Traits are written only for "a"; "b" gets only a name.
        writer.setCrocusSegmentTraitsForId(listOf("t1", "t2"), "a")
        writer.setCrocusSegmentNameForId("Name B", "b")

        // Compared as sets because the order of the stored ids is not part of what is checked.
        assertEquals(setOf("a", "b"), reader.getCrocusSegmentIds().toSet())
        assertEquals("Name A", reader.getCrocusSegmentName("a"))
        assertEquals(setOf("t1", "t2"), reader.getCrocusSegmentTraits("a")!!.toSet())

        // Clearing "a" removes both its name and its traits.
        writer.clearCrocusSegmentDataForId("a")

        assertNull(reader.getCrocusSegmentName("a"))
        assertNull(reader.getCrocusSegmentTraits("a"))
        // Data for "b" is untouched by clearing "a".
        assertEquals("Name B", reader.getCrocusSegmentName("b"))
    }

    @Test
    fun `the broadcaster name reads ITV until one is stored, and again once cleared`() {
        // With nothing stored, the reader returns the ITV value and reports no stored name.
        assertEquals(BroadcasterName.ITV.value, reader.broadcasterName)
        assertFalse(reader.isBroadcasterNameStored())

        writer.setBroadcasterName(BroadcasterName.STV.value)
        // The STV value reads back as "stv".
        assertEquals("stv", reader.broadcasterName)
        assertTrue(reader.isBroadcasterNameStored())

        writer.clearBroadcasterName()
        // Clearing restores the ITV fallback, and the stored flag goes back to false.
        assertEquals(BroadcasterName.ITV.value, reader.broadcasterName)
        assertFalse(reader.isBroadcasterNameStored())
    }

    @Test
    fun `dev flags are off until set, and the staging flag makes a staging build`() {
        val devPrefs = prefs("devflags")
        // A separate file keeps the dev flags apart from the storage keys above.
        val devFlags = SharedPrefsDevFlagsProvider(devPrefs, BuildInformationImpl())

        assertFalse(devFlags.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER))
        assertFalse(devFlags.isAccountManagerForcedEnabled())
        assertFalse(devFlags.isDevelopmentOrStagingBuild())

        // Flags are read from boolean entries keyed by each enum's name.
        devPrefs.edit().putBoolean(DevFlags.ACCOUNT_MANAGER.name, true)
            .putBoolean(DevFlags.STAGING_ENDPOINTS.name, true).commit()

        assertTrue(devFlags.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER))
        assertTrue(devFlags.isAccountManagerForcedEnabled())
        // Setting STAGING_ENDPOINTS alone turns the development-or-staging check true.
        assertTrue(devFlags.isDevelopmentOrStagingBuild())
        // A flag that was never written stays false.
        assertFalse(devFlags.isDevFlagEnabled(DevFlags.FORCE_SESSION_REFRESH))
    }
}
