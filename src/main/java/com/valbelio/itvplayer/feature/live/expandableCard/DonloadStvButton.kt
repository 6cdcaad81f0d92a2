/*
 * Renders a download-app button as a RowScope extension over PlaybackButton, sizing it differently
 * on tablets than on phones, and provides a preview that hosts it inside a Row.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.Neutral100
import com.valbelio.itvplayer.core.ui.theme.TextInverse
import com.valbelio.itvplayer.core.ui.theme.brandSecondary
import com.valbelio.itvplayer.feature.live.R

@Composable
internal fun RowScope.DownloadStvButton(isTabletMode: Boolean, onClick: () -> Unit) {
    // On tablets the button gets a fixed 174.dp width and a 20x20 size. Otherwise weight(1F)
    // shares the row's remaining width with any other weighted siblings, and the size drops to
    // 18x18.
    PlaybackButton(
        modifier = if (isTabletMode) Modifier.width(174.dp) else Modifier.weight(1F),
        size = if (isTabletMode) DpSize(20.dp, 20.dp) else DpSize(18.dp, 18.dp),
        backgroundColor = brandSecondary,
        borderColor = Neutral100,
        text = stringResource(R.string.download_stv_app).toUpperCase(Locale.current),
        textColor = TextInverse,
        isTabletMode = isTabletMode,
        isEnabled = false,
        onClick = onClick,
    )
}

@Composable
fun DownloadStvButton_Preview() {
    // A Row is required because DownloadStvButton is a RowScope extension and can only be called
    // inside one.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Passing true selects the tablet layout.
        DownloadStvButton(true) {}
    }
}
