/*
 * Journey event naming a module string; data class equality compares that string.
 */
package com.valbelio.itvplayer.features.tracking.events

data class OnwardJourneyClicked(val module: String) : UserJourneyEvent()
