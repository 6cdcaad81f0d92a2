/*
 * Renders the settings icon as a clickable icon button and passes each tap straight to the
 * caller's callback.
 */
package com.valbelio.itvplayer.feature.main.topbar.menu

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valbelio.itvplayer.feature.main.R

@Composable
fun SettingsIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The onPrimary tint contrasts with primary-coloured surfaces, and the string resource
        // gives screen readers a label.
        Icon(
            painter = painterResource(R.drawable.ic_itvx_settings),
            contentDescription = stringResource(R.string.talkback_settings_button),
            tint = MaterialTheme.colors.onPrimary
        )
    }
}
