/*
 * The only data this click carries is the channel name as text.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

class RestartProgrammeButtonClick(val channelName: String) : UserJourneyEvent()
