/*
 * Tests that FirebaseAnalyticsServiceChecker reports analytics as enabled only when both the
 * performance-cookies preference and the app config flag are on. Both readers are dynamic proxies
 * that answer one method each, and the flag proxy counts its reads. The last case uses that count
 * to show the flag is not read at all once cookies are off.
 */
package com.valbelio.itvplayer.firebase.analytics

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class FirebaseAnalyticsServiceCheckerTest {

    /**
     * Incremented each time the flag proxy answers getFirebaseAnalyticsEnabled.
     */
    private var flagReads = 0

    private fun checker(performanceCookies: Boolean, firebaseFlag: Boolean): FirebaseAnalyticsServiceChecker {
        // Answers only arePerformanceCookiesEnabled; every other method returns null.
        val cookies = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CookiesPreferencesReader::class.java)) { _, method, _ ->
            if (method.name == "arePerformanceCookiesEnabled") performanceCookies else null
        } as CookiesPreferencesReader
        val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppConfigFlagReader::class.java)) { _, method, _ ->
            if (method.name == "getFirebaseAnalyticsEnabled") firebaseFlag.also { flagReads++ } else null
        } as AppConfigFlagReader
        return FirebaseAnalyticsServiceChecker(cookies, flags)
    }

    @Test
    fun `analytics runs only with performance cookies and the app config flag both on`() = runBlocking {
        assertEquals(true, checker(performanceCookies = true, firebaseFlag = true).isServiceEnabled())
        assertEquals(false, checker(performanceCookies = true, firebaseFlag = false).isServiceEnabled())
        // Reset here so the check below counts only the cookies-off case, since the two earlier
        // checks read the flag.
        flagReads = 0
        assertEquals(false, checker(performanceCookies = false, firebaseFlag = true).isServiceEnabled())
        assertEquals(0, flagReads)
    }
}
