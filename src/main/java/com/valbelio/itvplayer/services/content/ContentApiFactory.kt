package com.valbelio.itvplayer.services.content

/** Builds the [ContentApi]. */
interface ContentApiFactory {
    fun create(): ContentApi
}
