/*
 * Keeps app configuration current by fetching it from the configuration service and saving each
 * successful response through the network properties writer. A 20-minute interval timer, started
 * by startTimer, triggers background refreshes. While refreshing is disallowed, a tick only sets a
 * pending flag, and allowRefreshing clears that flag by running one refresh. refresh hands the
 * fetch result back to its caller. refreshWithoutFeedback instead launches a replaceable job in
 * the app scope and only logs failures.
 */
package com.valbelio.itvplayer.core.domain.configuration

import com.valbelio.itvplayer.common.timer.Timer
import com.valbelio.itvplayer.common.timer.TimerFactory
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.services.ConfigurationService
import com.valbelio.itvplayer.core.domain.services.ConfigurationServiceResponse

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AppConfigRefresherImpl @Inject constructor(
    private val configurationService: ConfigurationService,
    private val networkProperties: NetworkPropertiesWriter,
    timerFactory: TimerFactory,
    private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope
) : AppConfigRefresher {

    /**
     * Each timer tick runs refreshWithoutFeedback once startTimer has been called, or marks a
     * refresh as pending while refreshing is disallowed.
     */
    private val timer: Timer = timerFactory.interval(refreshInterval)

    /**
     * Holds the latest background refresh job, so a new request can cancel it before launching
     * another.
     */
    private var refreshJob: Job? = null

    /**
     * Starts false, so timer ticks that arrive before allowRefreshing is first called only mark a
     * refresh as pending.
     */
    private var refreshAllowed = false

    private var refreshPending = false

    override fun allowRefreshing() {
        // Many ticks while disallowed collapse into one flag, so this runs at most one
        // refreshWithoutFeedback.
        if (refreshPending) {
            refreshPending = false
            refreshWithoutFeedback()
        }
        refreshAllowed = true
    }

    override fun disallowRefreshing() {
        refreshAllowed = false
    }

    /**
     * Runs the fetch on the IO dispatcher and saves only a successful response; the Result is
     * returned unchanged whether it succeeded or failed.
     */
    override suspend fun refresh(): Result<ConfigurationServiceResponse> = withContext(ioDispatcher) {
        configurationService.fetch().also { result ->
            result.getOrNull()?.let {
                networkProperties.save(it)
            }
        }
    }

    override fun refreshWithoutFeedback() {
        // Cancel any pending config load and start again with a new one.
        refreshJob?.cancel()
        refreshJob = appScope.launch(ioDispatcher) {
            configurationService.fetch().onSuccess {
                // Skips saving if this job was cancelled during the fetch, for example by a newer
                // refreshWithoutFeedback call.
                if (isActive) {
                    networkProperties.save(it)
                }
            }.onFailure {
                DebugLog.e("ConfigRefresh", "Config load error - $it")
            }
        }
    }

    override fun startTimer() {
        timer.start {
            if (refreshAllowed) {
                refreshWithoutFeedback()
            } else {
                refreshPending = true
            }
        }
    }

    companion object {
        // Config refresh polling interval (20 mins)
        internal const val refreshInterval: Long = 20 * 60 * 1000L
    }
}
