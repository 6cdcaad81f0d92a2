/*
 * Enumerates sides where a navigation bar may sit, or NONE.
 */
package com.valbelio.itvplayer.ui.library.extensions

enum class NavBarPositionOnDisplay {
    LEFT, RIGHT, BOTTOM, NONE
}
