/*
 * Provides the sign-in screen's navigation. It builds a DialogNavigator on the SignInActivity's
 * fragment manager. It then builds a Navigator that combines the activity, configuration, stored
 * data, device details and that dialog navigator. The sign-in view model joins the view-model map
 * through a nested module.
 */
package com.valbelio.itvplayer.ui.di.itvx

import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.registration.signin.SignInViewModel
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.NavigatorImpl
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelKey
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.dialogs.DialogNavigatorImpl
import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view-model binding sits in a nested abstract module because Binds methods must be abstract,
 * and this class is concrete so that it can hold Provides methods.
 */
@Module(
    includes = [
        SignInModule.SignInViewModelModule::class
    ]
)
class SignInModule {

    /**
     * This is unscoped, so every injection point, including providesNavigator below, gets its own
     * DialogNavigatorImpl over the same activity.
     */
    @Provides
    fun providesDialogNavigator(activity: SignInActivity): DialogNavigator {
        return DialogNavigatorImpl(activity.supportFragmentManager, activity)
    }

    @Provides
    fun providesNavigator(
        activity: SignInActivity,
        applicationProperties: ApplicationProperties,
        persistentStorageReader: PersistentStorageReader,
        dialogNavigator: DialogNavigator,
        deviceInfo: DeviceInfo
    ): Navigator {
        return NavigatorImpl(
            activity,
            applicationProperties,
            persistentStorageReader,
            dialogNavigator,
            deviceInfo
        )
    }

    @Module
    abstract class SignInViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SignInViewModel::class)
        abstract fun bindsSignInViewModel(viewModel: SignInViewModel): ViewModel
    }
}
