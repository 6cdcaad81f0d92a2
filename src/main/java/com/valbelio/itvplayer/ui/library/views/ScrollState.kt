package com.valbelio.itvplayer.ui.library.views

/**
 * This defines a scroll state.
 */
enum class ScrollState { IDLE, DRAGGING, SETTLING }
