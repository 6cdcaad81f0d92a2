package com.valbelio.itvplayer.subscription

/**
 * Only two values, so a when over them needs no else branch.
 */
internal enum class ScreenState {
    IDLE,
    LOADING
}
