/*
 * Refreshes app configuration by fetching it from the configuration service and saving each
 * successful response to the network properties writer. After startTimer, a 20-minute interval
 * timer drives onTimeToRefresh. While refreshing is disallowed, ticks only set a pending flag, and
 * allowRefreshing then runs one refresh for them. Callers can also refresh directly, either
 * fire-and-forget with errors logged, or through a returned Single that saves on success and
 * leaves errors to the subscriber.
 */
package com.valbelio.itvplayer.configuration

import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.services.ConfigurationService
import com.valbelio.itvplayer.services.ConfigurationServiceResponse
import com.valbelio.itvplayer.utils.timer.Timer
import com.valbelio.itvplayer.utils.timer.TimerFactory
import io.reactivex.Single
import java.util.concurrent.TimeUnit

internal class AppConfigRefresherImpl(
    private val configurationService: ConfigurationService,
    private val networkProperties: NetworkPropertiesWriter,
    timerFactory: TimerFactory
) : AppConfigRefresher {

    private val timer: Timer = timerFactory.interval(REFRESH_TIMER_INTERVAL_MS)

    private var isRefreshingAllowed = false
    private var isRefreshPending = false

    override fun allowRefreshing() {
        // Several ticks missed while refreshing was disallowed collapse into this one refresh.
        if (isRefreshPending) {
            isRefreshPending = false
            refreshWithoutFeedback()
        }
        isRefreshingAllowed = true
    }

    override fun disallowRefreshing() {
        isRefreshingAllowed = false
    }

    private fun onTimeToRefresh() {
        if (!isRefreshingAllowed) {
            isRefreshPending = true
            return
        }
        refreshWithoutFeedback()
    }

    override fun startTimer() {
        timer.start { onTimeToRefresh() }
    }

    override fun refreshWithoutFeedback() {
        configurationService.fetch()
            .subscribe(
                { onConfigResponse(it) },
                { handleConfigError(it) }
            )
    }

    /**
     * Saving happens only when the caller subscribes, and failures reach the caller without being
     * logged here.
     */
    override fun refreshWithFeedback(): Single<ConfigurationServiceResponse> {
        return configurationService.fetch()
            .doOnSuccess { onConfigResponse(it) }
    }

    private fun onConfigResponse(it: ConfigurationServiceResponse) {
        networkProperties.save(it)
    }

    private fun handleConfigError(
        error: Throwable
    ) {
        DebugLog.e("ConfigRefresh", "Config load error - $error")
    }

    companion object {
        private val REFRESH_TIMER_INTERVAL_MS = TimeUnit.MINUTES.toMillis(20)
    }
}
