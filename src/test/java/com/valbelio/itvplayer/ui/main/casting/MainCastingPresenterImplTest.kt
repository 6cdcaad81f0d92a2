/*
 * Tests MainCastingPresenterImpl against a recording view and a CastManager stub that reports
 * casting as possible and the device as Connected, with no item playing at first. Every view call
 * except getLifecycleOwner is logged as its name followed by its arguments, joined by spaces, so
 * each test compares the exact sequence of view calls, and requests passed to play are collected
 * separately.
 */
package com.valbelio.itvplayer.ui.main.casting

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.core.domain.playback.PlayerResult
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.ui.main.inert
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainCastingPresenterImplTest {

    /**
     * For example, showCastButton(true) is logged as "showCastButton true".
     */
    private val calls = mutableListOf<String>()
    private val played = mutableListOf<PlaybackRequest>()
    /**
     * Starts at null, so the receiver is not playing anything.
     */
    private val playingItem = MutableStateFlow<PlayableItem?>(null)

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private val view = inert<MainCastingView> { name, args ->
        if (name == "getLifecycleOwner") owner else { calls += (listOf(name) + args).joinToString(" "); null }
    }

    private val castManager = inert<CastManager> { name, args ->
        when (name) {
            "isCastPossible" -> true
            "getState" -> MutableStateFlow(CastState.Connected)
            "getPlayingItem" -> playingItem
            "play" -> played.add(args[0] as PlaybackRequest)
            else -> null
        }
    }

    private val presenter = MainCastingPresenterImpl(ApplicationProvider.getApplicationContext(), view, inert(), castManager)

    @Test
    fun `with nothing casting the controls hide, and the cast button reads the connection state to talkback`() {
        presenter.onCreate()
        // Lets work posted to the main looper reach the view before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        // Four calls in this order; the talkback label text is built from the app's resources for
        // the Connected state.
        assertEquals(
            listOf(
                "closeExpandedCastControls",
                "hideMiniCastControls",
                "showCastButton true",
                "setCastButtonTalkbackLabels Cast button. Connected disconnect",
            ),
            calls,
        )
    }

    @Test
    fun `a player that finished with a cast request plays it on resume and expands the controls`() {
        val request = PlaybackRequest(inert(), ContentInfo(programmeTitle = "Programme", channel = ChannelId("itv1")))
        presenter.onPlayerFinished(PlayerResult(null, request, true, false, null, null))
        // Two resumes: the pending request is played once, yet the expected list shows the
        // expanded controls again on the later resume.
        presenter.onResume()
        presenter.onResume()

        assertEquals(listOf(request), played)
        assertEquals(
            listOf("hideProgrammePage", "showExpandedCastControls", "showMiniCastControls", "showExpandedCastControls", "showExpandedCastControls"),
            calls,
        )
    }

    @Test
    fun `controls do not expand while nothing is casting`() {
        // playingItem is null, so the view must get no call at all.
        presenter.tryExpandCastControls()

        assertEquals(emptyList<String>(), calls)
    }
}
