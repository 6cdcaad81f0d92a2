package com.valbelio.itv.core.player.controls.ui

import androidx.compose.ui.unit.dp

/** Touch sizes of the player's round icon buttons (cast, subtitles, audio description, picture in picture...). */
val GENERIC_PLAYER_BUTTON_SIZE_SMALL = 40.dp
val GENERIC_PLAYER_BUTTON_SIZE_LARGE = 48.dp

/** Sizes of the play/pause button: the mini controller, the cast screen, the full player. */
val PLAY_PAUSE_BUTTON_SIZE_SMALL = 48.dp
val PLAY_PAUSE_BUTTON_SIZE_MEDIUM = 64.dp
val PLAY_PAUSE_BUTTON_SIZE_LARGE = 80.dp
