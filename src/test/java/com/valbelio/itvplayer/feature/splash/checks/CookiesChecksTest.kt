/*
 * Runs the real CookiesPolicyCheckImpl and CookiesUpdateCheckImpl over a Robolectric
 * SharedPreferences file named "cookies", read and written through the app's SharedPrefsReader and
 * SharedPrefsWriter. Each check built over the same reader and writer sees what earlier ones
 * stored, which is how the tests show that state lives in storage rather than in a check instance.
 */
package com.valbelio.itvplayer.feature.splash.checks

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsReader
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The splash cookie checks over the app's own preference storage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CookiesChecksTest {

    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("cookies", Context.MODE_PRIVATE)
    private val writer = SharedPrefsWriter(preferences, SharedPreferenceKeys())
    private val reader = SharedPrefsReader(preferences, SharedPreferenceKeys())

    @Test
    fun `policy shows until the current version is stored, and again when the policy version rises`() {
        val check = CookiesPolicyCheckImpl(writer, reader)
        assertTrue(check.showCookiesPolicy())

        check.setLastShownVersion(check.currentPolicyVersion)
        // A fresh instance, not the same check, so the false answer must come from the stored
        // version.
        assertFalse(CookiesPolicyCheckImpl(writer, reader).showCookiesPolicy())

        // Raising the stored number by one makes a newly built check show the policy again, and
        // its currentPolicyVersion reads that raised number.
        writer.setCookiePolicyVersionNumber(reader.getCookiePolicyVersionNumber() + 1)
        val raised = CookiesPolicyCheckImpl(writer, reader)
        assertTrue(raised.showCookiesPolicy())
        assertEquals(reader.getCookiePolicyVersionNumber(), raised.currentPolicyVersion)
    }

    @Test
    fun `the cookies update shows until the policy or the update is recorded as shown`() {
        val update = CookiesUpdateCheckImpl(writer, reader)
        assertTrue(update.showCookiesUpdate())

        val policy = CookiesPolicyCheckImpl(writer, reader)
        // The policy is queried and then recorded at its current version.
        policy.showCookiesPolicy()
        policy.setLastShownVersion(policy.currentPolicyVersion)
        // The update check was built before the policy was recorded, yet it now returns false, so
        // it reads storage on each call rather than at construction.
        assertFalse(update.showCookiesUpdate())
    }
}
