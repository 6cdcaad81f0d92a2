/*
 * Supplies Dagger bindings for playback state events and user messages, and also pulls in the
 * history and detector modules. The event generator is built once from five injected detectors
 * gathered into a single list. The user message controller is assembled on each request. Its
 * version filter and frequency checker are constructed inline from device, app and storage
 * dependencies rather than injected.
 */
package com.valbelio.itvplayer.features

import com.valbelio.itvplayer.AppInfoProvider
import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.features.history.HistoryModule
import com.valbelio.itvplayer.features.playlistplayer.PlayerStateEventGenerator
import com.valbelio.itvplayer.features.playlistplayer.PlayerStateEventGeneratorImpl
import com.valbelio.itvplayer.features.playlistplayer.eventdetectors.BufferEventDetector
import com.valbelio.itvplayer.features.playlistplayer.eventdetectors.ContentBreakEventDetector
import com.valbelio.itvplayer.features.playlistplayer.eventdetectors.DetectorModule
import com.valbelio.itvplayer.features.playlistplayer.eventdetectors.EventDetector
import com.valbelio.itvplayer.features.playlistplayer.eventdetectors.PausedEventDetector
import com.valbelio.itvplayer.features.playlistplayer.eventdetectors.PlayerPreparedEventDetector
import com.valbelio.itvplayer.features.playlistplayer.eventdetectors.SeekCompleteEventDetector
import com.valbelio.itvplayer.features.usermessage.UserMessageController
import com.valbelio.itvplayer.features.usermessage.UserMessageControllerImpl
import com.valbelio.itvplayer.features.usermessage.UserMessageFrequencyCheckerImpl
import com.valbelio.itvplayer.features.usermessage.UserMessageVersionFilterImpl
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.UserMessageRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Including these modules makes their bindings available to any component that installs this
 * module.
 */
@Module(
    includes = [
        HistoryModule::class,
        DetectorModule::class
    ]
)
class FeaturesModule {

    /**
     * Singleton scope means every consumer shares one generator, and that generator holds the
     * detector instances passed here.
     */
    @Singleton
    @Provides
    internal fun providePlayerStateEventGenerator(
        bufferEventDetector: BufferEventDetector,
        contentBreakEventDetector: ContentBreakEventDetector,
        pausedEventDetector: PausedEventDetector,
        playerPreparedEventDetector: PlayerPreparedEventDetector,
        seekCompleteEventDetector: SeekCompleteEventDetector
    ): PlayerStateEventGenerator {
        // A new detector must be added both as a parameter and to this list, or the generator
        // never receives it.
        val detectors: List<EventDetector> = listOf(
            bufferEventDetector,
            contentBreakEventDetector,
            pausedEventDetector,
            playerPreparedEventDetector,
            seekCompleteEventDetector
        )

        return PlayerStateEventGeneratorImpl(detectors)
    }

    /**
     * This binding is unscoped, so each injection point gets its own controller with its own
     * filter and checker.
     */
    @Provides
    internal fun provideUserMessageController(
        userMessageRepository: UserMessageRepository,
        deviceInfo: DeviceInfo,
        persistentStorageWriter: PersistentStorageWriter,
        persistentStorageReader: PersistentStorageReader,
        schedulersApplier: SchedulersApplier,
        connectionInfoProvider: ConnectionInfoProvider,
        appInfoProvider: AppInfoProvider
    ): UserMessageController {

        // The filter and checker are created here rather than bound through Dagger. Changing their
        // dependencies or swapping their implementations therefore means editing this method.
        return UserMessageControllerImpl(
            userMessageRepository = userMessageRepository,
            userMessageVersionFilter = UserMessageVersionFilterImpl(
                deviceInfo = deviceInfo,
                appInfoProvider = appInfoProvider
            ),
            userMessageFrequencyChecker = UserMessageFrequencyCheckerImpl(
                persistentStorageWriter = persistentStorageWriter,
                persistentStorageReader = persistentStorageReader
            ),
            schedulersApplier = schedulersApplier,
            connectionInfoProvider = connectionInfoProvider
        )
    }
}
