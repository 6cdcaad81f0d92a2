/*
 * Calls AccountViewModel.onSignOutClick twice, once with the dev-flag provider answering false and
 * once answering true, and compares the recorded call order each time. Each proxy from fake() logs
 * Type.method, except journey events, which are logged with the event itself so the tracked event
 * can be compared.
 */
package com.valbelio.itvplayer.feature.account

import android.os.Looper
import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.AccountUserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.session.UserSession
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountViewModelTest {

    private val calls = mutableListOf<String>()
    /**
     * Returned by every isDevFlagEnabled call, whatever flag is asked for.
     */
    private var accountManagerFlag = false

    /** Records each call as Type.method; the flag provider answers the account manager flag. */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        when (method.name) {
            "isDevFlagEnabled" -> accountManagerFlag
            "getPrivacyAndCookiePoliciesUrl" -> "http://localhost/privacy"
            "sendUserJourneyEvent" -> { calls += "${T::class.java.simpleName}.${args!![0]}"; Unit }
            else -> { calls += "${T::class.java.simpleName}.${method.name}"; Unit }
        }
    } as T

    /**
     * Clears the shared log and builds a fresh model so each run starts empty. The returned list
     * is that same log, so it must be compared before the next run clears it.
     */
    private fun signOut(): List<String> {
        calls.clear()
        val model = AccountViewModel(fake<UserRepository>(), fake<UserSession>(), fake<ItvAccountManager>(), fake<CastManager>(),
            fake<ApplicationProperties>(), fake<DevFlagsProvider>(), fake<UserJourneyTracker>())
        model.onSignOutClick { calls += "signedOut" }
        // Drains the main looper so any work the view model posted there has run before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return calls
    }

    @Test
    fun `signing out logs out, disconnects the cast, tells the screen, then tracks the click`() {
        val tracked = "UserJourneyTracker.${AccountUserJourneyEvent.AccountSignOutClick}"
        assertEquals(listOf("UserSession.logout", "CastManager.disconnect", "signedOut", tracked), signOut())

        accountManagerFlag = true
        // With the flag on, ItvAccountManager.logout takes the place of UserSession.logout and the
        // rest of the order stays the same.
        assertEquals(listOf("ItvAccountManager.logout", "CastManager.disconnect", "signedOut", tracked), signOut())
    }
}
