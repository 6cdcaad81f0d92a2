/*
 * Drives SharedPrefsMigrationHelper with the real CookiesPrefsMigrator and SharedPrefsPurger on
 * one preferences file. A shown-cookie flag becomes the last policy version shown. A migrator that
 * throws stops the migrators after it and the purge, while the legacy entry point still calls its
 * completion callback. The purge removes the legacy user keys only once a signed-in user id is
 * stored.
 */
package com.valbelio.itvplayer.dependencies.android.sharedpreferences

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.migrator.CookiesPrefsMigrator
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.migrator.PrefsMigrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPrefsMigrationTest {

    /**
     * One key set is shared, so the test seeds and checks the same key names that the code reads
     * and writes.
     */
    private val keys = SharedPreferenceKeys()
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("migration", Context.MODE_PRIVATE)
    private val reader = SharedPrefsReader(preferences, keys)
    private val purger = SharedPrefsPurger(preferences, keys)
    private val cookies = CookiesPrefsMigrator(keys, reader, SharedPrefsWriter(preferences, keys), purger)

    /**
     * The Unconfined dispatcher and scope run the migration on the calling thread, so the legacy
     * entry point has already finished when the call returns.
     */
    private fun helper(vararg migrators: PrefsMigrator) =
        SharedPrefsMigrationHelper(purger, migrators.toList(), Dispatchers.Unconfined, CoroutineScope(Dispatchers.Unconfined))

    @Test
    fun `a shown cookie policy becomes the last policy version shown, and the legacy flag goes`() {
        // commit() writes synchronously, so the seeded values are in place before the migration
        // reads them.
        preferences.edit().putBoolean(keys.KEY_COOKIE_POLICY_SHOWN, true)
            .putInt(keys.KEY_COOKIE_POLICY_VERSION_NUMBER, 3).commit()

        runBlocking { helper(cookies).performMigration() }

        // The stored version number 3 becomes the last cookie policy version shown.
        assertEquals(3, reader.getLastCookiePolicyVersionShown())
        assertFalse(preferences.contains(keys.KEY_COOKIE_POLICY_SHOWN))
    }

    @Test
    fun `a failing migrator stops the later ones and the purge, and the caller still hears the end`() {
        // A signed-in user id is stored, so a purge, had it run, would be allowed to remove the
        // access token key.
        preferences.edit().putBoolean(keys.KEY_COOKIE_POLICY_SHOWN, true)
            .putString(keys.KEY_ACCESS_TOKEN_RAW_VALUE, "old").putString(keys.KEY_SIGNED_IN_USER_ID, "u1").commit()
        val failing = object : PrefsMigrator {
            // Throws on every migrate, before any change is made.
            override suspend fun migrate() = throw IllegalStateException("no network")
        }
        var completed = false

        // The failing migrator runs first, so the cookies migrator comes after it.
        helper(failing, cookies).legacyPerformMigration { completed = true }

        assertTrue(completed)
        // The cookie flag is still present, so the cookies migrator never ran.
        assertTrue(preferences.contains(keys.KEY_COOKIE_POLICY_SHOWN))
        // The access token is still present, so the purge never ran either.
        assertTrue(preferences.contains(keys.KEY_ACCESS_TOKEN_RAW_VALUE))
    }

    @Test
    fun `the legacy user keys are purged only once a signed-in user id is stored`() {
        // Only a refresh token is stored, with no signed-in user id.
        preferences.edit().putString(keys.KEY_REFRESH_TOKEN_RAW_VALUE, "refresh").commit()

        purger.purgeRedundantKeys()
        // Without a signed-in user id the purge keeps the key.
        assertTrue(preferences.contains(keys.KEY_REFRESH_TOKEN_RAW_VALUE))

        preferences.edit().putString(keys.KEY_SIGNED_IN_USER_ID, "u1").commit()
        purger.purgeRedundantKeys()
        // Once a user id is stored, the same purge removes the refresh token.
        assertFalse(preferences.contains(keys.KEY_REFRESH_TOKEN_RAW_VALUE))
    }
}
