/*
 * A factory on the unqualified OkHttp client feeds ItvBroadcasterService, which also gets the
 * application properties.
 */
package com.valbelio.itvplayer.app.di.services.broadcasterservice

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.services.BroadcasterService
import com.valbelio.itvplayer.services.broadcasterservice.BroadcasterServiceApiFactory
import com.valbelio.itvplayer.services.broadcasterservice.ItvBroadcasterService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/**
 * The postcode to broadcaster lookup.
 */
@Module
class BroadcasterServiceModule {

    /**
     * Only the client is given; no base URL is passed at this point.
     */
    @Provides
    fun provideBroadcasterServiceApiFactory(client: OkHttpClient): BroadcasterServiceApiFactory =
        BroadcasterServiceApiFactory(client)

    /**
     * The service receives the factory, not an API built from it, together with the properties;
     * both providers are unscoped.
     */
    @Provides
    fun provideBroadcasterService(
        factory: BroadcasterServiceApiFactory,
        properties: ApplicationProperties
    ): BroadcasterService = ItvBroadcasterService(factory, properties)
}
