package com.valbelio.itvplayer.core.model.feed

/**
 * StartAgainData holds this as nullable, where null means neither kind was set.
 */
enum class StartAgainType { INTERNAL, EXTERNAL }
