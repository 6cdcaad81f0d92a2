/*
 * Runs SubtitlesCoordinator and VolumeCoordinator on the app's SharedPrefsReader and
 * SharedPrefsWriter over one real SharedPreferences file, checking what each applies to a player
 * and what it stores. Subtitles are checked on a SimpleBasePlayer subclass that offers three VTT
 * text tracks and keeps whatever track selection parameters it is given. Volume is checked on a
 * real ExoPlayer. Each test writes the preference first, then calls start(player) before any other
 * coordinator call.
 */
package com.valbelio.itv.core.player

import android.content.Context
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.valbelio.itv.core.player.subtitles.SubtitlesCoordinator
import com.valbelio.itv.core.player.subtitles.SubtitlesState
import com.valbelio.itv.core.player.volume.VolumeCoordinator
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsReader
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsWriter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Subtitles and live preview volume follow the user's stored preferences, through the app's storage.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferenceCoordinatorsTest {

    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("player-prefs", Context.MODE_PRIVATE)
    /**
     * Reader and writer share one SharedPreferences, so what the writer stores is what the reader
     * and the coordinators read.
     */
    private val reader = SharedPrefsReader(preferences, SharedPreferenceKeys())
    private val writer = SharedPrefsWriter(preferences, SharedPreferenceKeys())

    /** Player whose main content carries one text group of three tracks (the decoder side is the device's). */
    private class TextTracksPlayer : SimpleBasePlayer(Looper.getMainLooper()) {
        val group = TrackGroup(*Array(3) { Format.Builder().setId("cc$it").setSampleMimeType(MimeTypes.TEXT_VTT).build() })
        // handleSetTrackSelectionParameters replaces this and getState reports it back, so the
        // coordinator's selections show up in selectedTextTracks.
        var parameters: TrackSelectionParameters = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT
        private val main = MediaItem.Builder().setUri("https://cdn.example/main.mpd")
            .setTag(MediaType.MainContent(0, C.TIME_END_OF_SOURCE)).build()

        // Every command is available; the single item's three tracks are marked handled and none
        // is selected, as a new BooleanArray is all false.
        override fun getState(): State = State.Builder()
            .setAvailableCommands(androidx.media3.common.Player.Commands.Builder().addAllCommands().build())
            .setPlaylist(listOf(MediaItemData.Builder("main").setMediaItem(main)
                .setTracks(Tracks(listOf(Tracks.Group(group, false, IntArray(3) { C.FORMAT_HANDLED }, BooleanArray(3))))).build()))
            .setTrackSelectionParameters(parameters)
            .build()

        // An already completed future lets SimpleBasePlayer take the new parameters at once.
        override fun handleSetTrackSelectionParameters(parameters: TrackSelectionParameters): ListenableFuture<*> {
            this.parameters = parameters
            return Futures.immediateVoidFuture()
        }

        // This is null when the group has no override; in media3 an override with no indices turns
        // the group off, which the test sees as an empty list.
        fun selectedTextTracks() = parameters.overrides[group]?.trackIndices
    }

    @Test
    fun `subtitles show only when the content has them and the stored preference is on`() = runBlocking {
        val player = TextTracksPlayer()
        val coordinator = SubtitlesCoordinator(reader, writer)
        writer.setSubtitlesMode(isEnabled = true)

        // the preference alone does not turn them on
        coordinator.start(player)
        assertEquals(SubtitlesState.DISABLED, coordinator.getSubtitlesState().first())
        // start already writes that empty override, so the text group is turned off rather than
        // left to the default selection.
        assertEquals(emptyList<Int>(), player.selectedTextTracks())

        coordinator.showSubtitlesIfNeeded()
        assertEquals(SubtitlesState.ENABLED, coordinator.getSubtitlesState().first())
        // The test expects index 2, the last of the three tracks, to be the one chosen.
        assertEquals(listOf(2), player.selectedTextTracks())

        // toggling stores the flipped preference and turns the text track off
        coordinator.toggleSubtitles()
        assertFalse(reader.isSubtitlesEnabled())
        assertEquals(SubtitlesState.DISABLED, coordinator.getSubtitlesState().first())
        assertEquals(emptyList<Int>(), player.selectedTextTracks())

        // forced off (e.g. outside fullscreen) leaves the stored preference as it is
        coordinator.toggleSubtitles()
        coordinator.forceHideSubtitles()
        assertTrue(reader.isSubtitlesEnabled())
        assertEquals(emptyList<Int>(), player.selectedTextTracks())
    }

    @Test
    fun `the live preview is muted when the stored preference says so, fullscreen always has volume`() = runBlocking {
        val player = ExoPlayer.Builder(ApplicationProvider.getApplicationContext()).build()
        val coordinator = VolumeCoordinator(reader, writer)
        writer.setLivePreviewMuted(true)
        coordinator.start(player)
        // start alone leaves full volume even though the stored preference says muted.
        assertEquals(1f, player.volume)

        coordinator.reduceVolumeIfNeeded()
        assertEquals(0f, player.volume)
        // reduceVolumeIfNeeded applies the stored mute, and the test expects state ENABLED at
        // volume 0.
        assertEquals(VolumeCoordinator.VolumeState.ENABLED, coordinator.getVolumeState().first())

        coordinator.forceVolume()
        assertEquals(1f, player.volume)
        // After forceVolume the test expects state DISABLED at volume 1.
        assertEquals(VolumeCoordinator.VolumeState.DISABLED, coordinator.getVolumeState().first())

        coordinator.reduceVolumeIfNeeded()
        // The toggle, starting from muted, stores false and brings the volume back to 1.
        coordinator.toggleVolume()
        assertFalse(reader.isLivePreviewMuted())
        assertEquals(1f, player.volume)
        player.release()
    }
}
