/*
 * Supplies the dependency-injection container with one EventPayloadFactory, built from the client
 * id provider, app info provider and user repository that the container passes in. The module is
 * marked incomplete and a library, so those three inputs must be bound by other modules. Each call
 * builds a new factory with new sub-factories, and nothing is cached here.
 */
package com.valbelio.itvplayer.services.cpt

import com.valbelio.itvplayer.AppInfoProvider
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.services.cpt.payload.EventPayloadFactory
import com.valbelio.itvplayer.services.cpt.payload.EventPayloadFactoryImpl
import com.valbelio.itvplayer.services.cpt.payload.element.ElementPayloadFactoryImpl
import com.valbelio.itvplayer.services.cpt.payload.platform.PlatformPayloadFactoryImpl
import com.valbelio.itvplayer.services.cpt.payload.production.ProductionPayloadFactoryImpl
import com.valbelio.itvplayer.services.cpt.payload.screen.ScreenPayloadFactoryImpl
import com.valbelio.itvplayer.services.cpt.payload.user.UserPayloadFactoryImpl
import com.valbelio.itvplayer.session.ClientIdProvider

import dagger.Provides

/**
 * Provider for producing payload factories
 */
@dagger.Module(complete = false, library = true)
class PayloadModule {

    /**
     * @return the [EventPayloadFactory] to create CPT Event payloads
     */
    @Provides
    internal fun provideEventPayloadFactory(
        clientIdProvider: ClientIdProvider,
        appInfoProvider: AppInfoProvider,
        userRepository: UserRepository
    ): EventPayloadFactory {
        // Only the platform and user sub-factories take injected inputs, while the client id
        // provider goes straight to the event factory.
        return EventPayloadFactoryImpl(
            clientIdProvider,
            ScreenPayloadFactoryImpl(),
            PlatformPayloadFactoryImpl(appInfoProvider),
            UserPayloadFactoryImpl(userRepository),
            ProductionPayloadFactoryImpl(),
            ElementPayloadFactoryImpl()
        )
    }
}
