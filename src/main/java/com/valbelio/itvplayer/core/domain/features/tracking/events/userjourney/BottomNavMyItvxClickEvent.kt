/*
 * A BottomNavBarClickEvent whose only payload is the non-null buttonName passed in.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class BottomNavMyItvxClickEvent(
    val buttonName: String,
) : BottomNavBarClickEvent()
