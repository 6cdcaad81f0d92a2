/*
 * Creates the cast background workers once all dependencies are injected. The constructor injects
 * every field from the app component, then initialize() builds the four workers only when the cast
 * context says casting is possible, keeping each in a nullable internal property. The history
 * saver, event logger and tracking cookie saver all share the same cast event dispatcher instance,
 * while the status updater takes the cast context and timer factory. Injection must finish before
 * initialize or any create method runs, because reading an unset lateinit field throws.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast

import com.valbelio.itvplayer.features.history.HistoryController
import com.valbelio.itvplayer.infrastructure.networking.UriFactory
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.ui.common.legacy.cast.data.CastContentData
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.CastTrackingInfoParser
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastRequestSender
import com.valbelio.itvplayer.ui.di.AppComponent
import com.valbelio.itvplayer.utils.timer.TimerFactory
import java.net.CookieStore
import javax.inject.Inject

class CastInitializer(
    appComponent: AppComponent,
) {

    @Inject lateinit var castContext: CastContext

    @Inject
    lateinit var castEventDispatcher: CastEventDispatcher

    @Inject
    lateinit var castDeviceStateEventDispatcher: CastDeviceStateEventDispatcher

    @Inject lateinit var castContentData: CastContentData

    @Inject lateinit var historyController: HistoryController

    @Inject lateinit var continueWatchingRepository: ContinueWatchingRepository

    @Inject lateinit var timerFactory: TimerFactory

    @Inject lateinit var cookieStore: CookieStore

    @Inject lateinit var castTrackingInfoParser: CastTrackingInfoParser

    @Inject lateinit var uriFactory: UriFactory

    @Inject lateinit var castConnectivityHelper: CastConnectivityHelper

    @Inject lateinit var schedulersApplier: SchedulersApplier

    @Inject lateinit var castRequestSender: CastRequestSender

    /**
     * Stays null until createCastStatusUpdater runs, so it remains null when initialize finds
     * casting impossible; the other three worker properties follow the same rule.
     */
    internal var castStatusUpdater: CastStatusUpdater? = null

    internal var castEventLogger: CastEventLogger? = null

    internal var castHistorySaver: CastHistorySaver? = null

    internal var castTrackingCookieSaver: CastTrackingCookieSaver? = null

    init {
        // Injection happens here so every lateinit field is set before any method can read it; an
        // earlier read would throw UninitializedPropertyAccessException.
        appComponent.inject(this)
    }

    fun initialize() {
        // When casting isn't possible nothing is built, and all four worker properties keep their
        // null value.
        if (castContext.isCastingPossible()) {
            initializeBackgroundWorkers()
        }
    }

    /**
     * Each call builds fresh instances and overwrites the stored references, in the order history
     * saver, status updater, event logger, cookie saver.
     */
    fun initializeBackgroundWorkers() {
        createCastHistorySaver()
        createCastStatusUpdater()
        createCastEventLogger()
        createCastTrackingCookieSaver()
    }

    fun createCastEventLogger() {
        castEventLogger = CastEventLogger(
            castEventDispatcher
        )
    }

    fun createCastHistorySaver() {
        castHistorySaver = CastHistorySaver(
            castEventDispatcher,
            continueWatchingRepository,
            historyController,
            castRequestSender,
            castContentData,
            schedulersApplier
        )
    }

    fun createCastStatusUpdater() {
        // Constructing the updater starts its polling timer straight away, so there is no separate
        // start call.
        castStatusUpdater = CastStatusUpdater(castContext, timerFactory)
    }

    fun createCastTrackingCookieSaver() {
        castTrackingCookieSaver = CastTrackingCookieSaver(
            castEventDispatcher,
            castTrackingInfoParser,
            cookieStore,
            uriFactory,
            castRequestSender
        )
    }
}
