/*
 * Draws a clickable download control for an episode: a plain download icon, a small filled square
 * inside a progress ring while a download is in flight, or a completed icon inside a full ring,
 * with an optional text label beside it. DownloadButton chooses the icon layer from the
 * isDownloadingOrCompleted and isDownloading extension properties. ProgressCircle animates the
 * ring toward downloadProgress. iconOnlyColour and iconOnlySize make the icon-only variant larger
 * and tinted textPrimary, while the labelled variant uses brandPrimary, and neutral400 is used
 * when canDownload is false. A preview renders every domain state in both layouts.
 */
package com.valbelio.itvplayer.feature.episode.download

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.neutral400
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.feed.TitleType
import com.valbelio.itvplayer.feature.episode.R
import com.valbelio.itvplayer.feature.episode.entity.DownloadState
import com.valbelio.itvplayer.feature.episode.textStyleLabelsAndDownloadButtonHero
import com.valbelio.itvplayer.domain.download.entity.DownloadState as DomainDownloadState

/**
 * The whole row, icon and label together, is the click target, and the current downloadState is
 * handed back so the caller decides what a click means for that state.
 */
@Composable
fun DownloadButton(
    modifier: Modifier = Modifier,
    downloadState: DownloadState,
    iconOnly: Boolean = false,
    windowInfo: WindowInfo,
    onDownloadButtonClicked: (DownloadState) -> Unit
) {
    Row(
        modifier = modifier.clickable { onDownloadButtonClicked(downloadState) },
        horizontalArrangement = Arrangement.spacedBy(spacing_03),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // takeIf yields null for a null state or FAILED, the only states outside
            // isDownloadingOrCompleted, so the Elvis branch draws the plain download icon;
            // otherwise let returns Unit and the Elvis is skipped.
            downloadState.takeIf { it.isDownloadingOrCompleted }?.let {
                // At this point the state is either one of the in-flight states or COMPLETED, so
                // the else branch only ever runs for COMPLETED.
                if (it.isDownloading) {
                    DownloadingIcon(Modifier.align(Alignment.Center), iconOnly)
                } else {
                    CompletedIcon(
                        Modifier
                            .iconOnlySize(iconOnly)
                            .align(Alignment.Center),
                        iconOnlyColour(iconOnly)
                    )
                }
                // Drawn after the inner icon in the same Box, so the ring is layered on top of it;
                // both are centred, and the ring uses the same iconOnlySize as the completed icon
                // so the two line up.
                ProgressCircle(
                    Modifier
                        .iconOnlySize(iconOnly)
                        .align(Alignment.Center),
                    iconOnlyColour(iconOnly),
                    downloadState
                )
            } ?: DrawIcon(
                Modifier
                    .iconOnlySize(iconOnly)
                    .align(Alignment.Center),
                R.drawable.ic_itvx_download,
                if (downloadState.canDownload) iconOnlyColour(iconOnly) else neutral400
            )
        }
        // The label is shown only in the labelled layout and is always tinted brandPrimary or
        // neutral400, never textPrimary.
        if (!iconOnly) {
            DownloadStateText(
                downloadState,
                windowInfo,
                if (downloadState.canDownload) brandPrimary else neutral400
            )
        }
    }
}

@Composable
private fun DownloadStateText(
    downloadState: DownloadState,
    windowInfo: WindowInfo,
    tint: Color,
) {
    // The text comes from getDownloadButtonText, so null and FAILED both read "Download".
    Text(
        modifier = Modifier,
        text = getDownloadButtonText(downloadState),
        color = tint,
        style = textStyleLabelsAndDownloadButtonHero(windowInfo)
    )
}

@Composable
fun CompletedIcon(modifier: Modifier, tint: Color) {
    DrawIcon(
        modifier,
        R.drawable.ic_legacy_download_completed,
        tint
    )
}

/**
 * Sizes itself with spacing_03 or spacing_02 rather than iconOnlySize, so the square sits inside
 * the ring instead of filling it.
 */
@Composable
fun DownloadingIcon(modifier: Modifier, iconOnly: Boolean) {
    val shape = RoundedCornerShape(1.dp)
    val tint = iconOnlyColour(iconOnly)
    val mod =
        if (iconOnly) modifier.size(spacing_03)
        else modifier.size(spacing_02)

    // An empty Surface gives a filled square with 1dp rounded corners in the tint colour.
    Surface(
        modifier = mod,
        shape = shape,
        color = tint
    ) {
    }
}

/**
 * Draws two stacked rings: a faint full track, and on top of it the progress arc.
 */
@Composable
private fun ProgressCircle(modifier: Modifier, tint: Color, state: DownloadState) {
    // On first composition animateFloatAsState starts at whatever target it is given, which is the
    // current downloadProgress, so the ring appears at its current value without animating up from
    // 0; later changes animate.
    val progressState = remember {
        mutableStateOf(0f)
    }
    // Reassigned on every recomposition so the animation target always follows the latest
    // downloadProgress.
    progressState.value = state.downloadProgress
    val animState = animateFloatAsState(
        targetValue = progressState.value,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    )

    val strokeWidth = 1.5.dp
    // The track uses the arc colour at 25% opacity, so it reads as a faint version of the same
    // tint.
    val background = tint.copy(alpha = 0.25f)

    // Faint full ring drawn behind the progress arc
    CircularProgressIndicator(
        progress = 1.0f,
        modifier = modifier,
        color = background,
        strokeWidth = strokeWidth
    )

    // COMPLETED forces a full ring; for example, a COMPLETED state whose downloadProgress is 0.5
    // still shows a closed circle, with no animation.
    CircularProgressIndicator(
        progress = when (state.downloadState) {
            DomainDownloadState.COMPLETED -> 1.0f
            else -> animState.value
        },
        modifier = modifier,
        color = tint,
        strokeWidth = strokeWidth
    )
}

@Composable
private fun DrawIcon(modifier: Modifier, res: Int, tint: Color) {
    Icon(
        painter = painterResource(res),
        contentDescription = "",
        modifier = modifier,
        tint = tint
    )
}

/**
 * The icon-only layout uses textPrimary; the labelled layout uses brandPrimary to match its label.
 */
private fun iconOnlyColour(iconOnly: Boolean): Color =
    if (iconOnly) textPrimary else brandPrimary

/**
 * The icon-only layout gets the larger spacing_06 box, which makes up for the missing label.
 */
private fun Modifier.iconOnlySize(iconOnly: Boolean): Modifier =
    if (iconOnly) size(spacing_06)
    else size(spacing_05)

/**
 * STOPPED, REMOVING and RESTARTING count as downloading here, so they show the square, the ring
 * and the "Downloading" label; COMPLETED and FAILED do not.
 */
val DownloadState.isDownloading
    get() = when (downloadState) {
        DomainDownloadState.QUEUED,
        DomainDownloadState.DOWNLOADING,
        DomainDownloadState.REMOVING,
        DomainDownloadState.RESTARTING,
        DomainDownloadState.STOPPED -> true
        else -> false
    }

/**
 * This is isDownloading plus COMPLETED, and it decides whether the progress ring is drawn at all;
 * keep the two lists in step.
 */
val DownloadState.isDownloadingOrCompleted: Boolean
    get() = when (downloadState) {
        DomainDownloadState.QUEUED,
        DomainDownloadState.DOWNLOADING,
        DomainDownloadState.REMOVING,
        DomainDownloadState.RESTARTING,
        DomainDownloadState.STOPPED,
        DomainDownloadState.COMPLETED -> true
        else -> false
    }

/**
 * The when lists every value of the nullable enum with no else, so adding a domain state stops
 * compilation here until it is given a label.
 */
private fun getDownloadButtonText(downloadState: DownloadState): String {
    return when (downloadState.downloadState) {
        null,
        DomainDownloadState.FAILED -> "Download"
        DomainDownloadState.QUEUED,
        DomainDownloadState.DOWNLOADING,
        DomainDownloadState.REMOVING,
        DomainDownloadState.RESTARTING,
        DomainDownloadState.STOPPED -> "Downloading"
        DomainDownloadState.COMPLETED -> "Downloaded"
    }
}

/**
 * Renders the default null-state button, then every domain state in both layouts, then the null
 * state again with the third DownloadState argument false.
 */
@Preview("PreviewDownloadButton", backgroundColor = 0xFF0000FF)
@Composable
private fun PreviewDownloadButton() {

    Column(
        verticalArrangement = Arrangement.spacedBy(spacing_03),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "NO DOWNLOAD", color = brandPrimary, fontSize = 8.sp)
        // A single Production is built once and shared by every previewed DownloadState.
        val production = Production(
            "productionId",
            "nextProductionId",
            "episodeId",
            "episodeTitle",
            0,
            0,
            "playlistUrl",
            "imageUrl",
            Channel(
                "name",
                Channel.ChannelId.CITV,
                "strapline",
                false,
                "playlistUrl",
                "accessibilityName",
                "primaryLogoUrl",
                "logoUrl",
                "identLogoUrl",
                "backgroundImageUrl",
                "programmesUrl",
                0,
                0,
                null,
                true,
                true,
                Channel.HeaderVersion.V1,
                PlayableItem.Type.VOD,
            ),
            "synopsesShort",
            "synopsisLong",
            "guidance",
            0,
            0,
            emptyList(),
            Programme(
                "programmeId",
                "productionsUrl",
                "title",
                "synopsesShort",
                null,
                0,
                null,
                Tier.Free,
                categories = emptyList(),
            ),
            emptyList(),
            false,
            emptyList(),
            Tier.Free,
            TitleType.Episode,
        )

        DownloadButton(
            modifier = Modifier,
            downloadState = DownloadState(null, 0f, true, production, null),
            windowInfo = com.valbelio.itvplayer.core.ui.common.rememberWindowInfo()
        ) {}

        for (iconOnly in listOf(false, true)) {

            // Each state name is printed above its button so the rendered variants can be told
            // apart.
            for (state in com.valbelio.itvplayer.domain.download.entity.DownloadState.values()) {
                Text(text = state.name, fontSize = 8.sp)

                DownloadButton(
                    modifier = Modifier,
                    downloadState = DownloadState(
                        state,
                        if (state == com.valbelio.itvplayer.domain.download.entity.DownloadState.COMPLETED) 1.0f else 0.5F,
                        true,
                        production,
                        null
                    ),
                    iconOnly = iconOnly,
                    windowInfo = rememberWindowInfo()
                ) {}
            }
        }

        // Same null state as the first button, but with false as the third constructor argument,
        // shown first in the labelled layout and then, below, in the icon-only layout.
        DownloadButton(
            modifier = Modifier,
            downloadState = DownloadState(
                null,
                0f,
                false,
                production,
                null
            ),
            windowInfo = rememberWindowInfo()
        ) {}

        DownloadButton(
            modifier = Modifier,
            downloadState = DownloadState(
                null,
                0f,
                false,
                production,
                null
            ),
            iconOnly = true,
            windowInfo = rememberWindowInfo()
        ) {}

    }
}
