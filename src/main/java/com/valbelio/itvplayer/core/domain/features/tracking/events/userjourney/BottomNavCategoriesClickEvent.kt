/*
 * A BottomNavBarClickEvent holding one button name, compared by value as a data class.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class BottomNavCategoriesClickEvent(
    val buttonName: String,
) : BottomNavBarClickEvent()
