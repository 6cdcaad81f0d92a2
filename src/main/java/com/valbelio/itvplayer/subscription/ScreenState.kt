/*
 * Two states a screen can be in: idle or loading.
 */
package com.valbelio.itvplayer.subscription

enum class ScreenState {
    IDLE,
    LOADING
}
