package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * Events of the Evrato match centre (toolbar, tabs, widgets, SDK loading). Sealed, so the
 * trackers' mappers cover every case.
 */
sealed class EvratoMatchCentreUserJourneyEvent : UserJourneyEvent()
