/*
 * Checks two session rules. UserExpirationChecker treats an access token as expired from five
 * minutes before its end. ValidateProfileName accepts names of up to ten characters and reports
 * each call through exactly one of its two callbacks.
 */
package com.valbelio.itvplayer.core.domain.session

import com.valbelio.itvplayer.core.domain.profile.ValidateProfileName
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProviderImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionRulesTest {

    /** A clock standing at [nowMs]; the checker asks TimeUtils for nothing but now(). */
    private fun clockAt(nowMs: Long): TimeUtils =
        Proxy.newProxyInstance(TimeUtils::class.java.classLoader, arrayOf(TimeUtils::class.java)) { _, method, _ ->
            check(method.name == "now") { "unexpected ${method.name}" }
            // Every now() call made through the proxy answers this fixed instant; any other method
            // fails the check above.
            nowMs
        } as TimeUtils

    @Test
    fun `an access token counts as expired from five minutes before its end`() {
        // validToTimestamp is in seconds, so its end of 10_000 s is 10_000_000 ms, the value of
        // end below.
        val token = AccessToken("raw", "user-1", validToTimestamp = 10_000L) // seconds
        val end = 10_000_000L

        // Five minutes is 300_000 ms. At exactly end minus 300_000 the token is still valid, and
        // one millisecond later it is expired, so the margin's edge counts as valid.
        assertFalse(UserExpirationChecker(clockAt(end - 300_001L)).isExpired(token))
        assertFalse(UserExpirationChecker(clockAt(end - 300_000L)).isExpired(token))
        assertTrue(UserExpirationChecker(clockAt(end - 299_999L)).isExpired(token))
        assertTrue(UserExpirationChecker(clockAt(end + 1L)).isExpired(token))
    }

    @Test
    fun `a profile name of up to ten characters is accepted, a longer one is refused`() = runBlocking {
        // Uses the real dispatcher provider; runBlocking waits for each suspending call, so both
        // callbacks have run before the assertion.
        val validate = ValidateProfileName(CoroutinesDispatcherProviderImpl())
        val outcomes = mutableListOf<String>()

        // "TenLetters" has 10 characters and passes; "ElevenChars" has 11 and is refused.
        validate("TenLetters", { outcomes += "ok" }, { outcomes += "error" })
        validate("ElevenChars", { outcomes += "ok" }, { outcomes += "error" })

        // Exactly two entries, in call order, show that each call fired one callback and only one.
        assertEquals(listOf("ok", "error"), outcomes)
    }
}
