package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

class DownloadUnsupportedEvent : DownloadEvent()
