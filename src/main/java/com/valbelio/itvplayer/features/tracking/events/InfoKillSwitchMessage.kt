package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent when the kill switch for the temporary info page is being displayed.
 *
 */
object InfoKillSwitchMessage : UserJourneyEvent()
