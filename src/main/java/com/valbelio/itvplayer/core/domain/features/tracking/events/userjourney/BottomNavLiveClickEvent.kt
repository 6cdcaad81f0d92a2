/*
 * A BottomNavBarClickEvent carrying a single non-null button name string for tracking.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class BottomNavLiveClickEvent(
    val buttonName: String,
) : BottomNavBarClickEvent()
