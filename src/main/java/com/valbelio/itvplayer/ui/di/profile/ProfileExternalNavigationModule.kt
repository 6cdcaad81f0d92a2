/*
 * Supplies the profile screen's navigators, each built around the injected ProfileActivity.
 * provideDialogNavigator feeds its DialogNavigator into provideNavigator, so NavigatorImpl shares
 * the dialog handling built on the activity's fragment manager.
 */
package com.valbelio.itvplayer.ui.di.profile

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.NavigatorImpl
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.dialogs.DialogNavigatorImpl
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import com.valbelio.itvplayer.ui.snackbar.SnackbarNavigator
import com.valbelio.itvplayer.ui.snackbar.SnackbarNavigatorImpl
import dagger.Module
import dagger.Provides

/**
 * This module encapsulates the navigation between the profiles screen and other screens.
 */
@Module
class ProfileExternalNavigationModule {

    @Provides
    internal fun provideDialogNavigator(activity: ProfileActivity): DialogNavigator {
        // Reads the activity's supportFragmentManager at creation time, which ties this dialog
        // navigator to that particular activity instance.
        return DialogNavigatorImpl(activity.supportFragmentManager, activity)
    }

    @Provides
    internal fun provideNavigator(
        activity: ProfileActivity,
        applicationProperties: ApplicationProperties,
        persistentStorageReader: PersistentStorageReader,
        dialogNavigator: DialogNavigator,
        deviceInfo: DeviceInfo
    ): Navigator {
        // The DialogNavigator argument comes from provideDialogNavigator above, so changing how
        // dialogs are built also changes what this navigator uses.
        return NavigatorImpl(
            activity,
            applicationProperties,
            persistentStorageReader,
            dialogNavigator,
            deviceInfo
        )
    }

    @Provides
    internal fun provideSnackbarNavigator(motherActivity: ProfileActivity): SnackbarNavigator {
        // Although the parameter is named motherActivity, its declared type is ProfileActivity, so
        // the profile activity is what Dagger passes in here.
        return SnackbarNavigatorImpl(motherActivity)
    }
}
