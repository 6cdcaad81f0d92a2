package com.valbelio.itvplayer.features.tracking.events

/**
 * This event should be used when [AppUpdateKillSwitch] update application button is clicked
 */
object ApplicationUpdateKillSwitchClick : UserJourneyEvent()
