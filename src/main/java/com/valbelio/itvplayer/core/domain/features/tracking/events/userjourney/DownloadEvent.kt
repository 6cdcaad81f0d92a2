package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/** The user-journey events of the offline downloads. */
sealed class DownloadEvent : UserJourneyEvent()
