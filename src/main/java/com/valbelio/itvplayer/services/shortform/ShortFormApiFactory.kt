package com.valbelio.itvplayer.services.shortform

/**
 * Builds the [ShortFormApi].
 */
interface ShortFormApiFactory {
    fun create(): ShortFormApi
}
