/*
 * Draws the main screen's app bar: the logo on the left, an optional upgrade badge on the right of
 * the title area, and one action icon per entry of the given menu list. Every tap is handed back
 * through a caller-supplied lambda, so the bar keeps no state of its own.
 */
package com.valbelio.itvplayer.feature.main.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.main.R
import com.valbelio.itvplayer.feature.main.topbar.menu.ChromecastIcon
import com.valbelio.itvplayer.feature.main.topbar.menu.SettingsIcon

@Composable
fun MainTopBar(
    menu: List<TopBarMenu>,
    showUpgradeLabel: Boolean,
    itvLogoClick: () -> Unit,
    upgradeClick: () -> Unit,
    settingsClick: () -> Unit,
    chromecastClick: () -> Unit,
    profileClick: () -> Unit
) {
    // Insets padding comes before background, so the primary colour fills only the area below the
    // top safe-drawing inset; the bar's own background is transparent, with no elevation, so this
    // modifier colour is what shows.
    TopAppBar(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top))
            .background(MaterialTheme.colors.primary),
        title = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The click label gives screen readers a "navigate home" action hint, separate
                // from the logo's content description.
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .wrapContentSize()
                        .clickable(
                            onClickLabel = stringResource(R.string.talkback_action_navigate_home),
                            onClick = itvLogoClick
                        ),
                    painter = painterResource(id = R.drawable.ic_itvx_logo),
                    contentDescription = stringResource(R.string.talkback_itvx_logo),
                    contentScale = ContentScale.Inside,
                )
                // The badge is placed at the end of the same full-size title box, so it sits
                // opposite the logo rather than among the action icons.
                if (showUpgradeLabel) {
                    Image(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .clickable(onClick = upgradeClick),
                        painter = painterResource(R.drawable.ic_premium_promo),
                        contentDescription = stringResource(R.string.talkback_upgrade_to_premium)
                    )
                }
            }
        },
        navigationIcon = null,
        actions = {
            menu.forEach {
                // Icons are drawn in list order, so the caller decides their left-to-right order;
                // a value listed twice draws its icon twice.
                when (it) {
                    TopBarMenu.Settings -> SettingsIcon(settingsClick)
                    TopBarMenu.Chromecast -> ChromecastIcon(chromecastClick)
                    else -> {}
                }
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewMainTopBar() {
    // Wrapping in the app theme lets MaterialTheme.colors.primary resolve to the app's colour in
    // the preview.
    ItvTheme {
        MainTopBar(
            menu = listOf(TopBarMenu.Settings),
            showUpgradeLabel = true,
            itvLogoClick = {},
            upgradeClick = {},
            profileClick = {},
            settingsClick = {},
            chromecastClick = {}
        )
    }
}
