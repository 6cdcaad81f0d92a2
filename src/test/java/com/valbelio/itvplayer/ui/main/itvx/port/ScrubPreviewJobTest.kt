package com.valbelio.itvplayer.ui.main.itvx.port

import air.ITVMobilePlayer.R
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.net.URL
import javax.imageio.ImageIO
import kotlin.math.abs

/**
 * The seek bar's preview job: an episode played as PlayEpisodeJobTest plays it (the thumbnail-scrubbing flag on at the
 * flag stand-in); dragging the seek bar's handle shows a preview frame over it, cut from the episode's sprite sheets at
 * the thumbnail stand-in (placeholder pictures of the image stand-in); releasing it, the programme plays on from there.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w891dp-h411dp")
@LazyApplication(LazyLoad.ON)
class ScrubPreviewJobTest {

    @Test
    fun draggingTheSeekBarShowsAPreviewFrameOfTheEpisodeAndPlaysOnFromItsRelease() {
        val server = StartedApp.startStandIns()
        try {
            val player = playTheTideTurns()
            val screen = player.window.decorView
            val video = playingTheProgramme(screen)
            settleUntil { described(screen).contains(player.getString(R.string.talkback_player_controls)) }
            tap(screen, player.getString(R.string.talkback_player_controls))
            settleUntil(20) { StartedApp.composeNodes(screen).any { it.second.config.getOrNull(SemanticsActions.SetProgress) != null } }

            // The user puts a finger on the handle (where the playhead is along the bar) and drags it to the right.
            val bar = StartedApp.composeNodes(screen).map { it.second }.first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
            val track = bar.children.maxBy { it.boundsInRoot.width }.boundsInRoot
            val seekBar = player.viewModel.viewState.value.playerControlsState.bottomBarState.seekBarState
            val x = track.left + track.width * seekBar.playhead / seekBar.duration
            val y = track.bottom - 12 * screen.resources.displayMetrics.density
            val root = StartedApp.composeView(screen)!!.getChildAt(0)
            val down = SystemClock.uptimeMillis()
            fun touch(action: Int, at: Float) {
                root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at, y, 0))
                settle(1)
            }
            touch(MotionEvent.ACTION_DOWN, x)
            (1..10).forEach { touch(MotionEvent.ACTION_MOVE, x + it * track.width / 20) }

            // Over the handle, the frame of the sheet that holds the position shows: the sheet's colour on screen.
            val sheets = { player.viewModel.viewState.value.playerControlsState.bottomBarState.seekBarState.scrubPreviewState }
            val colours = sheets().spriteSheetUrls.map { ImageIO.read(URL(it)).getRGB(0, 0) }.toSet()
            fun framePixels(): Int {
                val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
                screen.draw(Canvas(bitmap))
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                return pixels.count { it in colours }
            }
            settleUntil(40) { framePixels() > 1000 }
            StartedApp.saveScreen(screen, "phone-player-scrub-preview")
            assertTrue(sheets().toString(), sheets().isVisible && framePixels() > 1000)

            // Let go, the programme that was playing plays on from where the handle was released (the preview's time).
            val released = sheets().positionMs
            touch(MotionEvent.ACTION_UP, x + track.width / 2)
            settleUntil { video.playWhenReady && abs(video.currentPosition - released) < 5_000 }
            assertTrue("${video.playWhenReady} at ${video.currentPosition}, released at $released", video.playWhenReady && abs(video.currentPosition - released) < 5_000)
        } finally {
            server.stop()
        }
    }
}

