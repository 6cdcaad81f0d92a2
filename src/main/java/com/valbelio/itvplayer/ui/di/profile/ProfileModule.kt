/*
 * Registers the profile screens' view models through Dagger map multibindings, keyed by
 * ViewModelKey. Two kinds of entry are contributed. Some bind a view model's Factory as
 * ViewModelAssistedFactory<out ViewModel>, and the rest bind the view model itself as ViewModel.
 * Because the value types differ, the two kinds land in separate maps. Installing ProfileModule
 * also brings in the nested module and the profile navigation bindings.
 */
package com.valbelio.itvplayer.ui.di.profile

import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelAssistedFactory
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelKey
import com.valbelio.itvplayer.ui.profile.edit.deleteprofile.DeleteProfileViewModel
import com.valbelio.itvplayer.ui.profile.edit.main.EditProfileViewModel
import com.valbelio.itvplayer.ui.profile.edit.name.EditNameViewModel
import com.valbelio.itvplayer.ui.profile.kidname.KidNameViewModel
import com.valbelio.itvplayer.ui.profile.main.ProfileViewModel
import com.valbelio.itvplayer.ui.profile.onboarding.OnboardingViewModel
import com.valbelio.itvplayer.ui.profile.password.EnterPasswordViewModel
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Listing ProfileScreenViewModelModule here is what makes the nested bindings active; without it,
 * only the ProfileViewModel entry would be contributed.
 */
@Module(
    includes = [
        ProfileModule.ProfileScreenViewModelModule::class,
        ProfileExternalNavigationModule::class
    ]
)
interface ProfileModule {

    @ViewModelKey(ProfileViewModel::class)
    @Binds
    @IntoMap
    fun bindsProfileViewModel(profileViewModel: ProfileViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    /**
     * Binds the view models and view model factories of the profile screens into the view model map.
     */
    @Module
    abstract class ProfileScreenViewModelModule {

        @ViewModelKey(DeleteProfileViewModel::class)
        @Binds
        @IntoMap
        internal abstract fun bindsDeleteProfileViewModel(factory: DeleteProfileViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

        @ViewModelKey(EditNameViewModel::class)
        @Binds
        @IntoMap
        internal abstract fun bindsEditNameViewModel(factory: EditNameViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

        // Unlike the factory entries, this binds the PinViewModel instance itself, so it joins the
        // ViewModel-valued map rather than the factory map.
        @ViewModelKey(PinViewModel::class)
        @Binds
        @IntoMap
        internal abstract fun bindsCreatePinViewModel(pinViewModel: PinViewModel): ViewModel

        @ViewModelKey(EditProfileViewModel::class)
        @Binds
        @IntoMap
        internal abstract fun bindsEditProfileViewModel(factory: EditProfileViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

        @ViewModelKey(EnterPasswordViewModel::class)
        @Binds
        @IntoMap
        internal abstract fun bindsEnterPasswordViewModel(enterPasswordViewModel: EnterPasswordViewModel): ViewModel

        @ViewModelKey(EnterPinViewModel::class)
        @Binds
        @IntoMap
        internal abstract fun bindsEnterPinViewModel(factory: EnterPinViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

        @ViewModelKey(KidNameViewModel::class)
        @Binds
        @IntoMap
        internal abstract fun bindsKidNameViewModel(kidNameViewModel: KidNameViewModel): ViewModel

        @ViewModelKey(OnboardingViewModel::class)
        @Binds
        @IntoMap
        internal abstract fun bindsOnboardingViewModel(onboardingViewModel: OnboardingViewModel): ViewModel

        // To add a screen, pair @ViewModelKey with @Binds and @IntoMap as here; leaving out
        // @IntoMap would make this a plain binding of the return type, which clashes with the
        // other entries of that type.
        @ViewModelKey(WhoIsWatchingViewModel::class)
        @Binds
        @IntoMap
        internal abstract fun bindsWhoIsWatchingViewModel(factory: WhoIsWatchingViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
    }
}
