/*
 * Starts CastInitializer with a hand-written CastManager whose flows the test drives, along with
 * real mappers and cookie classes. Repositories it does not reach are proxies that return null.
 * Setting mediaStatus to a mapped status whose custom data is a cookieInfoReceived event leads the
 * initializer to parse the data string and save each cookie into a java.net.CookieManager store.
 * The test then reads that store. Unconfined dispatchers keep the path on the test thread.
 */
package com.valbelio.itvplayer.core.cast

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus
import com.valbelio.itvplayer.core.cast.internals.dataparser.CastCustomDataParser
import com.valbelio.itvplayer.core.cast.internals.dataparser.MediaStatusMapper
import com.valbelio.itvplayer.core.cast.internals.dataparser.PlayerStateMapper
import com.valbelio.itvplayer.core.cast.internals.tasks.cookies.CookieParser
import com.valbelio.itvplayer.core.cast.internals.tasks.cookies.CookieSaverImpl
import com.valbelio.itvplayer.core.cast.model.CastContentBreaksInfo
import com.valbelio.itvplayer.core.cast.model.CastMediaStatus
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.core.domain.database.WatchedBreaksRepository
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.networking.UriFactory
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.domain.watchedbreaks.UpdateWatchedBreaksUseCase
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import java.lang.reflect.Proxy
import java.net.CookieManager
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cast workers started by the app: the receiver's cookie event ends up in the app's cookie store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CastInitializerTest {

    /**
     * Holds the cast state the initializer observes. The test changes only mediaStatus, and every
     * control call does nothing.
     */
    private class Session : CastManager {
        override val mediaStatus = MutableStateFlow<CastMediaStatus?>(null)
        override val playingItem = MutableStateFlow<PlayableItem?>(null)
        /**
         * With replay = 1, a collector that starts later still gets the last value passed to
         * setContentBreaksInfo.
         */
        override val contentBreaksInfo = MutableSharedFlow<CastContentBreaksInfo>(replay = 1)
        override fun setContentBreaksInfo(contentBreaksInfo: CastContentBreaksInfo) {
            this.contentBreaksInfo.tryEmit(contentBreaksInfo)
        }
        override val state = MutableStateFlow<CastState>(CastState.Disconnected)
        override val wasCastIntroShown = MutableStateFlow(false)
        override fun setCastIntroShown() = Unit
        override fun disconnect() = Unit
        override val deviceName = MutableStateFlow<String?>(null)
        override fun seek(position: Long) = Unit
        override fun togglePlayback() = Unit
        override fun setSubtitles(enabled: Boolean) = Unit
        override fun setAudioDescription(enabled: Boolean) = Unit
        override fun isCastPossible() = true
        override fun addMediaRouterButton(mediaRouteButton: androidx.mediarouter.app.MediaRouteButton) = Unit
        override fun play(playbackRequest: com.valbelio.itvplayer.core.model.playback.PlaybackRequest) = Unit
    }

    /**
     * Every call on the proxy returns null. A primitive return type would throw instead, so this
     * suits only collaborators whose non-primitive members the path may call, or which it never
     * calls.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unused(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } as T

    @Test
    fun `saves the receiver's mid and Hint as tracking cookies`() {
        val session = Session()
        // Collectors started in initialize run on the caller. The scope is cancelled after the
        // status update to stop them.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val cookieStore = CookieManager().cookieStore
        val mapper = MediaStatusMapper(CastCustomDataParser(), PlayerStateMapper())
        // The initializer's collaborators are assigned as properties before initialize is called.
        CastInitializer(session, scope).apply {
            ioDispatcher = Dispatchers.Unconfined
            mediaStatusMapper = mapper
            continueWatchingRepository = unused(ContinueWatchingRepository::class.java)
            cookieParser = CookieParser()
            cookieSaver = CookieSaverImpl(UriFactory(unused(Logger::class.java)), cookieStore)
            updateWatchedBreaksUseCase = UpdateWatchedBreaksUseCase(
                unused(WatchedBreaksRepository::class.java), unused(TimeUtils::class.java),
            )
        }.initialize()

        // The custom data names the event and carries two name=value pairs, mid and Hint,
        // separated by a slash.
        session.mediaStatus.value = mapper.map(
            MediaStatus.Builder()
                .setMediaInfo(MediaInfo.Builder("prod-1").build())
                .setCustomData(JSONObject("""{"event":"cookieInfoReceived","data":"mid=m-42/Hint=h-7"}"""))
                .build(),
        )
        scope.cancel()

        // Reads back the stored cookies for a tracking URL and compares them by name and value.
        val cookies = cookieStore.get(URI("http://tracking.example")).associate { it.name to it.value }
        assertEquals(mapOf("mid" to "m-42", "Hint" to "h-7"), cookies)
    }
}
