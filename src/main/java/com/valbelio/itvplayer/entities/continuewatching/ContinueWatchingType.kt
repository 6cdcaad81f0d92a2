/*
 * Content kinds for a continue-watching entry; Unknown is the item's default.
 */
package com.valbelio.itvplayer.entities.continuewatching

enum class ContinueWatchingType {
    Film,
    Episode,
    Special,
    Unknown
}
