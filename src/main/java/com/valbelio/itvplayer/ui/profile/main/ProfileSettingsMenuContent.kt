package com.valbelio.itvplayer.ui.profile.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.valbelio.itvplayer.core.model.profiles.ProfileSettingsMenuItem
import unnamed.profileTitleText

/**
 * ProfileActivity's content: the settings menu, filtered by the activity's [ProfileViewModel]; a
 * selected item goes to the view model, which tracks it and emits it for the activity to navigate.
 */
@Composable
fun ProfileSettingsMenuContent(
    menuItems: List<ProfileSettingsMenuItem>,
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    LaunchedEffect(menuItems) {
        viewModel.initializeSettingsMenuList(menuItems, isKidsProfileActive = false)
    }
    val items by viewModel.settingsMenuList.collectAsState()
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        items.forEach { item ->
            DropdownMenuItem(
                onClick = { viewModel.onSettingsMenuItemSelected(item.resourceId) },
                content = profileTitleText(item),
            )
        }
    }
}
