package com.valbelio.itvplayer.features.tracking.events

/**
 * This event should be used when [AppUpdateKillSwitch] dismiss application button is clicked.
 */
object DismissKillSwitchClick : UserJourneyEvent()
