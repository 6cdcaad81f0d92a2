/*
 * Draws the who's-watching top bar: a translated title, an up arrow that hands off to the system
 * back dispatcher, and an overflow button that opens a dropdown of settings items. Choosing an
 * item closes the menu and reports that item's resourceId to the caller. The menu's open flag
 * lives in the bar and is passed down as a MutableState, so the actions composable both reads and
 * writes it.
 */
package com.valbelio.itvplayer.ui.profile.whoiswatching

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.MutableState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.model.profiles.ProfileSettingsMenuItem
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.ui.R
import androidx.compose.ui.res.painterResource
import unnamed.profileTitleText

@Composable
internal fun ProfileAppBar(profiles: List<ProfileSettingsMenuItem>, onSelect: (profileId: Int) -> Unit) {
    // Despite its name, this holds whether the menu is open and starts closed; rememberSaveable
    // keeps it across configuration changes.
    val dismissed = rememberSaveable { mutableStateOf(false) }
    // The bar colour is painted before the status-bar padding is added, so it also fills the area
    // behind the status bar.
    val appBarWithStatusBar = Modifier
        .background(backgroundPrimary)
        .statusBarsPadding()

    TopAppBar(
        title = { Text(text = stringResource(id = R.string.who_is_watching)) },
        navigationIcon = { NonLocalizableUpNavigationIcon() },
        modifier = appBarWithStatusBar,
        actions = { ProfileAppBarActions(dismissed, profiles, onSelect) },
        backgroundColor = backgroundPrimary,
        elevation = 0.dp,
    )
}

/** The bar's up arrow: goes back as the system back does (its description is not translated). */
@Composable
private fun NonLocalizableUpNavigationIcon() {
    // Null when no owner is provided, and then the button does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    IconButton(onClick = { backDispatcher?.onBackPressed() }) {
        Icon(painter = painterResource(id = R.drawable.ic_itvx_back_button), contentDescription = "Navigate up")
    }
}

/** The settings menu behind the bar's overflow button; [expanded] holds whether it is open. */
@Composable
private fun ProfileAppBarActions(
    expanded: MutableState<Boolean>,
    profiles: List<ProfileSettingsMenuItem>,
    onSelect: (profileId: Int) -> Unit,
) {
    IconButton(onClick = { expanded.value = true }) {
        Icon(imageVector = Icons.Filled.MoreVert, contentDescription = "Settings menu")
    }
    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        // Each item closes the menu before calling onSelect; an empty list opens an empty menu.
        profiles.forEach { item ->
            DropdownMenuItem(
                onClick = {
                    expanded.value = false
                    onSelect(item.resourceId)
                },
                content = profileTitleText(item),
            )
        }
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ProfileAppBarPreview() {
    // Shows the bar with no menu items and a no-op selection handler.
    ProfileAppBar(emptyList(), {})
}
