/*
 * Dagger module that binds HistoryPersister to an RxStoreHistoryPersister built over the injected
 * PrivateFileSystem.
 */
package com.valbelio.itvplayer.features.history

import com.valbelio.itvplayer.device.storage.PrivateFileSystem
import dagger.Module
import dagger.Provides

/**
 * complete = false allows PrivateFileSystem to come from another module.
 */
@Module(complete = false, library = true)
class RxStoreModule {
    @Provides
    internal fun provideHistoryPersister(privateFileSystem: PrivateFileSystem): HistoryPersister =
            RxStoreHistoryPersister(privateFileSystem)

}
