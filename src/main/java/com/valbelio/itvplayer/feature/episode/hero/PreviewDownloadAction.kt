/*
 * A (DownloadState) -> Unit object whose invoke ignores the given state.
 */
package com.valbelio.itvplayer.feature.episode.hero

import com.valbelio.itvplayer.feature.episode.entity.DownloadState

object PreviewDownloadAction : (DownloadState) -> Unit {
    override fun invoke(downloadState: DownloadState) {
    }
}
