package com.valbelio.itvplayer.feature.newandnext

/** What a tile's trailer button offers: pause while playing, play while paused, replay at the end. */
enum class PlayButtonState { PAUSE, PLAY, REPLAY }

/** How a trailer was started or stopped, as the tile reports it. */
enum class PlayButtonStateForTracking { PLAY, AUTOPLAY, PAUSE, REPLAY }
