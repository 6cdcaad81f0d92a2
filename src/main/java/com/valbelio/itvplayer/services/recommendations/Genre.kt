package com.valbelio.itvplayer.services.recommendations

/** A genre as the recommendations service names it: its id and display name. */
data class Genre(
    val id: String,
    val name: String,
)
