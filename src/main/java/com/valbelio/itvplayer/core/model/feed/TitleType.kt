package com.valbelio.itvplayer.core.model.feed

/**
 * What kind of title a production belongs to.
 */
enum class TitleType {
    Special,
    Film,
    Episode,
    Series,
    Unknown
}
