/*
 * Journey event holding a channel name; as a plain class, it compares by reference.
 */
package com.valbelio.itvplayer.features.tracking.events

class RestartProgrammeButtonClick(val channelName: String) : UserJourneyEvent()
