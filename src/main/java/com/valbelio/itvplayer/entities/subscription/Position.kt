/*
 * Enum with two constants, TOP and BOTTOM, naming a vertical position.
 */
package com.valbelio.itvplayer.entities.subscription

enum class Position {
    TOP,
    BOTTOM
}
