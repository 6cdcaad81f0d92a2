package com.valbelio.itvplayer.core.model.profiles

/**
 * The kind of a subscriber profile; a request with no profile carries null instead.
 */
enum class ProfileType {
    MAIN,
    ADULT,
    CHILD
}
