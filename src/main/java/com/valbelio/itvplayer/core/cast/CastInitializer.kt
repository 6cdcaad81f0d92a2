/*
 * Builds three cast workers and starts them. The workers are lazy, so they read the field-injected
 * dependencies only when initialize first touches them. Field injection must therefore finish
 * before initialize is called, or reading a lateinit field throws
 * UninitializedPropertyAccessException. The constructor's castManager and appScope are captured by
 * the lazy blocks and shared by all three workers.
 */
package com.valbelio.itvplayer.core.cast

import com.valbelio.itvplayer.core.cast.internals.dataparser.MediaStatusMapper
import com.valbelio.itvplayer.core.cast.internals.tasks.contentbreaks.ContentBreaksUpdater
import com.valbelio.itvplayer.core.cast.internals.tasks.cookies.CookieParser
import com.valbelio.itvplayer.core.cast.internals.tasks.cookies.CookieSaverImpl
import com.valbelio.itvplayer.core.cast.internals.tasks.cookies.CookieUpdater
import com.valbelio.itvplayer.core.cast.internals.tasks.historysaver.HistoryUpdater
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.core.domain.watchedbreaks.UpdateWatchedBreaksUseCase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Initializes the cast workers for cookies, watch history and content breaks.
 */
@Singleton
class CastInitializer @Inject constructor(
    castManager: CastManager,
    appScope: CoroutineScope
) {

    @Inject
    internal lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    internal lateinit var mediaStatusMapper: MediaStatusMapper

    @Inject
    internal lateinit var continueWatchingRepository: ContinueWatchingRepository

    @Inject
    internal lateinit var cookieParser: CookieParser

    @Inject
    internal lateinit var cookieSaver: CookieSaverImpl

    /**
     * Built at most once per initializer. Later initialize calls reuse this same instance.
     */
    private val cookieUpdater: CookieUpdater by lazy {
        CookieUpdater(
            castManager,
            appScope,
            cookieParser,
            cookieSaver
        )
    }

    @Inject
    internal lateinit var updateWatchedBreaksUseCase: UpdateWatchedBreaksUseCase

    private val contentBreaksUpdater: ContentBreaksUpdater by lazy {
        ContentBreaksUpdater(
            castManager,
            appScope
        )
    }

    /**
     * Takes ioDispatcher and both the repository and the use case. This worker therefore needs all
     * three injected fields set before its first access.
     */
    private val historySaver: HistoryUpdater by lazy {
        HistoryUpdater(
            castManager,
            appScope,
            ioDispatcher,
            continueWatchingRepository,
            updateWatchedBreaksUseCase
        )
    }

    /**
     * Starts the workers in this order: cookies, history, then content breaks. If this is called
     * again, the same lazy instances receive initialise again.
     */
    fun initialize() {
        cookieUpdater.initialise()
        historySaver.initialise()
        contentBreaksUpdater.initialise()
    }
}
