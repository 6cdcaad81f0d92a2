/*
 * Provides the broadcaster presenter. It wires BroadcasterPresenterImpl to storage, device
 * location, the broadcaster service and a schedulers applier, all taken from the surrounding
 * graph.
 */
package com.valbelio.itvplayer.ui.di.splash

import com.valbelio.itvplayer.device.location.DeviceLocationService
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.services.BroadcasterService
import com.valbelio.itvplayer.ui.splash.broadcaster.BroadcasterPresenter
import com.valbelio.itvplayer.ui.splash.broadcaster.BroadcasterPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class BroadcasterModule {

    /**
     * Unscoped, so each request builds a new BroadcasterPresenterImpl. Arguments are passed by
     * position, so their order must match that constructor, where the writer comes before the
     * reader.
     */
    @Provides
    internal fun provideBroadcasterPresenter(
        persistentStorageWriter: PersistentStorageWriter,
        persistentStorageReader: PersistentStorageReader,
        deviceLocationService: DeviceLocationService,
        broadcasterService: BroadcasterService,
        schedulersApplier: SchedulersApplier
    ): BroadcasterPresenter =
        BroadcasterPresenterImpl(
            persistentStorageWriter,
            persistentStorageReader,
            deviceLocationService,
            broadcasterService,
            schedulersApplier
        )
}
