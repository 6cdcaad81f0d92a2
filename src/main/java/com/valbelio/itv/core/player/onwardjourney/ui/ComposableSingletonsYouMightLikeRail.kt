/*
 * Builds two composable lambdas once and hands them out through getters cast to functions of
 * Composer and Int, so callers reuse one instance rather than creating a lambda for each
 * composition.
 */
package com.valbelio.itv.core.player.onwardjourney.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableSingletonLambda5
import unnamed.ExpandedChannelContentLambda

// Shared composable lambda instances for the "you might like" rail.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$YouMightLikeRailKt` {

    /**
     * The key is negative, so the matching getter name uses an underscore where the minus sign
     * would be.
     */
    @field:kotlin.jvm.JvmField
    val youMightLikeRailLambdaFirst: ComposableLambda = composableLambdaInstance(-115533174,
        false, ExpandedChannelContentLambda(2))

    @field:kotlin.jvm.JvmField
    val youMightLikeRailLambdaSecond: ComposableLambda = composableLambdaInstance(1026607174,
        false, ComposableSingletonLambda5(1))

    fun `getLambda$_115533174$player_ui_release`(): Function2<Composer, Int, Unit> =
        youMightLikeRailLambdaFirst as Function2<Composer, Int, Unit>

    fun `getLambda$1026607174$player_ui_release`(): Function2<Composer, Int, Unit> =
        youMightLikeRailLambdaSecond as Function2<Composer, Int, Unit>
}
