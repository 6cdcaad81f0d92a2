/*
 * Builds the password view model with a recording tracker and a DevFlagsProvider that answers
 * false to all three questions. It checks two things. The LoginSource enum put in the handle under
 * "source" must come back in the next-click event. Password validity must switch on between five
 * and six characters.
 */
package com.valbelio.itvplayer.registration.signup.enterpassword

import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.login.LoginSource
import org.junit.Assert.assertEquals
import org.junit.Test

class EnterPasswordViewModelTest {

    @Test
    fun theRoutesSourceEnumIsReadAndAShortPasswordIsRefused() {
        val tracked = mutableListOf<UserJourneyEvent>()
        val tracker = object : UserJourneyTracker {
            override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) { tracked += userJourneyEvent }
        }
        val devFlags = object : DevFlagsProvider {
            override fun isDevFlagEnabled(flag: DevFlags) = false
            override fun isDevelopmentOrStagingBuild() = false
            override fun isAccountManagerForcedEnabled() = false
        }
        val viewModel = EnterPasswordViewModel(SavedStateHandle(mapOf("source" to LoginSource.DOWNLOADS)), tracker, devFlags)

        viewModel.onNextClick()

        assertEquals(listOf(SignInRegistrationUserJourneyEvent.EnterPasswordNextClick(LoginSource.DOWNLOADS)), tracked)
        // "abc12" has five characters and is refused, while "abc123" has six and is accepted. The
        // test pins only this length boundary, not any rule on letters or digits.
        assertEquals(listOf(false, true), listOf("abc12", "abc123").map(viewModel::isPasswordValid))
    }
}
