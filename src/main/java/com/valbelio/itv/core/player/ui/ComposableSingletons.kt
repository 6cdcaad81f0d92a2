/*
 * Holds one untracked composable lambda with a fixed integer key and a ZoomIndicatorOverlayContent
 * block, and exposes it to callers as a typed three-argument function.
 */
package com.valbelio.itv.core.player.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import kotlin.Unit

import unnamed.ZoomIndicatorOverlayContent

internal val zoomablePlayerLambda: ComposableLambda = composableLambdaInstance(
  key = -1246905864,
  tracked = false,
  block = ZoomIndicatorOverlayContent()
)

/**
 * The unchecked cast assumes that block takes an AnimatedVisibilityScope, a Composer and an Int.
 */
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal fun `getLambda$_1246905864`(): Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
  zoomablePlayerLambda as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
