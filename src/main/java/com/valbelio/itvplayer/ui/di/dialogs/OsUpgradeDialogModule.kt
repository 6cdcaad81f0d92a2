/*
 * Wires the OS upgrade dialog for a fragment. First an OsUpgradeConfigProviderImpl is built from
 * persistent storage and device info. The dialog's view model is then built from that provider,
 * the device size provider and the navigator.
 */
package com.valbelio.itvplayer.ui.di.dialogs

import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.osupgrade.OsUpgradeConfigProvider
import com.valbelio.itvplayer.core.domain.features.osupgrade.OsUpgradeConfigProviderImpl
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.osupgrade.OsUpgradeDialogViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Because it is installed in the fragment component, both bindings can only be reached from Hilt
 * fragments and what hangs below them.
 */
@Module
@InstallIn(FragmentComponent::class)
class OsUpgradeDialogModule {

    /**
     * Returns the interface, so callers ask for OsUpgradeConfigProvider. The binding has no scope,
     * so every request builds a new provider.
     */
    @Provides
    internal fun provideOsUpgradeConfigProvider(
        persistentStorageReader: PersistentStorageReader,
        deviceInfoProvider: DeviceInfoProvider,
    ): OsUpgradeConfigProvider = OsUpgradeConfigProviderImpl(persistentStorageReader, deviceInfoProvider)

    /**
     * The config provider comes from the binding above rather than being built here, so changing
     * that binding changes what the view model receives.
     */
    @Provides
    internal fun provideOsUpgradeDialogViewModel(
        deviceSizeProvider: DeviceSizeProvider,
        osUpgradeConfigProvider: OsUpgradeConfigProvider,
        navigator: Navigator,
    ): OsUpgradeDialogViewModel = OsUpgradeDialogViewModel(deviceSizeProvider, osUpgradeConfigProvider, navigator)
}
