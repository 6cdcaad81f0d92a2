package com.valbelio.itvplayer.core.model.newandnext

/**
 * A call to action on an upcoming (new and next) item; its name is reported as the GA button name.
 */
enum class UpcomingEventCta {
    MORE_INFO
}
