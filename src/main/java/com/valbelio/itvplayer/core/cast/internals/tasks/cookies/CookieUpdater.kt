/*
 * Watches cast media status for a custom event named "cookieInfoReceived" that carries string
 * data. The string is parsed into cookie info and passed to the saver. Each call to initialise
 * starts a collector in the app scope, with no throttling. Every matching status is parsed and
 * saved again.
 */
package com.valbelio.itvplayer.core.cast.internals.tasks.cookies

import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.cast.internals.dataparser.Data
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * On cast sessions we parse the cookie info sent by the receiver and save it.
 */
@Singleton
class CookieUpdater @Inject constructor(private val castSender: CastManager,
                                        private val appScope: CoroutineScope,
                                        private val cookieParser: CookieParser,
                                        private val cookieSaver: CookieSaver) {

    fun initialise() {
        castSender.mediaStatus.onEach { mediaStatus ->
            val customData = mediaStatus?.customData
            if (customData != null) {
                val eventName = customData.event
                val data = customData.data
                // Any other event name, or a payload that is not string data, is skipped.
                if (eventName == "cookieInfoReceived" && data is Data.StringData) {
                    val cookieInfo = cookieParser.parse(data.value)
                    DebugLog.e(">>>", "cookie saved $cookieInfo")
                    cookieSaver.save(cookieInfo)
                }
            }
        }.launchIn(appScope)
    }
}
