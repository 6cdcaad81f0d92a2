package com.valbelio.itvplayer.ui.di.splash

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.splash.cookies.CookiesPresenter
import com.valbelio.itvplayer.ui.splash.cookies.SplashCookiesPresenter
import dagger.Module
import dagger.Provides

@Module
class CookiesModule {

    @Provides
    internal fun provideCookiesPresenter(
        dialogMessenger: DialogMessenger,
        dialogNavigator: DialogNavigator,
        persistentStorageWriter: PersistentStorageWriter,
        persistentStorageReader: PersistentStorageReader
    ): CookiesPresenter =
        SplashCookiesPresenter(dialogMessenger, dialogNavigator, persistentStorageWriter, persistentStorageReader)
}
