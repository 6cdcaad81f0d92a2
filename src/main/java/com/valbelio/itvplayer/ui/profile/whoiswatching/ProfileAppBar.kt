package com.valbelio.itvplayer.ui.profile.whoiswatching

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.statusBarsPadding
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

@Composable
internal fun ProfileAppBar(profiles: List<ProfileSettingsMenuItem>, onSelect: (profileId: Int) -> Unit) {
    // rememberSaveable keeps this flag across configuration changes such as rotation, not just
    // recompositions.
    val dismissed = rememberSaveable { mutableStateOf(false) }
    // Background comes before the status bar padding, so the colour also fills the status bar area
    // above the bar.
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

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ProfileAppBarPreview() {
    ProfileAppBar(emptyList(), {})
}
