package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * The splash screen's user message (kill switch) dialog: which message was shown, and what the user
 * chose on it.
 */
sealed class KillSwitchUserJourneyEvent : UserJourneyEvent()

object HardUpgradeKillSwitchMessage : KillSwitchUserJourneyEvent()
object SoftUpgradeKillSwitchMessage : KillSwitchUserJourneyEvent()
object UnsupportedDeviceKillSwitchMessage : KillSwitchUserJourneyEvent()
object InfoKillSwitchMessage : KillSwitchUserJourneyEvent()
object NoKillSwitchMessageDisplayed : KillSwitchUserJourneyEvent()

object ApplicationUpdateKillSwitchClick : KillSwitchUserJourneyEvent()
object ApplicationExitKillSwitchClick : KillSwitchUserJourneyEvent()
object DismissKillSwitchClick : KillSwitchUserJourneyEvent()
