/*
 * Draws a tappable download control whose look follows a DownloadState. Every domain state except
 * null and FAILED shows progress: in-progress states draw a small square over a progress ring, and
 * COMPLETED draws a done icon, with the full ring behind it only in compact mode. Null or FAILED
 * shows a download arrow tinted by canDownload. isEnabled picks between a larger icon with no
 * label and a smaller icon with a DownloadStateText label beside it. The two extension predicates
 * at the bottom choose the branch, and every tap hands the current state back to onClick, so the
 * caller chooses the action.
 */
package com.valbelio.itvplayer.core.ui.download

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.neutral400
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.domain.download.entity.DownloadState as DomainDownloadState

/**
 * isCompact picks the icon drawables and decides whether a completed download keeps its ring. Only
 * the download arrow changes its tint with isEnabled.
 */
@Suppress("MagicNumber")
@Composable
fun DownloadButton(
    modifier: Modifier = Modifier,
    state: DownloadState,
    isEnabled: Boolean = false,
    info: WindowInfo,
    isCompact: Boolean = true,
    onClick: (DownloadState) -> Unit
) {
    Row(
        modifier = modifier.clickable {
            // The whole row, label included, is one tap target, and it reports the state from the
            // latest composition.
            onClick(state)
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing_02),
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // The `when` below has no else, so its values are the whole enum. This branch takes
            // every non-null state except FAILED; null and FAILED fall through to the plain
            // download icon.
            if (state.isDownloadingOrCompleted()) {
                // The ring is drawn for every in-progress state. For COMPLETED it is drawn only in
                // compact mode, where ProgressCircle pins it full; a non-compact completed item
                // shows the bare done icon.
                if (isCompact || state.downloadState != DomainDownloadState.COMPLETED) {
                    ProgressCircle(
                        modifier = Modifier
                            .iconSize(isEnabled)
                            .align(Alignment.Center)
                            .clearAndSetSemantics { },
                        color = brandPrimary,
                        state = state
                    )
                }

                // Box draws children in order, so the square lands on top of the ring at its
                // centre. It skips iconSize and keeps its own smaller size.
                if (state.isDownloading()) {
                    DownloadingIcon(
                        modifier = Modifier.align(Alignment.Center),
                        downloading = isEnabled,
                    )
                } else {
                    // Only COMPLETED reaches here. enabled = isCompact selects the legacy
                    // completed drawable in compact mode and the done drawable otherwise.
                    CompletedIcon(
                        modifier = Modifier
                            .iconSize(isEnabled)
                            .align(Alignment.Center),
                        color =
                        if (isCompact) {
                            brandPrimary
                        } else {
                            textPrimary
                        },
                        enabled = isCompact
                    )
                }
            } else {
                // For null or FAILED, the tint is neutral400 when canDownload is false; otherwise
                // it is textPrimary in the large layout and brandPrimary in the small one.
                DrawIcon(
                    modifier = Modifier
                        .iconSize(isEnabled)
                        .align(Alignment.Center),
                    if (isCompact) R.drawable.ic_itvx_download else R.drawable.ic_itvx_download_v2,
                    if (state.canDownload) {
                        if (isEnabled) textPrimary else brandPrimary
                    } else {
                        neutral400
                    },
                    stringResource(id = R.string.talkback_action_download)
                )
            }
        }
        // The label appears only in the small layout, and its colour follows canDownload just like
        // the icon.
        if (!isEnabled) {
            DownloadStateText(
                state = state,
                info,
                if (state.canDownload) brandPrimary else neutral400,
            )
        }
    }
}

/**
 * A filled brandPrimary square with slightly rounded corners, spacing_03 across when downloading
 * is true and spacing_02 otherwise. It carries the talkback description because the ring behind it
 * has its semantics cleared.
 */
@Composable
fun DownloadingIcon(
    modifier: Modifier,
    downloading: Boolean
) {
    // Read here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda.
    val downloadingDescription = stringResource(id = R.string.talkback_action_downloading)
    Surface(
        modifier =
            modifier.run {
                size(
                    if (downloading) spacing_03 else spacing_02,
                )
            }.semantics {
                contentDescription = downloadingDescription
            },
        shape = RoundedCornerShape(1f.dp),
        color = brandPrimary,
    ) {}
}

@Composable
fun CompletedIcon(
    modifier: Modifier,
    color: Color,
    enabled: Boolean = true,
) {
    // Gives talkback the downloaded description for both drawables.
    DrawIcon(
        modifier = modifier,
        drawableRes = if (enabled) R.drawable.ic_legacy_download_completed else R.drawable.ic_itvx_done,
        tint = color,
        contentDescription = stringResource(id = R.string.talkback_action_downloaded)
    )
}

/**
 * Animates a circular progress indicator to represent download progress based on provided
 * [DownloadState].
 *
 * @param modifier The modifier to be applied to the CircularProgressIndicator.
 * @param color The color of the progress indicator.
 * @param state The [DownloadState] that has a download progress value within it.
 */
@Composable
fun ProgressCircle(
    modifier: Modifier,
    color: Color,
    state: DownloadState,
) {
    // Each composition copies the latest progress in, and animateFloatAsState eases from its
    // current value toward it, e.g. from 0.2 to 0.6 over the standard progress spec instead of
    // jumping.
    val progressState = remember { mutableFloatStateOf(0f) }
    progressState.floatValue = state.downloadProgress
    val progress = animateFloatAsState(
        targetValue = progressState.floatValue,
        ProgressIndicatorDefaults.ProgressAnimationSpec
    )
    // A full ring at a quarter alpha is drawn first as the track; the coloured arc drawn over it
    // leaves the unfinished part faint.
    val backgroundTrackColor = color.copy(alpha = 0.25f)

    CircularProgressIndicator(
        progress = 1f,
        modifier = modifier,
        color = backgroundTrackColor,
        strokeWidth = 1.5f.dp,
    )

    // COMPLETED pins the arc at 1f and bypasses the animation, so a finished item shows a full
    // ring even when downloadProgress is below 1.
    CircularProgressIndicator(
        progress = if (state.downloadState == DomainDownloadState.COMPLETED) 1f else progress.value,
        modifier = modifier,
        color = color,
        strokeWidth = 1.5f.dp,
    )
}

@Composable
fun DrawIcon(
    modifier: Modifier,
    @DrawableRes drawableRes: Int,
    tint: Color,
    contentDescription: String
) {
    Icon(
        painter = painterResource(id = drawableRes),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}

/**
 * Ring, completed icon and download arrow share this size so they overlap exactly: spacing_06 when
 * isEnabled is true, spacing_05 otherwise.
 */
private fun Modifier.iconSize(isEnabled: Boolean) = then(if (isEnabled) size(spacing_06) else size(spacing_05))
/**
 * Helper function to display the text descriptor of the current [DownloadState].
 *
 * @param state [DownloadState]
 * @param info used for resizing dependent on information about the screen.
 * @param color the color of the text.
 */
@Composable
fun DownloadStateText(
    state: DownloadState,
    info: WindowInfo,
    color: Color
) {
    // Landscape sizes body3 from screenWidthInfo, while portrait uses the fixed body2.
    val style = if (info.isLandscape) {
        MaterialTheme.typography.body3(info.screenWidthInfo)
    } else {
        MaterialTheme.typography.body2
    }
    // Cleared from semantics; the icons carry the spoken description instead.
    Text(
        text = when (state.downloadState) {
            // Null and FAILED both offer a fresh download.
            null, DomainDownloadState.FAILED -> "Download"
            // Every in-progress state, REMOVING and STOPPED included, reads as Downloading,
            // matching isDownloading.
            DomainDownloadState.QUEUED,
            DomainDownloadState.DOWNLOADING,
            DomainDownloadState.REMOVING,
            DomainDownloadState.RESTARTING,
            DomainDownloadState.STOPPED -> "Downloading"
            DomainDownloadState.COMPLETED -> "Downloaded"
        },
        modifier = Modifier.clearAndSetSemantics { },
        color = color,
        style = style
    )
}

/**
 * True for every domain state except null and FAILED; it equals isDownloading plus COMPLETED.
 */
fun DownloadState.isDownloadingOrCompleted(): Boolean {
    return downloadState == DomainDownloadState.QUEUED ||
        downloadState == DomainDownloadState.DOWNLOADING ||
        downloadState == DomainDownloadState.REMOVING ||
        downloadState == DomainDownloadState.RESTARTING ||
        downloadState == DomainDownloadState.STOPPED ||
        downloadState == DomainDownloadState.COMPLETED
}

/**
 * Selects the square-over-ring view. COMPLETED is left out so it gets the done icon.
 */
fun DownloadState.isDownloading(): Boolean {
    return downloadState == DomainDownloadState.QUEUED ||
        downloadState == DomainDownloadState.DOWNLOADING ||
        downloadState == DomainDownloadState.REMOVING ||
        downloadState == DomainDownloadState.RESTARTING ||
        downloadState == DomainDownloadState.STOPPED
}
