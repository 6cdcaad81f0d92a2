/*
 * Checks how the player error presenter reacts when playback finishes with an error: which dialog
 * it shows, and what it does once the user answers. recorder() proxies each collaborator
 * interface. It returns the shared `responses` subject from getDialogNotifier, answers Object's
 * methods with fixed values, and logs every other call as its name plus up to two arguments. The
 * content builder handles only player errors and puts the error code in the message, so the log
 * shows which error each alert was built from.
 */
package com.valbelio.itvplayer.ui.common.playback.error

import com.valbelio.itvplayer.core.domain.playback.PlayerResult
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class PlayerErrorPresenterImplTest {

    private val calls = mutableListOf<String>()
    private val responses = PublishSubject.create<DialogMessenger.DialogResponse>()

    /**
     * Answering Object's methods directly keeps them out of the log.
     */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (method.name) {
                "getDialogNotifier" -> responses
                "hashCode" -> 0
                "toString" -> T::class.java.simpleName
                "equals" -> false
                else -> {
                    // For example, a call with arguments "t", "m 443" and others logs
                    // "displayAlertDialog[t, m 443]", and a call without arguments logs "name[]".
                    calls += "${method.name}${args?.take(2)?.toList().orEmpty()}"
                    null
                }
            }
        } as T

    private val content = object : DialogContentBuilder {
        override fun buildPlayerError(error: PlayerError) = DialogContentData("t", "m ${error.code}", "ok")
        // These builders fail if reached, so the tests also prove only buildPlayerError is used.
        override fun buildPlaylistError(statusCode: Int) = error("not used")
        override fun buildGenericError() = error("not used")
    }

    private val presenter = PlayerErrorPresenterImpl(recorder<DialogNavigator>(), content, recorder<DialogMessenger>(), recorder<Navigator>())

    /**
     * Wraps an error of the given type and code in a PlayerResult whose other fields are fixed.
     */
    private fun finish(type: PlayerError.Type, code: Int) = presenter.onPlayerFinished(
        PlayerResult(PlayerError(type, code, "", "", "", "", ""), null, true, false, null, null)
    )

    @Test
    fun forbiddenShowsPlaybackErrorThenClosesTheActivityOnceAnswered() {
        finish(PlayerError.Type.Forbidden(PlaybackError.VPN), 0)
        responses.onNext(DialogMessenger.DialogResponse.OK)
        // The second answer adds nothing: the activity is closed once, after the first answer.
        responses.onNext(DialogMessenger.DialogResponse.OK)

        assertEquals(listOf("displayPlaybackErrorDialog[VPN, false]", "closeCurrentActivity[]"), calls)
    }

    @Test
    fun unexpectedErrorOpensResidencySiteOnlyForItsCode() {
        // Only the Unexpected error with code 443 leads to the residency site. The
        // BehindLiveWindow error with code 7 shows its alert and stops there.
        finish(PlayerError.Type.Unexpected, 443)
        responses.onNext(DialogMessenger.DialogResponse.OK)
        finish(PlayerError.Type.BehindLiveWindow, 7)
        responses.onNext(DialogMessenger.DialogResponse.OK)

        assertEquals(
            listOf(
                "displayAlertDialog[t, m 443]",
                "goToConfirmSubscriptionUkResidencyWebsite[]",
                "displayAlertDialog[t, m 7]",
            ),
            calls
        )
    }
}
