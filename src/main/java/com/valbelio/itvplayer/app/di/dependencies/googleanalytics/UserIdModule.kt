/*
 * Adapts the Google Analytics wrapper to the domain's ClientIdProvider, so callers needing the
 * analytics client id depend only on the core type.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics

import com.valbelio.itvplayer.core.domain.session.ClientIdProvider
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The analytics client id, as the Google Analytics wrapper reports it.
 */
@Module
@InstallIn(SingletonComponent::class)
class UserIdModule {

    /**
     * Unscoped: each injection gets a new adapter, but every adapter delegates to the one
     * singleton wrapper.
     */
    @Provides
    fun provideClientIdProvider(wrapper: GoogleAnalyticsWrapper): ClientIdProvider =
        object : ClientIdProvider {
            // Read from the wrapper on each call, not captured at injection.
            override fun getClientId(): String = wrapper.getClientId()
        }
}
