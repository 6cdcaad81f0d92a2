package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/** Where on the screen the navigation control of a [NavigationClickEvent] sits. */
enum class NavigationPosition {
    TOP
}
