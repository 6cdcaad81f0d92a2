/*
 * UserJourneyEvent singleton without fields, so every occurrence is the same shared instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object UnsupportedDeviceKillSwitchMessage : UserJourneyEvent()
