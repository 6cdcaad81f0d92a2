/*
 * Draws the WATCH LIVE button in a row through PlaybackButton, keeping its colours and label fixed
 * and switching icon size, width and text style on isExpanded.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.theme.brandSecondary
import com.valbelio.itvplayer.core.ui.theme.neutral100
import com.valbelio.itvplayer.core.ui.theme.textInverse

@Composable
fun RowScope.WatchLiveButton(
    isExpanded: Boolean,
    onClick: () -> Unit
) {

    val imageSize = if (isExpanded) DpSize(20.dp, 20.dp) else DpSize(18.dp, 18.dp)
    val expandedModifier = Modifier.width(174.dp)
    // Weight is available only because this is a RowScope extension; when collapsed, the button
    // shares the row's leftover width with any other weighted siblings.
    val collapsedModifier = Modifier.weight(1f)

    val modifier = if (isExpanded) expandedModifier else collapsedModifier

    PlaybackButton(
        modifier = modifier,
        size = imageSize,
        backgroundColor = brandSecondary,
        iconTint = neutral100,
        text = "WATCH LIVE",
        textColor = textInverse,
        isBody1 = isExpanded,
        onClick = onClick
    )
}
