/*
 * Builds the real configuration provider over six collaborators that answer nothing, initializes
 * it, and checks that each flag the reader exposes falls back to its own default. The reader reads
 * through the provider it wraps, and the proxy helper stands in for each collaborator interface.
 */
package com.valbelio.itvplayer.launchdarkly

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.emailverification.EmailVerificationStatus
import com.valbelio.itvplayer.core.model.premium.PremiumConfig
import java.lang.reflect.Proxy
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

/** Flags the remote configuration does not set read as each flag's own fallback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppConfigFlagReaderImplTest {

    /** An implementation whose every call answers false, zero or null. */
    private inline fun <reified T> answeringNothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                // A proxied method with a primitive return type cannot return null, because
                // unboxing would throw. So booleans, ints and longs get false, 0 and 0L, and every
                // other return type gets null.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T

    private val provider = AppConfigProviderImpl(
        ApplicationProvider.getApplicationContext(),
        answeringNothing(), answeringNothing(), answeringNothing(), answeringNothing(), answeringNothing(), answeringNothing(),
    )
    private val reader = AppConfigFlagReaderImpl(provider)

    @Test
    fun unsetFlagsFallBackToTheirDefaults() {
        // The reads below follow initialize, which runs while every collaborator answers nothing.
        provider.initialize()
        assertTrue(reader.isRegistrationRequired)
        assertFalse(reader.amplitudeEnabled)
        assertEquals(EmailVerificationStatus.OFF.value, reader.emailVerification)
        assertEquals(PremiumConfig.DEFAULT, reader.premiumConfig)
        assertNull(reader.homePageRailPositions)
        assertNull(reader.killSwitchAndUserMessage)
        assertTrue(reader.subscriptionSaltList.isEmpty())
        // The premium config seen as a flow starts at the same default as the plain read.
        assertEquals(PremiumConfig.DEFAULT, runBlocking { provider.observePremiumConfig().first() })
    }
}
