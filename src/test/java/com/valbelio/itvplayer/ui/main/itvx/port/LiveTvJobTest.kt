package com.valbelio.itvplayer.ui.main.itvx.port

import air.ITVMobilePlayer.R
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.snapshots.Snapshot
import androidx.media3.ui.PlayerView
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.feature.live.LivePlayerActivity
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubserver.channels.Channels

/**
 * The watch-live-TV job: from the app's start, signed in (only kids channels play signed out), the bottom bar's Live
 * tab lists the channels the channels stand-in serves with what is on now (and, on the open card, next); Watch live
 * on another channel runs the app's playback checks and playlist request for that channel's stream URL, the player
 * plays the stream that playlist names, and full screen opens the live player's own screen on the same stream
 * (media3 cannot decode under Robolectric: the job ends at the player's media item).
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class LiveTvJobTest {

    @Test
    fun theLiveTabListsTheChannelsAndWatchLivePlaysOneFullScreen() {
        val server = StartedApp.startStandIns()
        try {
            val (main, tab) = signedInLiveTab()

            // What the stand-in's schedule has on now and next, channel by channel.
            val schedule = Channels.load()
            val onNow = schedule.all().associate { it["id"] as String to schedule.nowAndNext(it, Instant.now()) }
                .mapValues { (_, airings) -> airings.map { it.programme()["brandTitle"] as String } }
            settleUntil { tab.viewModel.uiState.value.channels.size == onNow.size }
            assertEquals(onNow.keys.toList(), tab.viewModel.uiState.value.channels.map { it.channel.id.value })
            // The previewed channel's open card shows what is on next.
            val upNext = onNow.getValue("ITV")[1]
            settleUntil { StartedApp.composeNodes(tab.requireView()).any { upNext in it.first } }
            val shown = StartedApp.composeNodes(tab.requireView()).map { it.first }
            assertTrue("$upNext next on the open card: $shown", shown.any { upNext in it })
            // Each channel's card, scrolled to, shows what is on now.
            for ((index, titles) in onNow.values.withIndex()) {
                scrollList(tab.requireView(), index)
                val texts = StartedApp.composeNodes(tab.requireView()).map { it.first }
                assertTrue("${titles[0]} on card $index: $texts", titles[0] in texts)
            }
            scrollList(tab.requireView(), 0)
            StartedApp.saveScreen(main.window.decorView, "phone-live")

            // ITV2's card opened, its Watch live.
            StartedApp.click(tab.requireView(), onNow.getValue("ITV2")[0])
            StartedApp.settle(10)
            val watchLive = settleUntilFound {
                StartedApp.composeNodes(tab.requireView()).map { it.second }
                    .firstOrNull { node -> node.text() == "WATCH LIVE" && onNow.getValue("ITV2")[0] in card(node) }
            }
            generateSequence(watchLive) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            Snapshot.sendApplyNotifications()

            // The channel's stream URL is the stand-in's playlist for it; the player plays the stream that names.
            val stream = Uri.parse(server.url("/media/live/ITV2.mpd"))
            val preview = settleUntilFound { playerView(tab.requireView())?.takeIf { it.player?.currentMediaItem != null } }
            settleUntil { preview.player?.currentMediaItem?.localConfiguration?.uri == stream }
            assertEquals(stream, preview.player!!.currentMediaItem!!.localConfiguration!!.uri)

            // Watch live goes full screen: the live player's own screen opens and shows the same stream.
            settleUntil { shadowOf(main).peekNextStartedActivity() != null }
            val next = shadowOf(main).nextStartedActivity
            assertEquals(next.toString(), LivePlayerActivity::class.java.name, next?.component?.className)
            val fullScreen = Robolectric.buildActivity(LivePlayerActivity::class.java, next).setup().get()
            val view = settleUntilFound { playerView(fullScreen.window.decorView)?.takeIf { it.player?.currentMediaItem != null } }
            assertEquals(stream, view.player!!.currentMediaItem!!.localConfiguration!!.uri)
            StartedApp.saveScreen(fullScreen.window.decorView, "phone-live-full-screen")
        } finally {
            server.stop()
        }
    }

    private fun <T : Any> settleUntilFound(found: () -> T?): T {
        settleUntil { found() != null }
        return found() ?: error("Not shown in time")
    }

    // Scrolls the channel list (the lazy list's own semantics action) to the card at [index].
    private fun scrollList(view: View, index: Int) {
        StartedApp.composeNodes(view).map { it.second }.first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        StartedApp.settle(5)
    }

    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    // The texts of the channel card around a button: the second clickable node above it (the first is the button).
    private fun card(node: SemanticsNode): List<String> {
        val card = generateSequence(node) { it.parent }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .drop(1).firstOrNull() ?: return emptyList()
        fun all(n: SemanticsNode): List<String> = listOfNotNull(n.text()) + n.children.flatMap(::all)
        return all(card)
    }

    private fun playerView(view: View): PlayerView? = view as? PlayerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { playerView(group.getChildAt(it)) } }
}
