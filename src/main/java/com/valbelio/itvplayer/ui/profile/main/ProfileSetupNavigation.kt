package com.valbelio.itvplayer.ui.profile.main

import androidx.biometric.BiometricManager
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.ProfileSettingsMenuItem
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel
import com.valbelio.itvplayer.ui.profile.ProfileActivityNavigation

/**
 * The profile flow of [ProfileActivity]: [ProfileNavHost] from [startDestination], with the settings menu (the
 * [profiles] menu items, filtered by [ProfileViewModel] for a kids profile when the who's-watching screen says one
 * is active), whether biometric sign-in is on and whether the device has biometric hardware. Requests to leave
 * the flow go to [onProfileClicked]; the request to go back to the kids profile to [onAddProfile].
 */
@Composable
fun ProfileSetupNavigation(
    startDestination: ProfileDestination,
    isFromSplashScreen: Boolean,
    windowInfo: WindowInfo,
    profiles: List<ProfileSettingsMenuItem>,
    navHostController: NavHostController,
    onProfileClicked: (() -> ProfileActivityNavigation) -> Unit,
    onAddProfile: () -> Unit,
    onSettingsMenuItemSelected: (Int, Profile?) -> Unit,
    settingsMenuItemList: State<List<ProfileSettingsMenuItem>>,
    profileViewModel: ProfileViewModel = hiltViewModel(),
    biometricViewModel: BiometricViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val biometricsSupported = remember(context) {
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) !=
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
    }
    ProfileNavHost(
        windowInfo = windowInfo,
        navController = navHostController,
        modifier = Modifier.fillMaxSize(),
        startDestination = startDestination,
        menuItems = settingsMenuItemList.value,
        onOverrideKidsProfile = { isKidsProfileActive ->
            profileViewModel.initializeSettingsMenuList(profiles, isKidsProfileActive)
        },
        onOptionClicked = onSettingsMenuItemSelected,
        onResolveActivityRequest = onProfileClicked,
        biometricsEnabled = biometricViewModel.isBiometricEnabled,
        biometricsSupported = biometricsSupported,
        openKidsProfileRequest = onAddProfile,
    )
}
