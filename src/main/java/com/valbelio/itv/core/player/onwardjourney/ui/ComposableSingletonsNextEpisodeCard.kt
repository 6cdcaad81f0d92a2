/*
 * Builds two composable lambdas once, on first access to the object, and hands each out through a
 * getter typed as a function of Composer and Int, so every caller shares the same instance.
 */
package com.valbelio.itv.core.player.onwardjourney.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableFactory
import unnamed.ComposeScreenLambda

// Shared composable lambda instances for the next episode card.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$NextEpisodeCardKt` {

    /**
     * JvmField exposes this as a plain static field with no accessor; the first argument is the
     * key that identifies the lambda's group.
     */
    @field:kotlin.jvm.JvmField
    val nextEpisodeCardLambdaFirst: ComposableLambda = composableLambdaInstance(64203712,
        false, ComposableFactory(2))

    @field:kotlin.jvm.JvmField
    val nextEpisodeCardLambdaSecond: ComposableLambda = composableLambdaInstance(864771716,
        false, ComposeScreenLambda(2))

    fun `getLambda$64203712$player_ui_release`(): Function2<Composer, Int, Unit> =
        nextEpisodeCardLambdaFirst as Function2<Composer, Int, Unit>

    fun `getLambda$864771716$player_ui_release`(): Function2<Composer, Int, Unit> =
        nextEpisodeCardLambdaSecond as Function2<Composer, Int, Unit>
}
