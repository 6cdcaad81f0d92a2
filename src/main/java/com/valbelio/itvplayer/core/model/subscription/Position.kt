/*
 * A vertical placement with just two values, TOP and BOTTOM.
 */
package com.valbelio.itvplayer.core.model.subscription

enum class Position {
    TOP,
    BOTTOM
}
