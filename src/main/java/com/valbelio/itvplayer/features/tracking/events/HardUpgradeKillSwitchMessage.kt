package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent when the kill switch for hard membership upgrade is being displayed.
 *
 */
object HardUpgradeKillSwitchMessage : UserJourneyEvent()
