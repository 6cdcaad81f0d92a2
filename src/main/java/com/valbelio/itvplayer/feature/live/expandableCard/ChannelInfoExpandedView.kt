/*
 * Renders the expanded body of a live channel card and slides it open and closed vertically as
 * visibility changes. A ChannelInfoViewEntity supplies the data, and the single isShowAvailable
 * flag picks between two layouts. When a show is available, the card shows its details, optional
 * guidance, and watch and restart actions. Otherwise it shows not-available text, a disclaimer
 * with a help link and a download button. User actions go out through the supplied Callbacks, and
 * a tablet preview renders the view with mock data inside ItvTheme.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.Spacing_03
import com.valbelio.itvplayer.core.ui.theme.Spacing_04
import com.valbelio.itvplayer.core.ui.theme.Spacing_05
import com.valbelio.itvplayer.feature.live.ChannelInfoViewEntity
import com.valbelio.itvplayer.feature.live.R
import com.valbelio.itvplayer.feature.live.util.AccessibilityStringModifier

/**
 * Expanded channel card content that shows additional channel info, animated in and out with [isVisible].
 *
 * @param modifier The modifier to apply to this layout
 * @param channelInfo The channel to display the info for
 * @param isVisible Whether the expanded info is shown or not
 * @param isTabletLandscapeMode Whether this is being displayed on a tablet in landscape, for layout purposes
 * @param isTabletMode Whether this is being displayed on a tablet device, for layout purposes
 * @param isShowAvailable Whether a TV show is currently available
 * @param callbacks The set of callbacks see [Callbacks].
 */
@Composable
fun ChannelInfoExpandedView(
    modifier: Modifier = Modifier,
    channelInfo: ChannelInfoViewEntity,
    isVisible: Boolean,
    isTabletLandscapeMode: Boolean = false,
    isTabletMode: Boolean,
    isShowAvailable: Boolean,
    callbacks: Callbacks,
) {
    // When isVisible turns false the content shrinks vertically and then leaves composition, so
    // nothing below is composed while the card is collapsed.
    AnimatedVisibility(
        visible = isVisible,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier,
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The extracted value chooses the TalkBack plural form. Exactly "1" picks the
                // singular minute string, and anything else, including an empty result, picks the
                // plural one. The same extraction is then passed as the string's format argument.
                val number = AccessibilityStringModifier.extractDigits(channelInfo.remainingTimeLeft)
                // A null timeRange becomes an empty string, so the timestamp view always receives
                // non-null text.
                ExpandedChannelCardTimeStampView(
                    timestamp = channelInfo.timeRange.orEmpty(),
                    remainingTime = channelInfo.remainingTimeLeft,
                    remainingTimeContentDescription = stringResource(
                        if (number == "1") {
                            R.string.talkback_minute_left
                        } else {
                            R.string.talkback_minutes_left
                        },
                        AccessibilityStringModifier.extractDigits(channelInfo.remainingTimeLeft),
                    ),
                )
                // The tags sit on the same row as the timestamp and are offset by Spacing_03.
                ExpandableChannelCardTagsView(
                    modifier = Modifier.padding(start = Spacing_03),
                    hasBritishSignLanguage = channelInfo.hasBritishSignLanguage,
                    hasSubtitles = channelInfo.hasSubtitles,
                )
            }
            // isShowAvailable swaps both texts. An available show displays its own contentInfo and
            // description, and an unavailable one displays the not-available title and the
            // disclaimer. The entry is greyed out in the unavailable case.
            ExpandableChannelCardContentInfoView(
                modifier = Modifier.padding(top = Spacing_04),
                contentInfo = if (isShowAvailable) {
                    channelInfo.contentInfo
                } else {
                    stringResource(R.string.show_not_available)
                },
                contentDescription = if (isShowAvailable) {
                    channelInfo.description
                } else {
                    stringResource(R.string.stv_disclaimer_message)
                },
                isTabletMode = isTabletMode,
                link = stringResource(R.string.visit_help),
                isShowGreyedOut = !isShowAvailable,
                onLinkClicked = if (!isShowAvailable) {
                    // The help link text is always passed, but a click handler is attached only
                    // when the show is unavailable. When the show is available the handler is
                    // null.
                    callbacks.onNavigationTextClicked
                } else {
                    null
                },
            )
            // Copying guidanceInfo into a local val lets the null check below smart-cast it for
            // the property reads.
            val guidanceInfo = channelInfo.guidanceInfo
            // Guidance appears only when all three conditions hold: the show is available, the
            // channel is flagged as a fast channel, and guidance data exists.
            if (isShowAvailable && channelInfo.isFastChannel && guidanceInfo != null) {
                ChannelGuidanceView(
                    modifier = Modifier.padding(top = Spacing_04),
                    boldText = guidanceInfo.strongText,
                    normalText = guidanceInfo.normalText,
                )
            }
            Row(
                modifier = Modifier.padding(top = Spacing_05),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                if (isShowAvailable) {
                    WatchLiveButton(
                        isTabletMode = isTabletMode,
                        onClick = callbacks.onWatchLive,
                    )
                    // The spacer is added after Watch Live even when the restart button is not
                    // shown. Its width is Spacing_04 on tablets and Spacing_03 otherwise.
                    Spacer(Modifier.width(if (isTabletMode) Spacing_04 else Spacing_03))
                    // Restart is offered only for restartable channels and is the only button that
                    // receives the landscape flag.
                    if (channelInfo.isRestartable) {
                        RestartPlaybackButton(
                            isTabletMode = isTabletMode,
                            isLandscapeMode = isTabletLandscapeMode,
                            onClick = callbacks.onRestartPlayback,
                        )
                    }
                } else {
                    // In the unavailable case this button replaces both playback actions.
                    DownloadStvButton(
                        isTabletMode = isTabletMode,
                        onClick = callbacks.onDownloadStvApp,
                    )
                }
            }
            // The up-next line is shown whether or not the current show is available.
            UpNextView(
                modifier = Modifier.padding(top = Spacing_05),
                isTabletMode = isTabletMode,
                upNextProgramText = channelInfo.nextProgrammeTitle,
            )
        }
    }
}

/**
 * The preview leaves isTabletLandscapeMode at its default of false and uses an empty Callbacks, so
 * it exercises only the available-show tablet layout.
 */
@Composable
fun ChannelInfoExpandedView_TabletPreview() {
    ItvTheme {
        ChannelInfoExpandedView(
            channelInfo = MockEntity.getChannelViewEntity(),
            isVisible = true,
            isTabletMode = true,
            isShowAvailable = true,
            callbacks = Callbacks(),
        )
    }
}
