/*
 * Dagger module that exposes LivePreviewPlayer to the graph. It passes its dependencies to
 * IdentPlayerFactory and returns whichever player create picks.
 */
package com.valbelio.itvplayer.features.livepreview

import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.device.ConnectionMonitor
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.services.playlistservice.PlaylistRepository

import dagger.Module
import dagger.Provides

/**
 * The provider has no scope annotation, so each injection calls create again. That rereads the
 * property and storage, and when enabled it builds a new wrapper that adds another listener to the
 * Player the graph supplies.
 */
@Module
internal class SingleInstancePlayerModule {

    /**
     * Provides the live preview player built by [IdentPlayerFactory].
     */
    @Provides
    internal fun provideIdentPlayer(
        properties: AppPropertiesReader,
        player: Player,
        playlistRepository: PlaylistRepository,
        schedulersApplier: SchedulersApplier,
        connectionMonitor: ConnectionMonitor,
        persistentStorageReader: PersistentStorageReader,
    ): LivePreviewPlayer =
        IdentPlayerFactory(properties, player, playlistRepository, schedulersApplier,
            connectionMonitor, persistentStorageReader).create()
}
