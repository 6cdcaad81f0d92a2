package com.valbelio.itvplayer.app.di.dependencies.android.database

import com.valbelio.itvplayer.core.domain.database.MyListLocalDataSource
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.mapper.MyListMapper
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.service.MyListLocalDataSourceImpl
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The local stores over the app's database tables.
 */
@Module
class DatabaseModule {

    @Provides
    fun provideMyListLocalDataSource(
        dao: MyListDao,
        mapper: MyListMapper,
        dispatcher: CoroutineDispatcher
    ): MyListLocalDataSource = MyListLocalDataSourceImpl(dao, mapper, dispatcher)
}
