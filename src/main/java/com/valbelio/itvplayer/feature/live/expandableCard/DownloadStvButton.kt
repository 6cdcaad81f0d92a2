/*
 * Builds a full-width-or-shared "download STV app" button inside a row by passing fixed colours
 * and an upper-cased label to PlaybackButton. isFullLength picks both the sizing and the isBody1
 * flag. A preview places it in a Row.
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
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.brandSecondary
import com.valbelio.itvplayer.core.ui.theme.neutral100
import com.valbelio.itvplayer.core.ui.theme.textInverse
import com.valbelio.itvplayer.feature.live.R

@Composable
fun RowScope.DownloadStvButton(
    isFullLength: Boolean,
    onClick: () -> Unit,
) {
    // With isFullLength the button is fixed at 174.dp; otherwise weight(1f) makes it share the
    // row's free width with other weighted children.
    PlaybackButton(
        if (isFullLength) Modifier.width(174.dp) else Modifier.weight(1f),
        null,
        backgroundColor = brandSecondary,
        iconTint = neutral100,
        text = stringResource(id = R.string.download_stv_app).toUpperCase(Locale.current),
        textColor = textInverse,
        isBody1 = isFullLength,
        onClick = onClick,
    )
}

@Composable
internal fun DownloadStvButton_Preview() {
    // The Row supplies the RowScope receiver that DownloadStvButton requires.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        DownloadStvButton(
            isFullLength = true,
            onClick = {},
        )
    }
}
