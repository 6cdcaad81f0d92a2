/*
 * A BottomNavBarClickEvent; as a data class, equality and hashing use buttonName only.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class BottomNavUpcomingClickEvent(
    val buttonName: String,
) : BottomNavBarClickEvent()
