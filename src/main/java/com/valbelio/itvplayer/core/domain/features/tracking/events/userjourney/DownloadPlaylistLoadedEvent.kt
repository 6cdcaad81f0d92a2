package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.content.Playlist
import com.valbelio.itvplayer.core.model.feed.Production

/** The playlist of the production to download has loaded. */
class DownloadPlaylistLoadedEvent(
    val playlist: Playlist,
    val production: Production
) : PesDownloadEvent(production.productionId)
