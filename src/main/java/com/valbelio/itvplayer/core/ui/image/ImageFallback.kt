/*
 * Two fallback options, each holding a lowercase string in value.
 */
package com.valbelio.itvplayer.core.ui.image

enum class ImageFallback(val value: String) {
    Standard("standard"),
    None("none")
}
