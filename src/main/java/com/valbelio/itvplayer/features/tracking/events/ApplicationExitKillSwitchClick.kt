package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when [AppUpdateKillSwitch] exit application button is clicked */
object ApplicationExitKillSwitchClick : UserJourneyEvent()
