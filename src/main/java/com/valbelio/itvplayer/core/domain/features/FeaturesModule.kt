/*
 * Hilt module that wires the user message controller into the singleton component. The controller
 * gets a frequency checker built here from the storage reader and writer, plus the connection info
 * provider and the message repository.
 */
package com.valbelio.itvplayer.core.domain.features

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.usermessage.UserMessageController
import com.valbelio.itvplayer.core.domain.features.usermessage.UserMessageControllerImpl
import com.valbelio.itvplayer.core.domain.features.usermessage.UserMessageFrequencyCheckerImpl
import com.valbelio.itvplayer.core.domain.repositories.UserMessageRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Unscoped, so each injection gets a new controller with its own new frequency checker instance.
 */
@Module
@InstallIn(SingletonComponent::class)
class FeaturesModule {

    /** The frequency checker records in storage which messages were shown. */
    @Provides
    internal fun provideUserMessageController(
        persistentStorageWriter: PersistentStorageWriter,
        persistentStorageReader: PersistentStorageReader,
        connectionInfoProvider: ConnectionInfoProvider,
        userMessageRepository: UserMessageRepository,
    ): UserMessageController = UserMessageControllerImpl(
        UserMessageFrequencyCheckerImpl(persistentStorageWriter, persistentStorageReader),
        connectionInfoProvider,
        userMessageRepository,
    )
}
