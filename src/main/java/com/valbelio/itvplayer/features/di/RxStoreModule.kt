package com.valbelio.itvplayer.features.di

import com.valbelio.itvplayer.core.domain.device.storage.PrivateFileSystem
import com.valbelio.itvplayer.core.domain.features.recentsearch.SearchPersister
import com.valbelio.itvplayer.features.history.HistoryPersister
import com.valbelio.itvplayer.features.history.RxStoreHistoryPersister
import com.valbelio.itvplayer.features.search.RxStoreSearchPersister
import dagger.Module
import dagger.Provides

/** The viewing history and the recent searches, each kept in its own file of the app's private storage. */
@Module
class RxStoreModule {

    @Provides
    internal fun provideHistoryPersister(privateFileSystem: PrivateFileSystem): HistoryPersister =
        RxStoreHistoryPersister(privateFileSystem)

    @Provides
    internal fun provideSearchPersister(privateFileSystem: PrivateFileSystem): SearchPersister =
        RxStoreSearchPersister(privateFileSystem)
}
