/*
 * Three visibility states, named like Android View's visibility constants.
 */
package com.valbelio.itvplayer.ui.library.commonviews

enum class Visibility {
    VISIBLE,
    INVISIBLE,
    GONE
}
