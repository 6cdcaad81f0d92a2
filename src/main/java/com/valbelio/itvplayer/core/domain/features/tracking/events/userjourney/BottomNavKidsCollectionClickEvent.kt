package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * The kids collection tab carries no button name.
 */
data object BottomNavKidsCollectionClickEvent : BottomNavBarClickEvent()
