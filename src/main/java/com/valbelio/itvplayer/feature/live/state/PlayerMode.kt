package com.valbelio.itvplayer.feature.live.state

/** How the live player is shown: the small preview on the live tab, or full screen. */
enum class PlayerMode { Preview, Fullscreen }
