package com.valbelio.itvplayer.feature.worldcup

import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.feature.categories.assertPlaysTheClip
import com.valbelio.itvplayer.feature.worldcup.WorldCupJobTest.Companion.openWorldCupPage
import com.valbelio.itvplayer.feature.worldcup.WorldCupJobTest.Companion.page
import com.valbelio.itvplayer.feature.worldcup.WorldCupJobTest.Companion.tap
import com.valbelio.itvplayer.feature.worldcup.WorldCupJobTest.Companion.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * From the app's start: the World Cup page (opened, signed in, as WorldCupJobTest opens it) shows, on its Latest tab,
 * the "World Cup Daily" rail of the short-form stand-in's sports clips, and a clip tapped there plays in the app's player.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class WorldCupDailyJobTest {

    @Test
    fun aWorldCupDailyClipPlays() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            val navHost = openWorldCupPage(main)
            val clip = "England train ahead of their opener"
            StartedApp.scrollUntil(page(navHost)) { "World Cup Daily" in texts(navHost) && texts(navHost).any { it.endsWith(clip) } }
            tap(page(navHost), texts(navHost).first { it.endsWith(clip) })
            assertPlaysTheClip(main, server, "sc0001", clip)
        } finally {
            server.stop()
        }
    }
}
