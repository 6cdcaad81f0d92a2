/*
 * Runs ProfilePersister against the real SharedPrefsWriter and SharedPrefsReader, both over one
 * Robolectric preferences file. It checks that clearRegion removes only the stored region, while
 * reset removes the user, the profile and the region together.
 */
package com.valbelio.itvplayer.dataaccess.storage

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsReader
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account repository's persister: the active user and profile and the region, in the app's preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfilePersisterTest {

    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("account", Context.MODE_PRIVATE)
    private val reader = SharedPrefsReader(preferences, SharedPreferenceKeys())
    private val writer = SharedPrefsWriter(preferences, SharedPreferenceKeys())
    /**
     * Typed as AccountPersister, so the test goes through the interface that the account
     * repository uses.
     */
    private val persister: AccountPersister = ProfilePersister(writer, reader)

    @Test
    fun `a new user clears the region only, and a reset forgets user, profile and region`() {
        // The region is written directly through the writer; the persister is expected to clear
        // it, not to set it.
        writer.setSelectedRegion("london")
        persister.activeUserId("u1")
        persister.activeProfileId("p1")

        persister.clearRegion()
        assertNull(reader.getSelectedNewsRegion())
        // New ProfilePersister instances over the same preferences still read u1 and p1, so the
        // ids were written to storage and not only held in the first instance.
        assertEquals("u1", ProfilePersister(writer, reader).activeUserId())
        assertEquals("p1", ProfilePersister(writer, reader).activeProfileId())

        // The region is set again so that the test shows reset clearing it as well.
        writer.setSelectedRegion("london")
        persister.reset()
        assertNull(persister.activeUserId())
        assertNull(persister.activeProfileId())
        assertNull(reader.getSelectedNewsRegion())
    }
}
