package com.valbelio.itvplayer.feature.programme.creator

/** The kind of programme a page shows, as `ProgrammeScreenDataCreator` works it out. */
enum class ProgrammeType {
    SERIES,
    COMPLETE_SERIES,
    LONG_RUNNING,
    SPORT,
    FILM_ELSE_SPECIAL,
}
