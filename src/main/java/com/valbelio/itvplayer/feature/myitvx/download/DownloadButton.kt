package com.valbelio.itvplayer.feature.myitvx.download

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.domain.download.entity.DownloadState as EntityDownloadState
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.neutral400
import com.valbelio.itvplayer.feature.myitvx.R

@Composable
fun DownloadButton(
    modifier: Modifier = Modifier,
    downloadState: DownloadState,
    shouldDeleteLegacyDownload: Boolean,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // A null or FAILED state lands here, so the download icon is shown; canDownload only greys
        // it and never hides it.
        if (!downloadState.isDownloadingOrCompleted()) {
            DrawIcon(
                modifier = Modifier
                    .size(25.dp)
                    .align(Alignment.Center),
                drawable = R.drawable.ic_itvx_download,
                color = if (downloadState.canDownload) {
                    textPrimary
                } else {
                    neutral400
                },
                contentDescription = "Download button"
            )
        } else {
            when {
                // Checked before the else branch because the outer test lets only downloading or
                // COMPLETED states through, so the else branch means COMPLETED.
                downloadState.isDownloading() -> DownloadingIcon(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(7.dp)
                )

                else -> CompletedIcon(
                    modifier = Modifier
                        .align(Alignment.Center),
                    tint = if (shouldDeleteLegacyDownload) {
                        brandPrimary
                    } else {
                        textPrimary
                    },
                    shouldDeleteLegacyDownload = shouldDeleteLegacyDownload
                )
            }
            // A completed legacy download also gets the ring, drawn full and thin because
            // ProgressCircle treats COMPLETED as finished.
            if (shouldDeleteLegacyDownload || downloadState.isDownloading()) {
                ProgressCircle(
                    modifier = Modifier
                        .size(25.dp)
                        .align(Alignment.Center)
                        .semantics { contentDescription = "progressCircle" },
                    color = brandPrimary,
                    downloadState = downloadState
                )
            }
        }
    }
}

@Composable
private fun DrawIcon(
    modifier: Modifier,
    drawable: Int,
    color: Color,
    contentDescription: String
) {
    Icon(
        modifier = modifier,
        painter = painterResource(drawable),
        contentDescription = contentDescription,
        tint = color
    )
}

@Composable
fun CompletedIcon(
    modifier: Modifier,
    tint: Color,
    shouldDeleteLegacyDownload: Boolean
) {
    DrawIcon(
        modifier = modifier.size(32.dp),
        drawable = if (shouldDeleteLegacyDownload) {
            R.drawable.ic_legacy_download_completed
        } else {
            R.drawable.ic_icons_delete
        },
        color = tint,
        contentDescription = "Remove button"
    )
}

@Composable
private fun ProgressCircle(
    modifier: Modifier,
    color: Color,
    downloadState: DownloadState,
) {
    var progress by remember { mutableFloatStateOf(0f) }

    // This is reassigned on every recomposition from the fraction in 0..1, and the animation then
    // eases toward it; for example, 0.4 draws a 40% arc.
    progress = downloadState.downloadProgress
    val isCompleted = downloadState.downloadState == EntityDownloadState.COMPLETED
    val animateProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    )

    // This full ring at 25% alpha is the track; it must come before the arc below so that the arc
    // draws on top.
    CircularProgressIndicator(
        progress = 1.0f,
        modifier = modifier,
        color = textPrimary.copy(alpha = 0.25f),
        strokeWidth = if (isCompleted) 1.5.dp else 3.dp
    )
    CircularProgressIndicator(
        progress = if (isCompleted) 1.0f else animateProgress,
        modifier = modifier,
        color = color,
        strokeWidth = if (isCompleted) 1.5.dp else 3.dp
    )
}

@Composable
fun DownloadingIcon(
    modifier: Modifier,
) {
    Surface(
        modifier = modifier.semantics { contentDescription = "stopDownloadButton" },
        shape = RoundedCornerShape(1.dp),
        color = brandPrimary
    ) {}
}

/**
 * Extension function to check if the [DownloadState] is in a completed state, which means the
 * download was successful.
 *
 * @receiver The [DownloadState] instance on which this function is called.
 * @return a Boolean value indicating whether the download is complete or not.
 */
fun DownloadState.isCompleted(): Boolean =
    downloadState == EntityDownloadState.COMPLETED

/**
 * Extension function to check if the [DownloadState] is in a downloading state, which means the
 * download is still in progress.
 *
 * @receiver The [DownloadState] instance on which this function is called.
 * @return a Boolean value indicating whether the download is in progress or not.
 */
fun DownloadState.isDownloading(): Boolean =
    when (downloadState) {
        // STOPPED and REMOVING count as downloading here, so those states still show the stop
        // square and the progress ring rather than the completed icon.
        EntityDownloadState.QUEUED,
        EntityDownloadState.DOWNLOADING,
        EntityDownloadState.REMOVING,
        EntityDownloadState.RESTARTING,
        EntityDownloadState.STOPPED,
        -> true

        else -> false
    }

/**
 * Extension function to check if the [DownloadState] is either in a downloading state or in a
 * completed state.
 *
 * @receiver The [DownloadState] instance on which this function is called.
 * @return a Boolean value indicating whether the download is in progress or complete.
 */
fun DownloadState.isDownloadingOrCompleted(): Boolean =
    when (downloadState) {
        // This list must stay the isDownloading() states plus COMPLETED; if a state is dropped
        // here, DownloadButton shows the download icon for it even though isDownloading() is true.
        EntityDownloadState.QUEUED,
        EntityDownloadState.DOWNLOADING,
        EntityDownloadState.REMOVING,
        EntityDownloadState.RESTARTING,
        EntityDownloadState.STOPPED,
        EntityDownloadState.COMPLETED,
        -> true

        else -> false
    }

/**
 * Tells if a programme download attempt has encountered an issue and cannot be downloaded.
 */
fun DownloadState.isFailed(): Boolean =
    downloadState == EntityDownloadState.FAILED
