package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

class DownloadEndEvent(
    contentId: String,
    val timeTaken: Long,
    val sizeKilobytes: Long
) : PesDownloadEvent(contentId)
