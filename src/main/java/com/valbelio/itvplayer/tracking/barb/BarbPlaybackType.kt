/*
 * Three playback kinds; Download also switches tracking to offline mode.
 */
package com.valbelio.itvplayer.tracking.barb

sealed class BarbPlaybackType {
    data object Simulcast : BarbPlaybackType()
    data object OnDemand : BarbPlaybackType()
    data object Download : BarbPlaybackType()
}
