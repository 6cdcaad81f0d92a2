package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/** The navigation control a [NavigationClickEvent] records. */
enum class Navigation {
    BACK,
    CLOSE
}
