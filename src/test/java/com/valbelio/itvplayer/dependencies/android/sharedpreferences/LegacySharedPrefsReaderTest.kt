/*
 * Checks that LegacySharedPrefsReader reads user-message counters, shown flags and the broadcaster
 * name written by the current SharedPrefsWriter into the same preferences file.
 */
package com.valbelio.itvplayer.dependencies.android.sharedpreferences

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The older features read what the current storage writes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacySharedPrefsReaderTest {

    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("legacy", Context.MODE_PRIVATE)
    private val writer = SharedPrefsWriter(preferences, SharedPreferenceKeys())
    /**
     * The legacy reader is given the current SharedPrefsReader over the same file and key set.
     */
    private val reader = LegacySharedPrefsReader(preferences, SharedPreferenceKeys(), SharedPrefsReader(preferences, SharedPreferenceKeys()))

    @Test
    fun `user messages counted by the current storage are read by number, the broadcaster once stored`() {
        // The writer takes the message id as the string "7", while the legacy reader takes the
        // number 7 for the same entry.
        writer.setUserMessageCounter("7", 2)
        writer.setUserMessageShown("7")
        // Checked before any name is written, so the stored flag starts false.
        assertFalse(reader.isBroadcasterNameStored)

        writer.setBroadcasterName("STV")

        assertEquals(2, reader.getUserMessageCounter(7))
        assertTrue(reader.wasUserMessageShown(7))
        // Id 8 was never marked, so its flag reads false.
        assertFalse(reader.wasUserMessageShown(8))
        assertTrue(reader.isBroadcasterNameStored)
        assertEquals("STV", reader.getBroadcasterName())
    }
}
