package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent when the student verification dialog is loaded for a hard membership
 * user, give them one last opportunity before displaying the paywall to verify their
 * student membership.
 *
 */
object HardEmailVerificationDialogLoad : UserJourneyEvent()
