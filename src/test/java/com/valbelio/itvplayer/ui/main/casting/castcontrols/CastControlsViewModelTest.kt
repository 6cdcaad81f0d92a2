/*
 * Drives CastControlsViewModel without Robolectric against a hand-written CastManager whose media
 * status is Playing at 20,000 of 40,000. Its seek, playback and track methods append text to
 * commands, while storage proxies supply the saved settings and record each write. The channel use
 * cases are real but built on empty proxies. The single test checks both the commands the receiver
 * gets and the settings written.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols

import com.valbelio.itv.core.player.controls.ui.SeekDirection
import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.cast.model.CastContentBreaksInfo
import com.valbelio.itvplayer.core.cast.model.CastMediaStatus
import com.valbelio.itvplayer.core.cast.model.CastPlayerState
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.core.domain.channels.CanWatchItvProgramsUseCase
import com.valbelio.itvplayer.core.domain.channels.ChannelInfoToChannelInfoViewEntityMapper
import com.valbelio.itvplayer.core.domain.channels.GetChannelsUseCase
import com.valbelio.itvplayer.core.domain.channels.GetSingleChannelUseCase
import com.valbelio.itvplayer.core.domain.channels.IsChannelRestartableUseCase
import com.valbelio.itvplayer.core.domain.channels.UpdatingSingleChannelUseCase
import com.valbelio.itvplayer.core.domain.content.ContentInfoCreator
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/** The expanded cast controls: 30-second seeks kept inside the stream, toggles sent, stored and shown. */
class CastControlsViewModelTest {

    /**
     * Receiver commands, in the order the view model sent them.
     */
    private val commands = mutableListOf<String>()
    /**
     * Each storage write as its method name and its single argument.
     */
    private val stored = mutableListOf<String>()

    /**
     * Only the command methods record anything; the flows hold fixed values and the remaining
     * members do nothing.
     */
    private val session = object : CastManager {
        override val mediaStatus = MutableStateFlow<CastMediaStatus?>(
            CastMediaStatus("ccid", CastPlayerState.Playing, 20_000L, 40_000L, null, null, null),
        )
        override val playingItem = MutableStateFlow<PlayableItem?>(null)
        override val contentBreaksInfo = MutableSharedFlow<CastContentBreaksInfo>()
        override fun setContentBreaksInfo(contentBreaksInfo: CastContentBreaksInfo) = Unit
        override val state = MutableStateFlow<CastState>(CastState.Connected)
        override val wasCastIntroShown = MutableStateFlow(true)
        override fun setCastIntroShown() = Unit
        override fun disconnect() = Unit
        override val deviceName = MutableStateFlow<String?>("Living room")
        override fun seek(position: Long) { commands += "seek $position" }
        override fun togglePlayback() { commands += "toggle playback" }
        override fun setSubtitles(enabled: Boolean) { commands += "subtitles $enabled" }
        override fun setAudioDescription(enabled: Boolean) { commands += "audio description $enabled" }
        override fun isCastPossible() = true
        override fun addMediaRouterButton(mediaRouteButton: androidx.mediarouter.app.MediaRouteButton) = Unit
        override fun play(playbackRequest: com.valbelio.itvplayer.core.model.playback.PlaybackRequest) = Unit
    }

    /**
     * Unlike inert, the answer is returned as is, with no zero-value fallback, and args is null
     * for methods without parameters, hence the nullable array.
     */
    private inline fun <reified T> proxy(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private fun model(): CastControlsViewModel {
        val timeUtils = proxy<TimeUtils>()
        // The whole channel use-case chain shares one TimeUtils proxy.
        val channels = UpdatingSingleChannelUseCase(
            GetSingleChannelUseCase(
                GetChannelsUseCase(proxy(), timeUtils),
                ChannelInfoToChannelInfoViewEntityMapper(
                    CanWatchItvProgramsUseCase(proxy()),
                    IsChannelRestartableUseCase(timeUtils, proxy()),
                    timeUtils,
                ),
            ),
            timeUtils,
        )
        // Subtitles were left off, audio description on.
        val reader = proxy<PersistentStorageReader> { name, _ -> name == "isAudioDescriptionModeEnabled" }
        // args?.single() expects each writer method used here to take exactly one argument.
        val writer = proxy<PersistentStorageWriter> { name, args -> stored += "$name ${args?.single()}"; null }
        return CastControlsViewModel(
            session, proxy<TimeFormat>(), reader, channels, proxy<ContentInfoCreator>(), writer, proxy<UserJourneyTracker>(),
        )
    }

    @Test
    fun `seeks stay inside the stream and toggles reach the receiver and the stored settings`() {
        val model = model()

        // A 30-second step (30,000) back from 20,000 gives -10,000, which the test expects held at
        // 0.
        model.seek(SeekDirection.Back)
        // The stub's status is never updated by seek, so this step also starts at 20,000: 50,000
        // is held at the 40,000 end.
        model.seek(SeekDirection.Forward)
        // Subtitles stored off, so the toggle sends true; audio description stored on, so its
        // toggle sends false.
        model.toggleSubtitles()
        model.toggleAudioDescription()
        model.togglePlayback()

        assertEquals(
            listOf("seek 0", "seek 40000", "subtitles true", "audio description false", "toggle playback"),
            commands,
        )
        // Only the two toggles are stored, in the same order; seeking and playback write nothing.
        assertEquals(listOf("setSubtitlesMode true", "setAudioDescriptionMode false"), stored)
    }
}
