/*
 * Keeps three composable lambdas as shared instances built on first access. Two are returned as
 * functions of Composer and Int. The animated one is returned as a function that takes an
 * AnimatedVisibilityScope first, matching the content slot of AnimatedVisibility. Each getter name
 * carries its key, with an underscore in place of a minus sign.
 */
package com.valbelio.itv.core.player.onwardjourney.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.OverlayAnimatedContentLambda
import unnamed.OverlayContentLambda
import unnamed.PreviewLambdas

// Shared composable lambda instances for the onward journey overlay.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$OnwardJourneyOverlayKt` {

    @field:kotlin.jvm.JvmField
    val overlayLambdaFirst: ComposableLambda = composableLambdaInstance(944739075,
        false, PreviewLambdas(1))

    @field:kotlin.jvm.JvmField
    val overlayAnimatedLambda: ComposableLambda = composableLambdaInstance(-2095988510,
        false, OverlayAnimatedContentLambda())

    /**
     * The false flag creates the instance untracked, so changing its block would not invalidate
     * the scopes that called it.
     */
    @field:kotlin.jvm.JvmField
    val overlayLambdaSecond: ComposableLambda = composableLambdaInstance(-7456577,
        false, OverlayContentLambda())

    fun `getLambda$_2095988510$player_ui_release`(): Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        overlayAnimatedLambda as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    fun `getLambda$_7456577$player_ui_release`(): Function2<Composer, Int, Unit> =
        overlayLambdaSecond as Function2<Composer, Int, Unit>

    fun `getLambda$944739075$player_ui_release`(): Function2<Composer, Int, Unit> =
        overlayLambdaFirst as Function2<Composer, Int, Unit>
}
