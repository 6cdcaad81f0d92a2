/*
 * Builds the email verification presenter in the activity component from eleven dependencies.
 * These are user and account data, a stored-settings reader and writer, time utilities, journey
 * tracking, the current profile, a verification-status use case and dev flags, plus the dialog
 * navigator and messenger through which the presenter shows its dialogs.
 */
package com.valbelio.itvplayer.ui.di.emailverification

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.emailverification.GetEmailVerificationStatusUseCase
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenter
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenterImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The email verification dialog's presenter, shown over the activity's dialogs; the download and
 * playback attempts' verification checks ask for it.
 */
@Module
@InstallIn(ActivityComponent::class)
class EmailVerificationModule {

    /**
     * The arguments follow the constructor's order, not this parameter list: dialogNavigator and
     * dialogMessenger come before userRepository. When adding a dependency, put it at its
     * constructor position rather than appending it here. Each argument has a different declared
     * type, which helps the compiler catch a misplaced one. The binding has no scope, so each
     * injection point gets a new presenter.
     */
    @Provides
    fun provideEmailVerificationPresenter(
        userRepository: UserRepository,
        dialogNavigator: DialogNavigator,
        dialogMessenger: DialogMessenger,
        persistentStorageReader: PersistentStorageReader,
        persistentStorageWriter: PersistentStorageWriter,
        timeUtils: TimeUtils,
        userJourneyTracker: UserJourneyTracker,
        currentProfileObserver: CurrentProfileObserver,
        getEmailVerificationStatusUseCase: GetEmailVerificationStatusUseCase,
        itvAccountManager: ItvAccountManager,
        devFlagsProvider: DevFlagsProvider
    ): EmailVerificationPresenter = EmailVerificationPresenterImpl(
        dialogNavigator,
        dialogMessenger,
        userRepository,
        persistentStorageReader,
        persistentStorageWriter,
        timeUtils,
        userJourneyTracker,
        currentProfileObserver,
        getEmailVerificationStatusUseCase,
        itvAccountManager,
        devFlagsProvider
    )
}
