package com.valbelio.itvplayer.ui.library.views

/**
 * This defines the state of visibility of a view.
 */
enum class Visibility { VISIBLE, INVISIBLE, GONE }
