package com.valbelio.itvplayer.app.di.ui

import com.valbelio.itvplayer.core.domain.snackbar.SnackbarDisplayManager
import com.valbelio.itvplayer.core.domain.snackbar.SnackbarDisplayManagerImpl
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogMessengerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * One dialog messenger and one snackbar holder for the process: the dialog (or screen) that
 * answers and the presenter (or view model) that listens get the same one.
 */
@Module
@InstallIn(SingletonComponent::class)
interface MessagesModule {

    @Binds
    @Singleton
    fun bindDialogMessenger(messenger: DialogMessengerImpl): DialogMessenger

    @Binds
    @Singleton
    fun bindSnackbarDisplayManager(manager: SnackbarDisplayManagerImpl): SnackbarDisplayManager
}
