/*
 * Names the three placeholder kinds a caller can choose from.
 */
package com.valbelio.itvplayer.ui.atom

enum class PlaceHolderType {
    Empty, Landscape, Portrait
}
