/*
 * Builds SettingsViewModel in the fragment component from thirteen dependencies, passed by
 * position in the constructor's order.
 */
package com.valbelio.itvplayer.ui.di.settings

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.ClipboardService
import com.valbelio.itvplayer.core.domain.device.storage.AppData
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.settings.SettingsViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** The settings list's view model, for `SettingsPreferenceFragment`. */
@Module
@InstallIn(FragmentComponent::class)
class SettingsPreferenceFragmentModule {

    /**
     * The binding has no scope, so each request yields a new SettingsViewModel. The CoroutineScope
     * and CoroutineDispatcher are whatever bindings the graph has for those types. The name
     * ioDispatcher does not choose one, because Dagger keys only on type and qualifier. Arguments
     * go in by position, so a new dependency must be inserted at its matching constructor slot, in
     * both the parameter list and the call.
     */
    @Provides
    fun providesSettingsViewModel(
        notificationOptInManager: NotificationOptInManager,
        userJourneyTracker: UserJourneyTracker,
        navigator: Navigator,
        dialogNavigator: DialogNavigator,
        dialogMessenger: DialogMessenger,
        appData: AppData,
        persistentStorageReader: PersistentStorageReader,
        appInfoProvider: AppInfoProvider,
        userRepository: UserRepository,
        coroutineScope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher,
        clipboardService: ClipboardService,
        devFlagsProvider: DevFlagsProvider,
    ): SettingsViewModel = SettingsViewModel(
        notificationOptInManager, userJourneyTracker, navigator, dialogNavigator, dialogMessenger, appData,
        persistentStorageReader, appInfoProvider, userRepository, coroutineScope, ioDispatcher, clipboardService,
        devFlagsProvider,
    )
}
