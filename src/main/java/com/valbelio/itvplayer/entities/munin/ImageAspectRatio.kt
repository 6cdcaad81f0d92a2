/*
 * Image orientation choice for a collection: landscape or portrait.
 */
package com.valbelio.itvplayer.entities.munin

enum class ImageAspectRatio {
    LANDSCAPE,
    PORTRAIT
}
