/*
 * A BottomNavBarClickEvent; two instances are equal whenever their buttonName strings match.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class BottomNavHomeClickEvent(
    val buttonName: String,
) : BottomNavBarClickEvent()
