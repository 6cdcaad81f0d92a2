/*
 * Renders a compact live-channel info panel: a centred image, a bold centred title, then the
 * progress-and-time row stacked under them. A preview renders it inside the app theme with empty
 * text and a default progress state.
 */
package com.valbelio.itvplayer.feature.live.ui.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text

import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.feature.live.expandableCard.ProgressBarAndTimeLeft
import com.valbelio.itvplayer.feature.live.state.ChannelState

/**
 * Requires imageUrl, title and progressAndTime; canWatch defaults to true and is only passed
 * through to the progress row.
 */
@Composable
fun LivePreviewInfoView(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    canWatch: Boolean = true,
    progressAndTime: ChannelState.NowProgrammeState.ProgressAndTimeState,
) {
    // Padding follows the caller's modifier, so it sits inside whatever the caller applied;
    // children sit spacing_03 apart and align to the start unless overridden.
    Column(
        modifier = modifier.padding(spacing_05),
        verticalArrangement = Arrangement.spacedBy(spacing_03),
        horizontalAlignment = Alignment.Start,
    ) {
        // Fixed at 45dp and centred on its own, overriding the column's Start alignment.
        ItvxImage(
            url = imageUrl,
            modifier =
                Modifier
                    .size(45.dp)
                    .align(Alignment.CenterHorizontally)
        )

        Text(
            text = title,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )

        // Keeps the column's Start alignment, unlike the image and title above it.
        ProgressBarAndTimeLeft(canWatch, progressAndTime)
    }
}

@DevicePreviews
@Composable
fun PreviewLivePreviewInfoView() {
    ItvTheme {
        LivePreviewInfoView(
            imageUrl = "",
            title = "",
            progressAndTime = ChannelState.NowProgrammeState.ProgressAndTimeState(),
        )
    }
}
