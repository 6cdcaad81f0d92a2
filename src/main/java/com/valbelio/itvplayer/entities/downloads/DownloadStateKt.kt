/*
 * Sorts download states into three groups: in progress, completed and failed. Each of the seven
 * states falls into exactly one group.
 */
@file:JvmName("DownloadStateKt")

package com.valbelio.itvplayer.entities.downloads

import com.valbelio.itvplayer.entities.downloads.DownloadState.STATE_COMPLETED
import com.valbelio.itvplayer.entities.downloads.DownloadState.STATE_DOWNLOADING
import com.valbelio.itvplayer.entities.downloads.DownloadState.STATE_FAILED
import com.valbelio.itvplayer.entities.downloads.DownloadState.STATE_QUEUED
import com.valbelio.itvplayer.entities.downloads.DownloadState.STATE_REMOVING
import com.valbelio.itvplayer.entities.downloads.DownloadState.STATE_RESTARTING
import com.valbelio.itvplayer.entities.downloads.DownloadState.STATE_STOPPED

/**
 * Each call builds a fresh list and checks whether it contains this state.
 */
fun DownloadState.isInProgress() = listOf(STATE_QUEUED, STATE_DOWNLOADING, STATE_RESTARTING).contains(this)

/**
 * STATE_STOPPED and STATE_REMOVING count as completed here, so for them isCompleted is true and
 * isInProgress is false.
 */
fun DownloadState.isCompleted() = listOf(STATE_STOPPED, STATE_COMPLETED, STATE_REMOVING).contains(this)

fun DownloadState.isFailed() = this == STATE_FAILED
