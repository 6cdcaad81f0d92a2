/*
 * Categories a title can take, with Unknown alongside the three concrete kinds.
 */
package com.valbelio.itvplayer.entities.feed

enum class TitleType {
    Special,
    Film,
    Episode,
    Unknown
}
