package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/** A download event sent to the playback event service, for the content [contentId]. */
sealed class PesDownloadEvent(val contentId: String) : DownloadEvent()
