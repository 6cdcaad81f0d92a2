package com.valbelio.itvplayer.core.model.munin

/**
 * LANDSCAPE is the default Collection.imageAspectRatio; keep the names stable.
 */
enum class ImageAspectRatio {
    LANDSCAPE,
    PORTRAIT
}
