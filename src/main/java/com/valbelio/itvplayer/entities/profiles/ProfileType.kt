/*
 * Three profile kinds, each matching a Profile subclass in the types package.
 */
package com.valbelio.itvplayer.entities.profiles

enum class ProfileType {
    MAIN,
    ADULT,
    CHILD
}
