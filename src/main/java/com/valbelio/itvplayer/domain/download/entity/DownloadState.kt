/*
 * Possible states of a download, including failure, removal and restart.
 */
package com.valbelio.itvplayer.domain.download.entity

enum class DownloadState {
    QUEUED, STOPPED, DOWNLOADING, COMPLETED, FAILED, REMOVING, RESTARTING;
}
