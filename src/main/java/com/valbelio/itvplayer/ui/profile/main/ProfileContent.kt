/*
 * Hosts the profile setup screen by placing ProfileSetupNavigation in a full-screen surface with
 * the theme's background colour. It reads the start destination and splash flag from the view
 * model's state. It passes along the profiles, a navigation controller, the menu callbacks and the
 * settings menu list. System bars are made transparent on each recomposition.
 */
package com.valbelio.itvplayer.ui.profile.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.valbelio.itvplayer.core.model.profiles.ProfileSettingsMenuItem
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.ui.profile.ProfileActivityNavigation
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun ProfileContent(
    windowInfo: WindowInfo,
    viewModel: ProfileViewModel,
    profiles: List<ProfileSettingsMenuItem>,
    onAddProfile: () -> Unit,
    onProfileClick: (() -> ProfileActivityNavigation) -> Unit
) {
    // uiState reads Compose snapshot state, so this composable recomposes whenever the view model
    // replaces it.
    val uiState = viewModel.uiState
    val isFromSplashScreen = uiState.isFromSplashScreen
    val navHostController: NavHostController = rememberNavController()

    val uiController = rememberSystemUiController()
    // The State object itself is passed down, so only readers of its value recompose when a new
    // menu list is published.
    val settingsMenuItemList = viewModel.settingsMenuList.collectAsState()

    HandleSystemBarsColor(uiController = uiController)

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.background
    ) {
        ProfileSetupNavigation(
            startDestination = uiState.startDestination,
            isFromSplashScreen = isFromSplashScreen,
            windowInfo = windowInfo,
            profiles = profiles,
            navHostController = navHostController,
            onProfileClicked = onProfileClick,
            onAddProfile = onAddProfile,
            onSettingsMenuItemSelected = viewModel::onSettingsMenuItemSelected,
            settingsMenuItemList = settingsMenuItemList
        )
    }
}

@Composable
fun HandleSystemBarsColor(uiController: SystemUiController) {
    // SideEffect runs after every successful composition, so the transparent colour is reapplied
    // each time.
    SideEffect {
        uiController.setSystemBarsColor(
            color = Color.Transparent,
        )
    }
}
