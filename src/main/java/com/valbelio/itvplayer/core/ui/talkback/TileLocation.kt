package com.valbelio.itvplayer.core.ui.talkback

/** Where a tile is shown, when its talkback text depends on it. */
enum class TileLocation { SEARCH_MOST_POPULAR }
