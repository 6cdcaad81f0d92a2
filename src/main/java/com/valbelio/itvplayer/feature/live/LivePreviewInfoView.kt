/*
 * Renders a centred column for a live channel preview: logo, bold current programme title, then a
 * progress bar with time left. The digits of the time-left string decide whether TalkBack reads a
 * singular or plural minutes phrase. A themed preview function shows the view with sample data.
 */
package com.valbelio.itvplayer.feature.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.theme.Spacing_03
import com.valbelio.itvplayer.core.ui.theme.Spacing_05
import com.valbelio.itvplayer.core.ui.theme.TextPrimary
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.live.expandableCard.ProgressBarAndTimeLeft
import com.valbelio.itvplayer.feature.live.util.AccessibilityStringModifier

/**
 * A composable that displays information about a live channel preview, including the channel logo, current programme title,
 * and remaining time left for the programme.
 *
 * @param modifier The modifier to be applied to the column layout.
 * @param channelInfo The information about the live channel to be displayed.
 */

@Composable
fun LivePreviewInfoView(modifier: Modifier = Modifier, channelInfo: ChannelInfoViewEntity) {
    // Spacing_05 pads the whole column and Spacing_03 separates the three children, each of which
    // centres itself with align.
    Column(
        modifier = modifier
            .padding(Spacing_05),
        verticalArrangement = Arrangement.spacedBy(Spacing_03),
    ) {
        ItvxImage(
            url = channelInfo.logoUrl,
            modifier = Modifier
                .size(45.dp)
                .align(Alignment.CenterHorizontally),
        )

        Text(
            text = channelInfo.currentProgrammeTitle,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = TextPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )

        // These digits from remainingTimeLeft pick the wording. Exactly "1" selects the singular
        // resource, while "10" or any other result selects the plural, and the same extracted
        // digits fill the resource's format argument.
        val timeLeftDigitsToSpeak = AccessibilityStringModifier.extractDigits(channelInfo.remainingTimeLeft)
        // isProgrammeAvailable is always passed as true here, whatever channelInfo holds.
        ProgressBarAndTimeLeft(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            isProgrammeAvailable = true,
            channelInfo = channelInfo,
            accessibilityTimeLeftSpeak = stringResource(
                id = if (timeLeftDigitsToSpeak == "1") {
                    R.string.talkback_minute_left
                } else {
                    R.string.talkback_minutes_left
                },
                AccessibilityStringModifier.extractDigits(channelInfo.remainingTimeLeft),
            ),
        )
    }
}

/**
 * Wraps the view in ItvTheme so theme values resolve, and feeds it
 * ChannelInfoViewEntity.previewData.
 */
@Composable
fun PreviewLivePreviewInfoView() {
    ItvTheme {
        LivePreviewInfoView(
            channelInfo = ChannelInfoViewEntity.previewData,
        )
    }
}
