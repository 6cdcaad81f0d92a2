/*
 * Exercises UserMessageCheckImpl over the controller that FeaturesModule provides. That controller
 * is fed by a SharedPreferences file named "messages", by a connection fake driven by offline, and
 * by a repository that returns whatever messages holds when it is called. Tests reassign messages
 * and offline between calls to steer each check, and the journey tracker is inert.
 */
package com.valbelio.itvplayer.feature.splash.checks

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.features.FeaturesModule
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.repositories.UserMessageRepository
import com.valbelio.itvplayer.core.model.usermessage.UserMessage
import com.valbelio.itvplayer.core.model.usermessage.UserMessage.Frequency
import com.valbelio.itvplayer.core.model.usermessage.UserMessage.Type
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsReader
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsWriter
import com.valbelio.itvplayer.ui.main.inert
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserMessageCheckImplTest {

    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("messages", Context.MODE_PRIVATE)
    /**
     * Read again on each getUserMessages call, so reassigning it changes what the next userMessage
     * sees.
     */
    private var messages = emptyList<UserMessage>()
    /**
     * When true, the fake also reports no Wi-Fi, and mobile data is always false, so no connection
     * is reported at all.
     */
    private var offline = false

    /**
     * A single check per test instance, so anything the controller stores between calls carries
     * over to the next call, which the shown-once test relies on.
     */
    private val check = UserMessageCheckImpl(
        FeaturesModule().provideUserMessageController(
            SharedPrefsWriter(preferences, SharedPreferenceKeys()),
            SharedPrefsReader(preferences, SharedPreferenceKeys()),
            object : ConnectionInfoProvider {
                override fun isOnWifi() = !offline
                override fun isOffline() = offline
                override fun isOnMobileData() = false
                override fun isUnknown() = false
            },
            object : UserMessageRepository {
                override fun getUserMessages() = Single.just(messages)
            }
        ),
        inert<UserJourneyTracker>()
    )

    /**
     * Header and body are built from the id, so id "s" gives header "header s"; frequency defaults
     * to NOT_SET.
     */
    private fun message(type: Type, id: String, frequency: Frequency = Frequency.NOT_SET) =
        UserMessage(type, id, "header $id", "body $id", frequency)

    @Test
    fun `the most urgent message is shown, with the buttons its type offers`() {
        // With an INFO and a SOFT_UPGRADE message, the soft upgrade is picked, as its header and
        // its Upgrade and Skip buttons show.
        messages = listOf(message(Type.INFO, "i"), message(Type.SOFT_UPGRADE, "s"))
        val soft = runBlocking { check.userMessage() }!!
        assertEquals("header s", soft.headerText)
        assertEquals(R.string.button_label_upgrade, soft.positiveButtonStringRes)
        assertEquals(R.string.button_label_skip, soft.negativeButtonStringRes)

        // Adding a HARD_UPGRADE makes it win over the soft upgrade, and it offers no negative
        // button.
        messages = messages + message(Type.HARD_UPGRADE, "h")
        val hard = runBlocking { check.userMessage() }!!
        assertEquals(Type.HARD_UPGRADE, hard.type)
        assertNull(hard.negativeButtonStringRes)
    }

    @Test
    fun `a message shown once is not shown again`() {
        // A ONCE message is returned on the first call with an OK button and gives null on the
        // second.
        messages = listOf(message(Type.INFO, "once", Frequency.ONCE))

        assertEquals(R.string.button_label_ok, runBlocking { check.userMessage() }!!.positiveButtonStringRes)
        assertNull(runBlocking { check.userMessage() })
    }

    /**
     * When offline, the check throws IllegalStateException rather than returning null.
     */
    @Test(expected = IllegalStateException::class)
    fun `offline, no message can be checked`() {
        offline = true
        messages = listOf(message(Type.INFO, "i"))

        runBlocking { check.userMessage() }
    }
}
