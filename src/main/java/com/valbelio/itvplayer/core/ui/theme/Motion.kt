package com.valbelio.itvplayer.core.ui.theme

import androidx.compose.animation.core.CubicBezierEasing

/**
 * Animation durations in milliseconds, shortest first.
 */
const val duration1 = 150
const val duration2 = 300
const val duration3 = 500
const val duration5 = 1000

/** Standard easing: quick start, gentle stop. */
val easing1 = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

/** Decelerating easing for elements that enter or leave. */
val easing2 = CubicBezierEasing(0f, 0f, 0.2f, 1f)
