package com.valbelio.itvplayer.feature.live

import com.valbelio.itvplayer.core.domain.addmylist.AddToMyListUseCase
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The live screens' bindings, written from their generated factories. The live player manager's
 * binding (`provideLivePlayerManager`) waits on `LivePlayerManagerImpl` (README, part 10).
 */
@Module
@InstallIn(SingletonComponent::class)
class LiveModule {

    @Provides
    fun provideAddToMyListUseCase(
        repository: MyListRepository,
        dispatcher: CoroutineDispatcher,
    ): AddToMyListUseCase = AddToMyListUseCase(repository, dispatcher)
}
