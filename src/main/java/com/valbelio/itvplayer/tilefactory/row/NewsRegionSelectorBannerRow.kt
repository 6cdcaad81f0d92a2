/*
 * Draws a bundled region-selector image across the full width and calls onClick when it is tapped.
 * The horizontal inset depends on whether the window info reports a tablet. A device preview
 * renders it using the current window info and a click handler that does nothing.
 */
package com.valbelio.itvplayer.tilefactory.row

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.tilefactory.R

@Composable
fun NewsRegionSelectorBannerRow(
    info: WindowInfo,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Image(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = if (info.isTablet) {
                    spacing_07
                } else {
                    spacing_05
                }
            )
            .clickable { onClick() },
        painter = painterResource(id = R.drawable.ic_region_selector),
        contentDescription = stringResource(id = R.string.news_region_selector_banner),
        contentScale = ContentScale.FillWidth,
    )
}

@DevicePreviews
@Composable
fun PreviewNewsRegionSelectorDefault() {
    // The preview uses the live window info, so the inset follows each device the preview renders.
    val info = rememberWindowInfo()
    info.let {
        NewsRegionSelectorBannerRow(info, onClick = { }, modifier = Modifier)
    }
}
