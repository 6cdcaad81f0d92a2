package com.valbelio.itvplayer.app.di.services.hubservices

import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProviderImpl
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.shared.hsvmodel.convert.HubServiceDataConverter
import com.valbelio.itvplayer.shared.hsvmodel.convert.HubServiceDataConverterImpl

import dagger.Module
import dagger.Provides

/**
 * The hub services' shared pieces that build so far (named by ServicesModule; the other providers
 * its generated factories show come in with their services): the broadcaster the stored setting
 * names, which the muninn queries and the recommendation services send.
 */
@Module
class HubServicesModule {

    @Provides
    internal fun broadcasterNameProvider(persistentStorageReader: PersistentStorageReader): BroadcasterProvider =
        BroadcasterProviderImpl(persistentStorageReader)

    @Provides
    internal fun provideHubServiceDataConverter(timeUtils: TimeUtils): HubServiceDataConverter =
        HubServiceDataConverterImpl(timeUtils)
}
