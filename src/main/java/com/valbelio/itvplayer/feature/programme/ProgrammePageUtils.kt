/*
 * Builds UI state for a programme page title from its domain entity: download state for the
 * download button and the sign-language version state.
 */
package com.valbelio.itvplayer.feature.programme

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageTitleDomainEntity
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState
import com.valbelio.itvplayer.feature.programme.entity.TitleBslState

/**
 * Returns null when the title has no production. With no download entity, the state is null and
 * the progress is 0f, while canDownload still comes from the production.
 */
fun ProgrammePageTitleDomainEntity.createDownloadState(): DownloadState? {
    return production?.let {
        DownloadState(
            downloadState = downloadDomainEntity?.downloadState,
            downloadProgress = downloadDomainEntity?.downloadProgress ?: 0f,
            canDownload = it.canDownload,
            legacyProduction = it,
            legacyOfflineProductionItem = downloadDomainEntity?.legacyOfflineProductionItem,
        )
    }
}

/**
 * The checks run in order, so a BSL playlist URL wins even when the title is also visually signed:
 * a URL plus isVisuallySigned gives SIGNED_VERSION_AVAILABLE.
 */
fun ProgrammePageTitleDomainEntity.getBslState(): TitleBslState {
    return when {
        bslPlaylistUrl != null -> TitleBslState.SIGNED_VERSION_AVAILABLE
        isVisuallySigned -> TitleBslState.BASE_VERSION_SIGNED
        else -> TitleBslState.NO_SIGNED_CONTENT
    }
}
