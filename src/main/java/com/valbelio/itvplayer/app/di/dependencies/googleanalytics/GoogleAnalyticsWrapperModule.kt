package com.valbelio.itvplayer.app.di.dependencies.googleanalytics

import com.valbelio.itvplayer.appsflyer.AppsFlyerCredentialsImpl
import com.valbelio.itvplayer.core.domain.device.DynamicUserAgentProvider
import com.valbelio.itvplayer.core.domain.tracking.appsFlyer.AppsFlyerCredentials
import com.valbelio.itvplayer.googleanalytics.ConnectionTypeMonitor
import com.valbelio.itvplayer.googleanalytics.ConnectionTypeMonitorImpl
import com.valbelio.itvplayer.googleanalytics.CookiesMonitor
import com.valbelio.itvplayer.googleanalytics.CookiesMonitorImpl
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapper
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The Google Analytics wrapper (one tracker for the process) and what its events carry: the
 * connection type, the cookie choices, the AppsFlyer credentials and the device's user agent.
 */
@Module
@InstallIn(SingletonComponent::class)
interface GoogleAnalyticsWrapperModule {

    @Binds
    @Singleton
    fun bindGoogleAnalyticsWrapper(wrapper: GoogleAnalyticsWrapperImpl): GoogleAnalyticsWrapper

    @Binds
    fun bindConnectionTypeMonitor(monitor: ConnectionTypeMonitorImpl): ConnectionTypeMonitor

    @Binds
    fun bindCookiesMonitor(monitor: CookiesMonitorImpl): CookiesMonitor

    @Binds
    fun bindAppsFlyerCredentials(credentials: AppsFlyerCredentialsImpl): AppsFlyerCredentials

    companion object {
        /** The HTTP stack's user agent, read again on every call. */
        @Provides
        fun provideDynamicUserAgentProvider(): DynamicUserAgentProvider =
            DynamicUserAgentProvider { System.getProperty("http.agent").orEmpty() }
    }
}
