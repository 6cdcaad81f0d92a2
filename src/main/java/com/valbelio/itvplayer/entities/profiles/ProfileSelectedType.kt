/*
 * Kind of the selected profile; unlike ProfileType, it lacks a MAIN value.
 */
package com.valbelio.itvplayer.entities.profiles

enum class ProfileSelectedType {
    ADULT,
    CHILD,
    NO_PROFILE_SELECTED
}
