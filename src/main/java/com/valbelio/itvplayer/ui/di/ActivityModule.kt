/*
 * Dagger module that builds collaborators tied to the current activity from a `MotherActivity`,
 * which any module including this one must bind (`AccountModule` binds `AccountActivity` for it).
 * It pulls in `DialogModule` and `SnackbarModule`, so their bindings come along wherever this
 * module is included. None of the `@Provides` methods is scoped, so Dagger builds a new object for
 * each injection request. Dagger works out the call order from the graph:
 * `provideSystemPermissions` supplies the `SystemPermissions` that
 * `provideNeededPermissionsCollector` needs.
 */
package com.valbelio.itvplayer.ui.di

import androidx.fragment.app.FragmentManager

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.dependencies.android.systempermissions.PermissionsMapper
import com.valbelio.itvplayer.dependencies.android.systempermissions.SystemPermissionsImpl
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.device.SystemPermissions
import com.valbelio.itvplayer.device.SystemPermissionsReader
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.features.permissions.NeededPermissionsCollector
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.NavigatorImpl
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager
import com.valbelio.itvplayer.ui.common.legacy.cast.ui.CastUiControllerFactory
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.di.dialogs.DialogModule
import com.valbelio.itvplayer.ui.di.snackbar.SnackbarModule
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

import dagger.Module
import dagger.Provides

/**
 * Including the dialog and snackbar modules here means each activity module that includes
 * `ActivityModule` gets them without listing them itself.
 */
@Module(includes = [DialogModule::class, SnackbarModule::class])
class ActivityModule {

    @Provides
    internal fun provideCastUiControllerFactory(
        activity: MotherActivity,
        castManager: CastManager,
        logger: Logger
    ): CastUiControllerFactory {
        // The factory gets the activity itself, so each controller it makes is bound to that one
        // activity instance.
        return CastUiControllerFactory(activity, castManager, logger)
    }

    @Provides
    internal fun provideFragmentManager(activity: MotherActivity): FragmentManager {
        // Hands out the activity's own support fragment manager rather than a new one, so fragment
        // transactions follow that activity's lifecycle.
        return activity.supportFragmentManager
    }

    @Provides
    internal fun provideNavigator(
        activity: MotherActivity,
        applicationProperties: ApplicationProperties,
        persistentStorageReader: PersistentStorageReader,
        dialogNavigator: DialogNavigator,
        deviceInfo: DeviceInfo
    ): Navigator {
        // Callers depend only on the `Navigator` interface, and this binding decides which
        // implementation and inputs they get.
        return NavigatorImpl(
            activity, applicationProperties, persistentStorageReader, dialogNavigator, deviceInfo
        )
    }

    @Provides
    internal fun provideNeededPermissionsCollector(
        systemPermissions: SystemPermissions
    ): NeededPermissionsCollector {
        // Takes the `SystemPermissions` bound below, so permission checks go through the same
        // activity-backed implementation.
        return NeededPermissionsCollector(systemPermissions)
    }

    @Provides
    internal fun provideSystemPermissions(
        activity: MotherActivity,
        permissionsReader: SystemPermissionsReader,
        permissionsMapper: PermissionsMapper
    ): SystemPermissions {
        // The permissions implementation needs the live activity, which is why it is provided here
        // and not at application level.
        return SystemPermissionsImpl(activity, permissionsReader, permissionsMapper)
    }
}
