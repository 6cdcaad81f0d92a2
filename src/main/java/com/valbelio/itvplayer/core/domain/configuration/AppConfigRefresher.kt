package com.valbelio.itvplayer.core.domain.configuration

import com.valbelio.itvplayer.core.domain.services.ConfigurationServiceResponse

/**
 * Fetches the app configuration now and on a timer; timed refreshes run only while refreshing is
 * allowed (an activity is started).
 */
interface AppConfigRefresher {

    fun allowRefreshing()

    fun disallowRefreshing()

    suspend fun refresh(): Result<ConfigurationServiceResponse>

    fun refreshWithoutFeedback()

    fun startTimer()
}
