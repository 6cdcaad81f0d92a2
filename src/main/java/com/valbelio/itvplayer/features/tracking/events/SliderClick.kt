/*
 * User-journey event with a title and an optional list click that is null by default.
 */
package com.valbelio.itvplayer.features.tracking.events

class SliderClick(
    val title: String,
    val listClickEvent: ListItemClickEvent? = null
): UserJourneyEvent()
