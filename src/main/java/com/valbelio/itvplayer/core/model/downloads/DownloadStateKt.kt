/*
 * Sorts download states into three predicates; each of the seven states satisfies exactly one, and
 * stopped or removing downloads count as completed.
 */
@file:JvmName("DownloadStateKt")

package com.valbelio.itvplayer.core.model.downloads

fun DownloadState.isCompleted(): Boolean =
    when (this) {
        DownloadState.STATE_COMPLETED, DownloadState.STATE_STOPPED, DownloadState.STATE_REMOVING -> true
        else -> false
    }

fun DownloadState.isFailed(): Boolean =
    when (this) {
        DownloadState.STATE_FAILED -> true
        else -> false
    }

fun DownloadState.isInProgress(): Boolean =
    when (this) {
        // Queued downloads count as in progress even before any bytes arrive.
        DownloadState.STATE_DOWNLOADING, DownloadState.STATE_RESTARTING, DownloadState.STATE_QUEUED -> true
        else -> false
    }
