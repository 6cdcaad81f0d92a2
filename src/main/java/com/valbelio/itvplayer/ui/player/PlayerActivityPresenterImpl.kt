/*
 * Holds two durations in milliseconds, ten minutes and ninety seconds, for the player's refresh
 * timing.
 */
package com.valbelio.itvplayer.ui.player

import java.util.concurrent.TimeUnit

val RETRY_REFRESH_TIME = TimeUnit.SECONDS.toMillis(10 * 60L) // 10 mins

val REFRESH_DELAY = TimeUnit.SECONDS.toMillis(90)
