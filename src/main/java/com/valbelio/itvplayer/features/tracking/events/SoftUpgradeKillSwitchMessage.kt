/*
 * Singleton user-journey event with no fields, shared across every send.
 */
package com.valbelio.itvplayer.features.tracking.events

object SoftUpgradeKillSwitchMessage : UserJourneyEvent()
