package com.valbelio.itvplayer.feature.categories

import air.ITVMobilePlayer.R
import android.net.Uri
import com.valbelio.itv.feature.player.PlayerActivity
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.itvx.port.described
import com.valbelio.itvplayer.ui.main.itvx.port.settleUntilFound
import com.valbelio.itvplayer.ui.main.itvx.port.playingTheProgramme
import com.valbelio.itvplayer.ui.main.itvx.port.tap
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
import stubserver.StubServer

/**
 * From the app's start, signed in: a story tapped on the categories page's News tab (the short-form stand-in's clip,
 * asked for by its ccid) plays in the app's player from the playlist the playlist stand-in computes for it.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class NewsClipJobTest {

    @Test
    fun aNewsTabStoryPlaysInThePlayer() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            StartedApp.signIn(main, "viewer@example.com", "Watch1ng!")
            generateSequence { shadowOf(main).nextStartedActivity }.count() // the screens sign-in opened
            val navHost = NewsRegionJobTest.openNewsTab(main)
            val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            // A story's tile shows when it was published, then its title.
            settleUntil { composeNodes(page).any { it.first.endsWith("Storm floods east coast towns") } }
            NewsRegionJobTest.tap(page, composeNodes(page).first { it.first.endsWith("Storm floods east coast towns") }.first)
            assertPlaysTheClip(main, server, "nc0001", "Storm floods east coast towns")
        } finally {
            server.stop()
        }
    }
}

/**
 * The player a tap on a clip's tile opened from [main], once its guidance is accepted: after its pre-roll it plays the
 * clip's DASH file under the server's /media/ ([ccid]), and its controls, once tapped, show the clip's [title].
 */
internal fun assertPlaysTheClip(main: MainActivity, server: StubServer, ccid: String, title: String) {
    StartedApp.click(settleUntilFound { StartedApp.guidance(main) }, main.getString(R.string.button_watch_now))
    settleUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == PlayerActivity::class.java.name }
    assertEquals(PlayerActivity::class.java.name, shadowOf(main).peekNextStartedActivity()?.component?.className)
    val player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    val screen = player.window.decorView
    val video = playingTheProgramme(screen)
    assertEquals(Uri.parse(server.url("/media/$ccid.mpd")), video.currentMediaItem!!.localConfiguration!!.uri)
    assertTrue(video.playWhenReady)
    settleUntil { described(screen).contains(player.getString(R.string.talkback_player_controls)) }
    tap(screen, player.getString(R.string.talkback_player_controls))
    settleUntil(20) { title in described(screen) }
}
