/*
 * Produces the EventPayloadFactory that CptModule's tracker receives, composing it from a client
 * id provider and eight section factories constructed inline. Only the platform, user and
 * personalisation sections take dependencies; the other five are built with no arguments. The
 * provider is unscoped, so every injection builds new section factories.
 */
package com.valbelio.itvplayer.app.di.services.cpt

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.session.ClientIdProvider
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.services.cpt.payload.EventPayloadFactory
import com.valbelio.itvplayer.services.cpt.payload.EventPayloadFactoryImpl
import com.valbelio.itvplayer.services.cpt.payload.element.ElementPayloadFactoryImpl
import com.valbelio.itvplayer.services.cpt.payload.form.FormPayloadFactoryImpl
import com.valbelio.itvplayer.services.cpt.payload.personalisation.PersonalisationPayloadFactoryImpl
import com.valbelio.itvplayer.services.cpt.payload.platform.PlatformPayloadFactoryImpl
import com.valbelio.itvplayer.services.cpt.payload.production.ProductionPayloadFactoryImpl
import com.valbelio.itvplayer.services.cpt.payload.programme.ProgrammePayloadFactoryImpl
import com.valbelio.itvplayer.services.cpt.payload.screen.ScreenPayloadFactoryImpl
import com.valbelio.itvplayer.services.cpt.payload.user.UserPayloadFactoryImpl
import dagger.Module
import dagger.Provides

/**
 * The CPT event payload factory, built from its section factories.
 */
@Module
class PayloadModule {

    /**
     * Every argument is positional: the client id provider first, then the sections in the order
     * screen, platform, user, production, element, personalisation, programme, form, and a reorder
     * here must match EventPayloadFactoryImpl's constructor. UserRepository and
     * PersistentStorageReader each go to both the user and personalisation sections,
     * PersistentStorageWriter and TimeUtils only to personalisation, and GetCurrentProfileUseCase
     * only to the user section.
     */
    @Provides
    internal fun provideEventPayloadFactory(
        clientIdProvider: ClientIdProvider,
        appInfoProvider: AppInfoProvider,
        userRepository: UserRepository,
        timeUtils: TimeUtils,
        persistentStorageReader: PersistentStorageReader,
        persistentStorageWriter: PersistentStorageWriter,
        getCurrentProfileUseCase: GetCurrentProfileUseCase,
    ): EventPayloadFactory = EventPayloadFactoryImpl(
        clientIdProvider,
        ScreenPayloadFactoryImpl(),
        PlatformPayloadFactoryImpl(appInfoProvider),
        UserPayloadFactoryImpl(userRepository, persistentStorageReader, getCurrentProfileUseCase),
        ProductionPayloadFactoryImpl(),
        ElementPayloadFactoryImpl(),
        PersonalisationPayloadFactoryImpl(userRepository, timeUtils, persistentStorageReader, persistentStorageWriter),
        ProgrammePayloadFactoryImpl(),
        FormPayloadFactoryImpl(),
    )
}
