package com.valbelio.itvplayer.core.model.profiles

/**
 * Includes MAIN, which ProfileSelectedType lacks. The "nothing selected" state exists only in
 * ProfileSelectedType.
 */
enum class ProfileType {
    MAIN,
    ADULT,
    CHILD
}
